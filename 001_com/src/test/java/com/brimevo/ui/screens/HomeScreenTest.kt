/*
 * Tests the Home screen against MainViewModel and the app database it shares with every other test
 * in the process. openHome gets past onboarding, fetches the activity's view model, deletes every
 * saved app and category, and waits until homeApps is empty; save inserts a WebApp straight
 * through createAppInRepository. waitFor and waitForGone poll for up to 10 s, and waitFor idles
 * Compose before each check so view-model flows can emit. The tests cover listing, the sample app,
 * search and category filters, category management, ordering while filtered, confirmed deletion,
 * thumbnail capture from a local MockWebServer page, and a drag reorder that a new view model
 * still sees.
 */
package com.brimevo.ui.screens

import android.graphics.BitmapFactory
import android.webkit.WebView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.createAppInRepository
import com.brimevo.ui.waitForText
import com.brimevo.util.HtmlStorage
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
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Obtained from the activity's ViewModelProvider, so later lookups through the same provider
     * in this activity return this instance.
     */
    private lateinit var viewModel: MainViewModel

    /** Opens Home past the onboarding, on an empty app list. */
    @Before
    fun openHome() {
        // Onboarding is marked done first so waitForText finds Home.
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // The database outlives a test in the same process.
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
        // Categories are removed after the apps; deleteCategory is called for each one in the
        // current list.
        runBlocking { viewModel.categoryRepository.allCategories.first().forEach { viewModel.deleteCategory(it) } }
        // No test begins until the visible list has emptied.
        waitFor { viewModel.homeApps.value.isEmpty() }
    }

    /** Later tests in this process start from the first launch again. */
    @After
    fun resetOnboarding() = runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }

    private fun save(name: String, categoryId: Long? = null) = runBlocking {
        viewModel.createAppInRepository(WebApp(name = name, url = "https://${name.lowercase()}.example", categoryId = categoryId))
    }

    /** View-model flows settle on the main looper, so each check first lets it run. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        compose.waitForIdle()
        condition()
    }

    /**
     * Passes once no node carries the text, within 10 s.
     */
    private fun waitForGone(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    @Test
    fun appSavedThroughViewModelAppearsOnHome() {
        save("Alpha")
        compose.waitForText("Alpha")
    }

    @Test
    fun emptyHomeOffersASampleApp() {
        // openHome leaves the list empty, so the empty state with its sample-app button shows.
        compose.waitForText(Strings.emptyStateSampleApp)
        compose.onNodeWithText(Strings.emptyStateSampleApp).performClick()
        compose.waitForText(Strings.sampleAppName)
    }

    @Test
    fun searchAndCategoryFilterNarrowTheList() {
        // createCategory returns the new category's id, used to file Beta under Work.
        val workId = runBlocking { viewModel.categoryRepository.createCategory(AppCategory(name = "Work")) }
        save("Alpha")
        save("Beta", workId)
        compose.waitForText("Alpha")
        compose.waitForText("Beta")

        // The search field is the only node with a set-text action, since onNode needs a single
        // match; the lowercase query alp must still leave Alpha shown while Beta disappears.
        compose.onNode(hasSetTextAction()).performTextInput("alp")
        waitForGone("Beta")
        compose.onNodeWithText("Alpha").assertExists()

        // Clearing the query brings Beta back before the chip filters are tried: Work shows only
        // Beta, and Uncategorized shows only Alpha.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.waitForText("Beta")
        compose.onNodeWithText("Work").performClick()
        waitForGone("Alpha")
        compose.onNodeWithText("Beta").assertExists()
        compose.onNodeWithText(Strings.uncategorized).performClick()
        waitForGone("Beta")
        compose.onNodeWithText("Alpha").assertExists()
    }

    @Test
    fun categoriesAreCreatedMovedAndDeletedFromTheTabRow() {
        val workId = runBlocking { viewModel.categoryRepository.createCategory(AppCategory(name = "Work")) }
        save("Beta", workId)
        compose.waitForText("Work")

        // The add-category label can match more than one node, so the first is used.
        compose.onAllNodesWithText(Strings.addCategory)[0].performClick()
        // Among the text inputs, the name field is picked out by its hint text.
        compose.onNode(hasSetTextAction() and hasText(Strings.categoryName)).performTextInput("Games")
        compose.onNodeWithText(Strings.btnCreate).performClick()
        compose.waitForText("Games")
        // A new category is expected after the existing ones.
        waitFor { viewModel.categories.value.map { it.name } == listOf("Work", "Games") }

        // A long press opens the category's menu, where Move up puts Games ahead of Work.
        compose.onNodeWithText("Games").performTouchInput { longClick() }
        compose.onNodeWithText(Strings.moveUp).performClick()
        waitFor { viewModel.categories.value.map { it.name } == listOf("Games", "Work") }

        // Deleting a category needs the menu entry and then a confirming Delete.
        compose.onNodeWithText("Work").performTouchInput { longClick() }
        compose.onNodeWithText(Strings.deleteCategory).performClick()
        compose.onNodeWithText(Strings.btnDelete).performClick()
        waitForGone("Work")
        // Its app stays, uncategorized.
        waitFor { viewModel.allSummaries.value.map { it.name to it.categoryId } == listOf("Beta" to null) }
    }

    @Test
    fun reorderingAFilteredListKeepsTheHiddenAppsInPlace() {
        val workId = runBlocking { viewModel.categoryRepository.createCategory(AppCategory(name = "Work")) }
        // B is older than A, so a hidden B left at its old index would sort after A.
        listOf("B" to null, "A" to workId, "C" to workId).forEach { (name, category) ->
            save(name, category)
            // Each insert is awaited before the next, so the creation order is fixed as B, A, C.
            waitFor { viewModel.allSummaries.value.any { it.name == name } }
        }
        // Switches Home to a custom order of A, B, C, using ids looked up by name.
        viewModel.switchToCustomOrder(listOf("A", "B", "C").map { name -> viewModel.allSummaries.value.first { it.name == name }.id })
        waitFor { viewModel.homeApps.value.map { it.name } == listOf("A", "B", "C") }

        // With Work selected only A and C are visible, and saving them reversed writes C, A for
        // the visible slots.
        viewModel.selectCategory(workId)
        waitFor { viewModel.homeApps.value.map { it.name } == listOf("A", "C") }
        viewModel.saveVisibleHomeOrder(viewModel.homeApps.value.reversed().map { it.id })
        viewModel.selectCategory(null)
        // With the filter cleared, the hidden B keeps its slot: the full order A, B, C had A and C
        // in slots 0 and 2, which now take C and A, so the list reads C, B, A.
        waitFor { viewModel.homeApps.value.map { it.name } == listOf("C", "B", "A") }
    }

    @Test
    fun deletingAfterConfirmationRemovesTheAppAndItsProjectDir() {
        // A real project folder with an index.html is made so the test can check that deleting
        // removes it from disk.
        val projectId = HtmlStorage.createProject(compose.activity)
        val projectDir = HtmlStorage.getProjectDir(compose.activity, projectId)
        File(projectDir, "index.html").writeText("<p>Alpha</p>")
        runBlocking {
            viewModel.createAppInRepository(
                WebApp(name = "Alpha", url = "", appType = AppType.HTML, htmlConfig = HtmlConfig(projectId = projectId, entryFile = "index.html"))
            )
        }
        compose.waitForText("Alpha")
        // The card's More button is found by a description made of the More label and the app
        // name.
        compose.onNodeWithContentDescription("${Strings.more} Alpha").performClick()
        compose.onNodeWithText(Strings.btnDelete).performClick()
        compose.waitForText(Strings.deleteConfirmTitle)
        // The confirm message is a format string; only its text before %s followed by the name is
        // matched, as a substring.
        compose.onNodeWithText(Strings.deleteConfirmMessage.substringBefore("%s") + "Alpha", substring = true).assertExists()
        compose.onNodeWithText(Strings.btnDelete).performClick()
        waitForGone("Alpha")
        waitFor { viewModel.allSummaries.value.isEmpty() }
        // The project folder must also be gone from disk, polled the same way as the list.
        waitFor { !projectDir.exists() }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWebAppsCardShowsTheThumbnailCapturedFromItsPage() {
        // The server answers one request with a small page, and its URL becomes the app's URL.
        val server = MockWebServer().apply { enqueue(MockResponse().setBody("<h1>Thumbed</h1>")); start() }
        val url = server.url("/").toString()
        val id = runBlocking { viewModel.createAppInRepository(WebApp(name = "Thumbed", url = url)) }
        compose.waitForText("Thumbed")
        // Home captures it once, in an offscreen WebView that loads its page.
        val service = resolveScreenshotService()!!
        var webView: WebView? = null
        // Polls until the service holds a WebView whose last loaded URL is the app's; that WebView
        // is kept for the next step.
        waitFor { webView = service.webView; webView?.let { shadowOf(it).lastLoadedUrl } == url }
        // Robolectric's shadow WebView does not load pages by itself, so the client's
        // onPageFinished is called by hand to let the capture go on.
        shadowOf(webView!!).webViewClient.onPageFinished(webView, url)
        compose.waitUntil(10_000) {
            // Each poll moves the main looper clock forward one second, so posted delayed tasks
            // come due until the preview appears.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            compose.onAllNodesWithContentDescription("${Strings.preview} Thumbed").fetchSemanticsNodes().isNotEmpty()
        }
        val bytes = File(service.getScreenshotPath(id)).readBytes()
        // In a WebP file's RIFF header, bytes 8 to 11 hold the ASCII tag WEBP.
        assertEquals("WEBP", String(bytes, 8, 4))
        val thumbnail = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The decoded thumbnail must be 360 by 640 pixels.
        assertEquals(360 to 640, thumbnail.width to thumbnail.height)
        server.shutdown()
    }

    @Test
    fun dragReorderIsKept() {
        save("Alpha")
        save("Beta")
        waitFor { viewModel.homeApps.value.size == 2 }
        // The starting order is read from the view model rather than assumed.
        val (first, second) = viewModel.homeApps.value.map { it.name }
        compose.waitForText(second)

        // Holding the press past the long-press timeout starts the drag; twenty moves of 12 px
        // carry the card 240 px down before it is released.
        compose.onNodeWithText(first).performTouchInput {
            down(center)
            advanceEventTime(viewConfiguration.longPressTimeoutMillis + 100)
            repeat(20) { moveBy(Offset(0f, 12f)) }
            up()
        }
        waitFor { viewModel.homeApps.value.map { it.name } == listOf(second, first) }

        // Kept: a new view model over the same database lists the new order.
        val fresh = MainViewModel(compose.activity.application)
        waitFor { fresh.homeApps.value.map { it.name } == listOf(second, first) }
        assertEquals(listOf(second, first), fresh.homeApps.value.map { it.name })
    }
}
