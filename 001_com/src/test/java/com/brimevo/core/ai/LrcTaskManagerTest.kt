/*
 * Checks LRC lyric generation end to end: a BGM file is uploaded through UploadBgmDialogTask,
 * LrcTaskManager sends the task to the mock chat server, and the outcome is seen in the task list
 * flow, in the lyrics stored with the BGM in BgmStorage, and in a local broadcast. setUp leaves
 * exactly one key and one saved model pointing at the server, empties the BGM library and
 * registers the receiver; tearDown undoes the receiver, the server and the onboarding flag. One
 * test starts the task from the BgmCard selector and then clears it on LrcTaskScreen; the other
 * calls start directly against a failing reply.
 */
package com.brimevo.core.ai

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcLine
import com.brimevo.data.model.LrcTask
import com.brimevo.data.model.LrcTaskStatus
import com.brimevo.data.model.SavedModel
import com.brimevo.ui.MainActivity
import com.brimevo.ui.components.BgmCard
import com.brimevo.ui.components.UploadBgmDialogTask
import com.brimevo.ui.screens.LrcTaskScreen
import com.brimevo.ui.screens.TaskFilterType
import com.brimevo.ui.waitForText
import com.brimevo.util.BgmStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LrcTaskManagerTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val server = MockWebServer()
    /**
     * Every completion broadcast is collected; the tests expect exactly one, via single().
     */
    private val results = mutableListOf<Intent>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            results += intent
        }
    }

    /** The LRC_GEN default model is the only saved model, on a key whose base URL is the mock server. */
    @Before
    fun setUp() {
        server.start()
        runBlocking {
            OnboardingPrefs(compose.activity).setCompleted(true)
            val manager = AiConfigManager(compose.activity)
            // Removes every key and saved model, so the one saved below is the only model the task
            // can use.
            manager.getApiKeys().forEach { manager.deleteApiKey(it.id) }
            manager.savedModelsFlow.first().forEach { manager.deleteSavedModel(it.id) }
            val key = ApiKeyConfig(provider = AiProvider.CUSTOM, apiKey = "sk-lrc", baseUrl = server.url("/v1").toString())
            manager.addApiKey(key)
            manager.saveModel(SavedModel(model = AiModel("lyricist", provider = AiProvider.CUSTOM), apiKeyId = key.id))
        }
        compose.waitForText(Strings.myApps)
        val app = compose.activity.application
        // Empties the library so scanAllBgm later returns only the uploaded file, allowing
        // single().
        BgmStorage.scanAllBgm(app).forEach { BgmStorage.deleteBgm(app, it) }
        // Only intents with the completion action reach this receiver.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter(LrcTaskManager.ACTION_LRC_TASK_COMPLETED))
    }

    @After
    fun tearDown() {
        // Unregisters before the activity goes, so the receiver does not outlive the test.
        LocalBroadcastManager.getInstance(compose.activity).unregisterReceiver(receiver)
        server.shutdown()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    private fun upload(name: String): BgmItem {
        // The picked file only has to exist; its bytes are not real audio.
        val picked = File(compose.activity.cacheDir, "$name.mp3").apply { writeText("ID3 audio") }
        var uploaded: BgmItem? = null
        compose.runOnIdle {
            // Runs the upload on the idle main thread and takes the new item from its callback.
            runBlocking { UploadBgmDialogTask(compose.activity, Uri.fromFile(picked), name, mutableStateOf(null), { uploaded = it }, mutableStateOf(true)).run() }
        }
        return uploaded!!
    }

    private fun finishedTask(id: String) = runBlocking {
        // A new manager reads the stored task list; first waits until this task's status is at or
        // past COMPLETED, the ordering in which both COMPLETED and FAILED count as finished.
        LrcTaskManager(compose.activity).tasks.first { tasks -> tasks.any { it.id == id && it.status >= LrcTaskStatus.COMPLETED } }.first { it.id == id }
    }

    @Test
    fun aiLyricsFromTheSelectorEndCompletedWithTheLrcSavedAndASuccessBroadcast() {
        // One SSE event holding two timed lines, then [DONE].
        server.enqueue(
            MockResponse().setHeader("Content-Type", "text/event-stream").setBody(
                "data: " + """{"choices":[{"delta":{"content":"[00:01.00]Hello\n[00:05.50]World"},"finish_reason":"stop"}]}""" + "\n\n" +
                    "data: [DONE]\n\n"
            )
        )
        upload("Evening")
        // Shows BgmCard alone so the test can open its selector.
        compose.runOnUiThread { compose.activity.setContent { BgmCard(enabled = true, config = BgmConfig(), onEnabledChange = {}, onConfigChange = {}) } }
        compose.waitForText(Strings.selectBgm)
        compose.onNodeWithText(Strings.selectBgm).performClick()
        compose.waitForText("Evening")
        // Each row's menu is labelled by the more-options text plus the BGM name.
        compose.onNodeWithContentDescription("${Strings.moreOptions} Evening").performClick()
        compose.onNodeWithText(Strings.aiGenerateLyrics).performClick()
        // The start dialog names the model it will use, the only saved one.
        compose.waitForText(Strings.lrcTaskModel.format("lyricist"))
        compose.onNodeWithText(Strings.start).performClick()

        // waitForIdle inside the condition lets the main looper deliver the broadcast while
        // waiting.
        compose.waitUntil(20_000) { compose.waitForIdle(); results.isNotEmpty() }
        assertEquals(true, results.single().getBooleanExtra(LrcTaskManager.EXTRA_SUCCESS, false))
        assertEquals("Evening", results.single().getStringExtra(LrcTaskManager.EXTRA_BGM_NAME))
        // The first task in the stored list is taken as the one just started.
        val task = finishedTask(runBlocking { LrcTaskManager(compose.activity).tasks.first() }.first().id)
        assertEquals(LrcTaskStatus.COMPLETED, task.status)
        assertEquals(2, task.lineCount)
        // [00:01.00] and [00:05.50] become 1000 and 5500 milliseconds, saved with the BGM item.
        assertEquals(listOf(LrcLine(1_000, "Hello"), LrcLine(5_500, "World")), BgmStorage.scanAllBgm(compose.activity).single().lrcData?.lines)
        // The selector's receiver tells the result and reloads the library.
        compose.waitForText("✓ 「Evening」歌词生成完成")
        // The request went to /v1/chat/completions under the key's base URL.
        assertEquals("/v1/chat/completions", server.takeRequest().path)

        // The task screen lists it as completed; clearing the completed tasks removes it.
        compose.runOnUiThread { compose.activity.setContent { LrcTaskScreen(onBack = {}) } }
        compose.waitForText("Evening")
        // The filter chip comes before the row's status label of the same text.
        compose.onAllNodesWithText(TaskFilterType.COMPLETED.displayName)[0].performClick()
        compose.onNodeWithContentDescription(Strings.lrcTaskClearCompleted).performClick()
        // Confirms the clear dialog.
        compose.onNodeWithText(Strings.clear).performClick()
        compose.waitForText(Strings.lrcTaskEmpty)
        // No completed task remains in the stored list.
        assertEquals(emptyList<LrcTask>(), runBlocking { LrcTaskManager(compose.activity).tasks.first() }.filter { it.status == LrcTaskStatus.COMPLETED })
    }

    @Test
    fun aFailingAnswerEndsFailedWithAFailureBroadcastAndNoLrc() {
        // A 500 with an error body must fail the task with the server's message.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":{"message":"model overloaded"}}"""))
        val bgm = upload("Night")
        // Started directly, without the UI.
        val task = LrcTaskManager(compose.activity).start(bgm)

        val failed = finishedTask(task.id)
        assertEquals(LrcTaskStatus.FAILED, failed.status)
        assertEquals(true, failed.errorMessage!!.contains("model overloaded"))
        // The failure broadcast also needs the main looper to run before it arrives.
        compose.waitUntil(10_000) { compose.waitForIdle(); results.isNotEmpty() }
        assertEquals(false, results.single().getBooleanExtra(LrcTaskManager.EXTRA_SUCCESS, true))
        // A failed task leaves no lyrics on the BGM item.
        assertNull(BgmStorage.scanAllBgm(compose.activity).single().lrcData)
    }
}
