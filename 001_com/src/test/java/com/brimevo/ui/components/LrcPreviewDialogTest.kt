/*
 * Runs the track selector with a stored track that has lyrics. The test marks onboarding complete
 * so the activity reaches Home, clears the BGM library, saves a small file as the track Night and
 * attaches two timed lines to it. It then renders BgmSelector with lyrics shown and opens the
 * track's lyrics preview from its options menu. There it taps a line, closes the preview, picks
 * the dark lyrics theme and confirms. The BgmConfig passed to onConfirm must carry that theme, and
 * onboarding is reset after the test.
 */
package com.brimevo.ui.components

import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import com.brimevo.util.BgmStorage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LrcPreviewDialogTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun resetOnboarding() = runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }

    /** A track with lyrics: its preview seeks to a tapped line; a lyrics theme picked in the selector is confirmed with the playlist. */
    @Test
    fun previewSeeksToATappedLineAndThePickedThemeIsConfirmed() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        // Every stored track is deleted first, so Night is the only track the selector can list.
        BgmStorage.scanAllBgm(compose.activity).forEach { BgmStorage.deleteBgm(compose.activity, it) }
        // The file only has to exist with some content. saveBgm takes it by file URI and returns
        // the stored path, which the lyrics are then saved against.
        val picked = File(compose.activity.cacheDir, "night.mp3").apply { writeText("ID3 audio") }
        val path = BgmStorage.saveBgm(compose.activity, Uri.fromFile(picked), "Night")!!
        BgmStorage.saveLrc(compose.activity, path, LrcData(lines = listOf(LrcLine(0, "First line"), LrcLine(4000, "Second line"))))
        var confirmed: BgmConfig? = null
        compose.runOnUiThread {
            compose.activity.setContent { BgmSelector(BgmConfig(showLyrics = true), onConfirm = { confirmed = it }, onDismiss = {}) }
        }
        compose.waitForText("Night")
        compose.onNodeWithContentDescription("${Strings.moreOptions} Night").performClick()
        compose.onNodeWithText(Strings.previewLyrics).performClick()
        compose.waitForText("Second line")
        // Tapping Second line seeks the preview to that line's start, 4 000 ms, shown as 00:04.00.
        compose.onNodeWithText("Second line").performClick()
        compose.waitForText("00:04.00")
        compose.onNodeWithContentDescription(Strings.close).performClick()
        compose.onNodeWithText(Strings.selectLyricsTheme).performClick()
        compose.waitForText(Strings.lrcThemeDark)
        compose.onNodeWithText(Strings.lrcThemeDark).performClick()
        // Matching OK only inside a dialog keeps the click on the theme dialog's button even if
        // another OK label is on screen.
        compose.onNode(hasText(Strings.btnOk) and hasAnyAncestor(isDialog())).performClick()
        compose.waitUntil(5000) { confirmed != null }
        assertEquals("dark", confirmed!!.lrcTheme!!.id)
    }
}
