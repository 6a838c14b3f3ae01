/*
 * Drives the AI settings screen against the local OpenAiStubServer and a model catalog file
 * written into the cache directory. Before each test, every saved key and model is deleted and
 * onboarding is marked done. The screen is then opened from Home's more menu until the no-keys
 * hint shows. One test adds and tests a key, saves a model the server lists, makes it the default,
 * then deletes the key. It checks AiConfigManager's stored state after each step. The other test
 * filters the catalog by its vision badge.
 */
package com.brimevo.ui.screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.AiFeature
import com.brimevo.stubs.OpenAiStubServer
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AiSettingsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val server = OpenAiStubServer(apiKey = "sk-test").start()
    private lateinit var manager: AiConfigManager

    /** Opens AI settings from Home's more menu, with no keys or models saved and a cached catalog of two models. */
    @Before
    fun openAiSettings() {
        manager = AiConfigManager(compose.activity)
        // One provider with two models: Eye Model declares image input and Plain Model declares no
        // modalities, so the vision filter below should keep only Eye Model.
        File(compose.activity.cacheDir, "models_dev_catalog.json").writeText(
            """{"acme":{"name":"Acme","models":{"eye":{"name":"Eye Model","modalities":{"input":["text","image"]}},"plain":{"name":"Plain Model"}}}}"""
        )
        runBlocking {
            manager.getApiKeys().forEach { manager.deleteApiKey(it.id) }
            manager.savedModelsFlow.first().forEach { manager.deleteSavedModel(it.id) }
            OnboardingPrefs(compose.activity).setCompleted(true)
        }
        compose.waitForText(Strings.myApps)
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.onNodeWithText(Strings.menuAiSettings).performClick()
        compose.waitForText(Strings.noApiKeysHint)
    }

    @After
    fun tearDown() {
        server.stop()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    /**
     * Each poll first lets Compose settle and then reads the condition, for up to 10 seconds in
     * all.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        compose.waitForIdle()
        condition()
    }

    @Test
    fun keyIsTestedAndItsListedModelBecomesTheDefaultThenGoesWithTheKey() {
        compose.onNodeWithText(Strings.addApiKey).performClick()
        // The key field is told apart from the Base URL field by its label text.
        compose.onNode(hasSetTextAction() and hasText(Strings.apiKeys)).performTextInput("sk-test")
        compose.onNode(hasSetTextAction() and hasText("Base URL")).performTextInput(server.baseUrl)
        compose.onNodeWithText(Strings.test).performScrollTo().performClick()
        compose.waitForText(Strings.connectionSuccess)
        compose.onNodeWithText(Strings.btnSave).performClick()
        waitFor { runBlocking { manager.getApiKeys() }.map { it.apiKey } == listOf("sk-test") }

        compose.onNodeWithText(Strings.addModel).performClick()
        // Waiting for stub-chat ensures the model list has loaded before clicking it.
        compose.waitForText("stub-chat")
        compose.onNodeWithText("stub-chat").performClick()
        compose.onNodeWithText(Strings.btnSave).performClick()
        waitFor { runBlocking { manager.savedModelsFlow.first() }.map { it.model.id } == listOf("stub-chat") }

        // With one key and one model saved, this test takes the first more button as the key row's
        // and the second as the model row's.
        compose.onAllNodesWithContentDescription(Strings.more)[1].performClick()
        compose.onNodeWithText(Strings.setAsDefault).performClick()
        waitFor { runBlocking { manager.savedModelsFlow.first() }.single().isDefault }
        // The default for the general feature now resolves to the saved model.
        assertEquals("stub-chat", runBlocking { manager.defaultModelForFeature(AiFeature.GENERAL).first() }?.model?.id)

        compose.onAllNodesWithContentDescription(Strings.more)[0].performClick()
        compose.onNodeWithText(Strings.btnDelete).performClick()
        compose.waitForText(Strings.aiDeleteKeyConfirm)
        // Once the confirmation prompt is shown, the first node labelled Delete is clicked to
        // confirm.
        compose.onAllNodesWithText(Strings.btnDelete).onFirst().performClick()
        // Deleting the key also leaves no saved model, so the model saved against it goes with it.
        waitFor { runBlocking { manager.getApiKeys().isEmpty() && manager.savedModelsFlow.first().isEmpty() } }
        // Exactly two requests reached the server in this test, both model listings.
        assertEquals(listOf("GET /v1/models", "GET /v1/models"), server.requests)
    }

    @Test
    fun catalogVisionFilterLeavesOnlyVisionModels() {
        // The catalog list is found by its scroll-to-index action.
        val list = compose.onNode(hasScrollToIndexAction())
        val visionChip = hasText(Strings.aiCatalogBadgeVision) and hasClickAction() and isEnabled()
        list.performScrollToNode(visionChip)
        // Before filtering, the count shows both catalog models.
        compose.onNodeWithText(String.format(Strings.aiCatalogCount, 2), substring = true).assertExists()
        // On this small screen performScrollToNode leaves the chip row below the edge, where a touch misses it.
        compose.onNode(visionChip).performSemanticsAction(SemanticsActions.OnClick)
        // After the click the count drops to the one vision model.
        compose.onNodeWithText(String.format(Strings.aiCatalogCount, 1), substring = true).assertExists()
        list.performScrollToNode(hasText("Eye Model"))
        // No node shows Plain Model once the filter is on.
        compose.onAllNodesWithText("Plain Model").assertCountEquals(0)
    }
}
