/*
 * Checks the lyric timing tools at two levels. Plain functions are called directly: the time
 * formatter and parser, and the aligner's tap, undo and redo actions. These actions share Compose
 * states that the test builds by hand: lines, stamps, aligned indices, current line, a history
 * list with its index, and playback position. LrcEditorDialog and ManualLrcAligner are rendered
 * with a track whose audio path does not exist and are driven by clicks. Each dialog test captures
 * the LrcData passed to the save callback and compares its lines.
 */
package com.brimevo.ui.components

import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LrcAlignerTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun lrcTimeFormatsAndParsesBackAndRejectsBadText() {
        // 65 230 ms is 1 minute, 5 seconds and 23 hundredths, so the format is mm:ss with two
        // fraction digits. The next line checks that parsing that text gives the same milliseconds
        // back.
        assertEquals("01:05.23", lrcEditorDialogFormatTime(65_230))
        assertEquals(65_230L, lrcEditorDialogParseTime(lrcEditorDialogFormatTime(65_230)))
        // The parser accepts the bracketed form used in LRC files. Per the next line, it also
        // accepts a single-digit minute with no fraction, giving 3 000 ms.
        assertEquals(65_230L, lrcEditorDialogParseTime("[01:05.23]"))
        assertEquals(3_000L, lrcEditorDialogParseTime("0:03"))
        // 75 seconds is out of range, so the parser returns null instead of carrying into minutes;
        // text that is not a time is null too.
        assertNull(lrcEditorDialogParseTime("1:75.00"))
        assertNull(lrcEditorDialogParseTime("abc"))
    }

    @Test
    fun alignerUndoThenRedoRestoresTheStamps() {
        compose.runOnIdle {
            val scope = MainScope()
            val lines = mutableStateOf(listOf("one", "two", "three"))
            val stamps = mutableStateOf(listOf(0L, 0L, 0L))
            val aligned = mutableStateOf<Set<Int>>(emptySet())
            val current = mutableIntStateOf(0)
            val history = mutableStateOf(listOf(AlignState(stamps.value, 0, emptySet())))
            val historyIndex = mutableIntStateOf(0)
            val position = mutableLongStateOf(0L)
            // AlignClick reads position when it runs. Setting position before each tap stamps the
            // current line with that time and moves on to the next line.
            val tap = AlignClick(scope, current, lines, stamps, aligned, historyIndex, history, position, LazyListState())
            position.longValue = 1_200; tap()
            position.longValue = 2_500; tap()
            assertEquals(listOf(1_200L, 2_500L, 0L), stamps.value)

            val undo = UndoAction(historyIndex, history, stamps, current, aligned)
            // Two taps pushed two entries after the first one. The third undo is already at the
            // first entry, so it changes nothing; the third redo below likewise stops at the last
            // entry.
            undo(); undo(); undo()
            assertEquals(listOf(0L, 0L, 0L), stamps.value)
            assertEquals(0, current.intValue)
            val redo = RedoAction(historyIndex, history, stamps, current, aligned)
            redo(); redo(); redo()
            assertEquals(listOf(1_200L, 2_500L, 0L), stamps.value)
            assertEquals(setOf(0, 1), aligned.value)
            assertEquals(2, current.intValue)

            // A stamp after an undo drops the undone branch.
            undo(); position.longValue = 3_000; tap(); redo()
            assertEquals(listOf(1_200L, 3_000L, 0L), stamps.value)
            // The scope handed to AlignClick was created by this test, so the test cancels it to
            // end any work launched in it.
            scope.cancel()
        }
    }

    @Test
    fun editorMovesTheSelectionWithALineAndAdjustsItsTimeBeforeSaving() {
        var saved: LrcData? = null
        // The audio path does not exist, so nothing can be loaded from it; only the two given
        // lines and their times matter.
        val bgm = BgmItem(name = "Night", path = "/nonexistent/night.mp3", lrcData = LrcData(lines = listOf(LrcLine(0, "First"), LrcLine(4000, "Second"))))
        compose.runOnUiThread { compose.activity.setContent { LrcEditorDialog(bgm, onDismiss = {}) { saved = it } } }
        compose.waitForText(Strings.lrcSave)
        // Index 1 is Second's move-up button. The expected result has Second at 4 000 + 1 000 = 5
        // 000 ms, still listed after First at 0, even though it was moved above First.
        compose.onAllNodesWithContentDescription(Strings.lrcMoveUp)[1].performClick()
        compose.onNodeWithText("+1s").performClick()
        compose.onNodeWithText(Strings.lrcSave).performClick()
        compose.waitUntil(5000) { saved != null }
        assertEquals(listOf(LrcLine(0, "First"), LrcLine(5000, "Second")), saved!!.lines)
    }

    @Test
    fun editorKeepsTheSelectedLineWhenALineAboveIsDeleted() {
        var saved: LrcData? = null
        val bgm = BgmItem(name = "Night", path = "/nonexistent/night.mp3", lrcData = LrcData(lines = listOf(LrcLine(0, "First"), LrcLine(4000, "Second"))))
        compose.runOnUiThread { compose.activity.setContent { LrcEditorDialog(bgm, onDismiss = {}) { saved = it } } }
        compose.waitForText(Strings.lrcSave)
        // First moves down and stays selected; then Second, now above it, is deleted.
        compose.onAllNodesWithContentDescription(Strings.lrcMoveDown)[0].performClick()
        compose.onAllNodesWithContentDescription(Strings.delete)[0].performClick()
        compose.onNodeWithText("+1s").performClick()
        compose.onNodeWithText(Strings.lrcSave).performClick()
        compose.waitUntil(5000) { saved != null }
        // Second, now above First, is deleted, and +1s still applies to First, taking it from 0 to
        // 1 000 ms.
        assertEquals(listOf(LrcLine(1000, "First")), saved!!.lines)
    }

    @Test
    fun editorTimeFieldKeepsAPartlyTypedTime() {
        val bgm = BgmItem(name = "Night", path = "/nonexistent/night.mp3", lrcData = LrcData(lines = listOf(LrcLine(4000, "Only"))))
        compose.runOnUiThread { compose.activity.setContent { LrcEditorDialog(bgm, onDismiss = {}) {} } }
        compose.waitForText(Strings.lrcSave)
        // The field must keep the incomplete text as typed instead of replacing it with 00:04.00
        // or another reformatted value.
        compose.onNodeWithText("00:04.00").performTextReplacement("00:1")
        compose.onNodeWithText("00:1").assertExists()
    }

    @Test
    fun alignerStampsTheLineTappedInTheListAndSavesItFromThePreviewStep() {
        var saved: LrcData? = null
        val bgm = BgmItem(name = "Day", path = "/nonexistent/day.mp3", lrcData = LrcData(lines = listOf(LrcLine(0, "one"), LrcLine(0, "two"))))
        compose.runOnUiThread { compose.activity.setContent { ManualLrcAligner(bgm, onDismiss = {}) { saved = it } } }
        // The aligner opens on a first step, and its next-step button leads to the timing step.
        compose.waitForText(Strings.nextStepTimeAlign)
        compose.onNodeWithText(Strings.nextStepTimeAlign).performClick()
        compose.waitForText("two")
        // Tapping a list row selects that line, so the following tap stamps two rather than the
        // first line, one.
        compose.onNodeWithText("two").performClick()
        compose.onNodeWithText(Strings.tap).performClick()
        compose.onNodeWithText(Strings.nextStep).performClick()
        compose.waitForText(Strings.saveLrc)
        // The preview lists only the stamped line, with its time.
        compose.onNodeWithText("[00:00.00] two").assertExists()
        // one was never stamped, so it is absent from the preview and, per the final assertion,
        // from the saved lines.
        compose.onAllNodesWithText("one").assertCountEquals(0)
        compose.onNodeWithText(Strings.saveLrc).performClick()
        compose.waitUntil(5000) { saved != null }
        assertEquals(listOf("two"), saved!!.lines.map { it.text })
    }
}
