/*
 * Drives the icon picker end to end against a local OpenAI-style server. The test first deletes
 * every saved API key and model. It then registers one custom-provider key aimed at that server
 * and one saved model with image-generation capability. Next it renders IconPickerWithLibrary,
 * holding the selected path in a Compose state. The UI path is: open AI icon, wait for the model
 * name, type a prompt, generate, use the icon. The assertions tie the selected path to a library
 * entry and check that entry's name and PNG signature. They also check that the server saw exactly
 * one image request.
 */
package com.brimevo.ui.components

import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.SavedModel
import com.brimevo.stubs.OpenAiStubServer
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import com.brimevo.util.IconLibraryStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class IconPickerTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The server's key matches the key saved below. JUnit builds a new test object for each test,
     * so each test gets its own started server, and tearDown stops it.
     */
    private val server = OpenAiStubServer(apiKey = "sk-img").start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun iconGeneratedWithAnImageModelLandsInTheLibraryAndBecomesTheAppIcon() {
        val manager = AiConfigManager(compose.activity)
        // Deleting every key and saved model first means the picker can only offer the one image
        // model added here, whatever was stored before.
        runBlocking {
            manager.getApiKeys().forEach { manager.deleteApiKey(it.id) }
            manager.savedModelsFlow.first().forEach { manager.deleteSavedModel(it.id) }
            val key = ApiKeyConfig(provider = AiProvider.CUSTOM, apiKey = "sk-img", baseUrl = server.baseUrl)
            manager.addApiKey(key)
            manager.saveModel(SavedModel(model = AiModel("stub-image", provider = AiProvider.CUSTOM), apiKeyId = key.id, capabilities = listOf(ModelCapability.IMAGE_GEN)))
        }
        // The picker gets the current path as a parameter and reports a new one through
        // onIconSelected, so this state is where the test observes the outcome.
        val iconPath = mutableStateOf<String?>(null)
        compose.runOnUiThread {
            compose.activity.setContent { IconPickerWithLibrary(null, iconPath.value, onPickFromFile = {}, onIconSelected = { iconPath.value = it }) }
        }

        compose.onNodeWithText(Strings.aiIcon).performClick()
        // Waiting for the model name ensures saved models have loaded before the prompt is typed.
        compose.waitForText("stub-image")
        compose.onNode(hasSetTextAction()).performTextInput("a blue paper plane")
        compose.onNodeWithText(Strings.generateIcon).performClick()
        compose.waitForText(Strings.useThisIcon)
        compose.onNodeWithText(Strings.useThisIcon).performClick()
        // Generation and saving finish asynchronously, so this polls for up to 10 seconds until
        // the callback has set a path.
        compose.waitUntil(10_000) { iconPath.value != null }

        // The first listed library entry is taken as the icon just generated.
        val saved = IconLibraryStorage.list(compose.activity).first()
        assertEquals(saved.path, iconPath.value)
        assertEquals("a blue paper plane", saved.name)
        // A PNG file's bytes 1 to 3 spell PNG, so this checks that the saved file holds PNG image
        // data.
        assertTrue(File(saved.path).readBytes().copyOfRange(1, 4).contentEquals("PNG".toByteArray()))
        // The request log must hold exactly this one POST; no other call reached the server.
        assertEquals(listOf("POST /v1/images/generations"), server.requests)
    }
}
