/*
 * Tests the HTML coding screen against OpenAiStubServer, reached through a CUSTOM provider key
 * stored in AiConfigManager. openCodingScreen clears stored sessions, skips onboarding and opens
 * Coding from Home's More menu; send types a prompt and taps Send; stored and indexHtml read the
 * saved sessions back through a new HtmlCodingStorage. The main test checks that each prompt
 * rewrites index.html and adds a checkpoint, that restoring a checkpoint brings back the earlier
 * page, and that saving writes the project under filesDir/html_projects. The stub server starts
 * with the test instance and stops in tearDown, which also resets onboarding.
 */
package com.brimevo.ui.screens

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import com.brimevo.stubs.OpenAiStubServer
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HtmlCodingScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Started when the test instance is built; the same key string is stored in the test's
     * ApiKeyConfig.
     */
    private val server = OpenAiStubServer(apiKey = "sk-html").start()

    @After
    fun tearDown() {
        server.stop()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    /** The sessions as stored on disk, read by a fresh storage. */
    private fun stored() = HtmlCodingStorage(compose.activity).sessions.value

    /**
     * Returns an empty string when there is no session or no index.html, so contains checks simply
     * fail until the file appears.
     */
    private fun indexHtml() = stored().firstOrNull()?.files?.find { it.name == "index.html" }?.content.orEmpty()

    /**
     * Polls for up to 10 s, idling Compose before each check.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        compose.waitForIdle()
        condition()
    }

    private fun send(prompt: String) {
        // Assumes the prompt field is the only text input on screen, since onNode needs a single
        // match.
        compose.onNode(hasSetTextAction()).performTextInput(prompt)
        compose.onNodeWithContentDescription(Strings.agentSendTooltip).performClick()
    }

    /** Opens Home → More → Coding with no sessions stored. */
    private fun openCodingScreen() {
        runBlocking {
            // Every stored session is deleted before the screen opens, so stored().single() later
            // sees only the new one.
            HtmlCodingStorage(compose.activity).let { s -> s.sessions.value.forEach { s.deleteSession(it.id) } }
            OnboardingPrefs(compose.activity).setCompleted(true)
        }
        compose.waitForText(Strings.myApps)
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.onNodeWithText(Strings.coding).performClick()
        compose.waitForText(Strings.htmlCodingInputHint)
    }

    @Test
    fun emptyStateTemplatesButtonOpensTheTemplatesSheet() {
        openCodingScreen()

        compose.onNodeWithText(Strings.htmlCodingTemplates).performClick()
        compose.waitForText(Strings.htmlCodingStyles)
    }

    @Test
    fun promptsBecomeProjectFilesThatRollBackAndSaveToAFolder() {
        val manager = AiConfigManager(compose.activity)
        runBlocking {
            // Existing keys and saved models are removed first so the stub's model is the only one
            // saved.
            manager.getApiKeys().forEach { manager.deleteApiKey(it.id) }
            manager.savedModelsFlow.first().forEach { manager.deleteSavedModel(it.id) }
            val key = ApiKeyConfig(provider = AiProvider.CUSTOM, apiKey = "sk-html", baseUrl = server.baseUrl)
            manager.addApiKey(key)
            // The saved model is tied to the stub's key through apiKeyId.
            manager.saveModel(SavedModel(model = AiModel("stub-chat", provider = AiProvider.CUSTOM), apiKeyId = key.id))
        }
        openCodingScreen()

        send("Hello page")
        // The test expects index.html to hold the prompt as an h1 heading.
        waitFor { indexHtml().contains("<h1>Hello page</h1>") }
        compose.waitForText(Strings.htmlCodingSaveProject)
        send("Second page")
        waitFor { indexHtml().contains("<h1>Second page</h1>") }
        // Two prompts must give two checkpoints and two user messages, in the order sent.
        assertEquals(2, stored().single().checkpoints.size)
        assertEquals(listOf("Hello page", "Second page"), stored().single().messages.filter { it.role.name == "USER" }.map { it.content })

        compose.onNodeWithContentDescription(Strings.htmlCodingCheckpoints).performClick()
        compose.waitForText(Strings.htmlCodingRestore)
        compose.onNodeWithText(Strings.htmlCodingRestore).performClick()
        // After the restore, index.html must hold the first prompt's page again.
        waitFor { indexHtml().contains("<h1>Hello page</h1>") }
        // Back is pressed to leave what the checkpoints button opened before Save is used.
        androidx.test.espresso.Espresso.pressBack()

        compose.waitForText(Strings.htmlCodingSaveProject)
        compose.onNodeWithText(Strings.htmlCodingSaveProject).performClick()
        compose.onNode(hasSetTextAction() and hasText(Strings.projectName)).performTextInput("my-site")
        compose.onNodeWithText(Strings.btnSave).performClick()
        // The project name typed above becomes the folder name under filesDir/html_projects.
        val saved = File(compose.activity.filesDir, "html_projects/my-site/index.html")
        waitFor { saved.exists() }
        assertTrue(saved.readText().contains("<h1>Hello page</h1>"))
    }
}
