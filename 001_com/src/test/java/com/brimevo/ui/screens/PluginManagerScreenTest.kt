/*
 * Robolectric Compose tests for the plugin manager, opened from Home's overflow menu after
 * onboarding is marked completed; teardown resets that flag. Tests create a plugin in the editor
 * and resolve it for injection, drag built-ins into a new order and reload it through a fresh
 * store, point the module market at a local MockWebServer to see a load error and then an install,
 * and check how the editor shows a regex exclude rule. PluginStore.getInstance gives the store the
 * screens use, while constructing PluginStore reads persisted state anew.
 */
package com.brimevo.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.i18n.Strings
import com.brimevo.core.market.ModuleMarketRepository
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginMatchRule
import com.brimevo.core.plugin.PluginStore
import com.brimevo.data.model.WebApp
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.waitForText
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A phone-sized screen, so the built-in list shows below the installed one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class PluginManagerScreenTest {
    /**
     * The rule launches MainActivity before openPlugins runs.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun openPlugins() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.onNodeWithText(Strings.pluginsManageTitle).performClick()
        // The built-in section heading shows once the manager screen is up.
        compose.waitForText(Strings.pluginSectionBuiltIn)
    }

    @After
    fun resetOnboarding() = runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }

    @Test
    fun pluginMadeInEditorRunsInTheAppItIsAttachedTo() {
        compose.onNodeWithContentDescription(Strings.pluginNew).performClick()
        // Fields are found by the text they show: the name field by its label, the code field by
        // the file name plugin.html.
        compose.onNode(hasSetTextAction() and hasText(Strings.pluginFieldName)).performTextInput("Greeter")
        compose.onNode(hasSetTextAction() and hasText("plugin.html")).performScrollTo().performTextClearance()
        compose.onNode(hasSetTextAction() and hasText("plugin.html")).performTextInput("<script>window.greeted = 1</script>")
        compose.onNodeWithContentDescription(Strings.btnSave).performClick()
        compose.waitForText("Greeter")
        compose.waitForText(Strings.pluginSectionInstalled)

        val store = PluginStore.getInstance(compose.activity)
        val pluginId = store.installed.value.single { it.name == "Greeter" }.id
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        val app = runBlocking {
            // The app is created straight through the repository with plugins on and only the new
            // plugin attached.
            val id = viewModel.repository.createWebApp(WebApp(name = "Site", url = "https://site.example", pluginsEnabled = true, pluginIds = listOf(pluginId)))
            viewModel.repository.getWebApp(id)!!
        }
        val resolved = runBlocking { store.resolveForInjection(store.effectiveIds(true, app.pluginIds)) }
        // The injected main script is the body between the script tags, without the tags.
        assertEquals(listOf("window.greeted = 1"), resolved.map { it.mainJs })
    }

    @Test
    fun draggedBuiltInOrderSurvivesANewStore() {
        compose.waitForText(Strings.builtinAdBlock)
        val store = PluginStore.getInstance(compose.activity)
        val before = store.builtIns.value.map { it.id }
        // 200 dp turned into pixels at the test screen's density.
        val distance = with(compose.density) { 200.dp.toPx() }
        // The second built-in is dragged up past the first.
        val row = compose.onNodeWithText(Strings.builtinContentEnhancer).performScrollTo()
        // The press is held for a second of the test clock before moving, as a long press before
        // the drag.
        row.performTouchInput { down(center) }
        compose.mainClock.advanceTimeBy(1_000)
        row.performTouchInput {
            // Two moves of half the distance take the row 200 dp up in all, past the first
            // built-in.
            moveBy(Offset(0f, -distance / 2))
            moveBy(Offset(0f, -distance / 2))
        }
        compose.waitForIdle()
        row.performTouchInput { up() }
        // Waits until the shared store's order differs from the one read before the drag.
        compose.waitUntil(10_000) { store.builtIns.value.map { it.id } != before }

        // A newly constructed store has to load the saved order; awaitLoaded is needed before
        // reading builtIns.
        val reopened = PluginStore(compose.activity)
        runBlocking { reopened.awaitLoaded() }
        // The first two ids must be swapped and the rest keep their places.
        assertEquals(listOf(before[1], before[0]) + before.drop(2), reopened.builtIns.value.map { it.id })
    }

    @Test
    fun marketPointedAtALocalCatalogueShowsItsLoadErrorThenListsAndInstallsItsModule() {
        val server = MockWebServer().apply { start() }
        // Responses are served in order: a 503 for the first index load, the catalogue for the
        // refresh, then the module's code for /clock.js.
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse().setBody("""{"modules":[{"id":"clock","name":"Clock","version":"1.0","codeUrl":"${server.url("/clock.js")}"}]}"""))
        server.enqueue(MockResponse().setBody("document.title = 'tick';"))
        // indexUrl is shared state; the finally block restores the default and stops the server
        // even when an assertion fails.
        ModuleMarketRepository.indexUrl = server.url("/index.json").toString()
        try {
            compose.onNodeWithContentDescription(Strings.communityExtStoreTitle).performClick()
            compose.waitForText(Strings.loadFailed)
            compose.onNodeWithText("HTTP 503", substring = true).assertExists()
            compose.onNodeWithContentDescription(Strings.refresh).performClick()
            compose.waitForText("Clock")
            compose.onNodeWithText(Strings.moduleMarketInstall).performClick()
            compose.waitForText(Strings.pluginImportSuccess("Clock"))
            // The installed module must resolve with the downloaded code as its main script.
            val resolved = runBlocking { PluginStore.getInstance(compose.activity).resolveForInjection(listOf("clock")) }
            assertEquals(listOf("document.title = 'tick';"), resolved.map { it.mainJs })
        } finally {
            ModuleMarketRepository.indexUrl = ModuleMarketRepository.DEFAULT_INDEX_URL
            server.shutdown()
        }
    }

    @Test
    fun editorShowsRegexRulesAsSlashesAndNoIncludeAsStar() {
        val store = PluginStore.getInstance(compose.activity)
        runBlocking {
            // Installed directly with a single regex exclude rule and no include rule.
            store.installPackage(
                Plugin(id = "rx", name = "Rx", matches = listOf(PluginMatchRule("x\\d+", exclude = true, isRegex = true))),
                mapOf("plugin.html" to "<script>1</script>".toByteArray()),
            )
        }
        compose.waitForText("Rx")
        // The first overflow button is taken as the Rx row's.
        compose.onAllNodesWithContentDescription(Strings.more)[0].performClick()
        compose.onNodeWithText(Strings.edit).performClick()
        // The regex is shown inside slashes, and with no include rule the include field shows a
        // star.
        compose.waitForText("/x\\d+/")
        compose.onNode(hasSetTextAction() and hasText("*")).assertExists()
    }
}
