/*
 * Robolectric Compose tests drive the creation screens for image, gallery and multi-site apps
 * through Home's own navigation, then check what was stored and which activity a tap on the saved
 * app starts. Setup deletes every stored app and recomposes the activity with AppNavigation under
 * registryOwner, so any picker launch is answered at once from the pickResults queue instead of a
 * real picker. Each picker click must be preceded by exactly one queued answer. Stored apps are
 * read back through savedApp once the view model lists them. Started activities are caught from
 * the shadow activity's recorded intents and launched with ActivityScenario where the test needs
 * them running.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import com.brimevo.data.model.MultiWebConfig
import com.brimevo.data.model.MultiWebSite
import com.brimevo.data.model.WebApp
import com.brimevo.ui.MainActivity
import com.brimevo.ui.gallery.GalleryPlayerActivity
import com.brimevo.ui.media.MediaAppActivity
import com.brimevo.ui.navigation.AppNavigation
import com.brimevo.ui.shared.GalleryAutoAdvance
import com.brimevo.ui.shared.galleryAutoAdvanceTarget
import com.brimevo.ui.theme.BrimeVoTheme
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.webview.WebViewActivity
import com.brimevo.ui.viewmodel.createAppInRepository
import com.brimevo.ui.waitForText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaGalleryMultiWebTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Set in openHome from the activity's ViewModelProvider; tests use it to create apps directly,
     * poll summaries and load full apps.
     */
    private lateinit var viewModel: MainViewModel

    /** What the next pickers hand back, one entry per launch. */
    private val pickResults = ArrayDeque<Any?>()
    /**
     * No activity is ever started: onLaunch immediately dispatches the next queued value under the
     * launch's request code, so the launcher's callback receives it during the click. The value is
     * passed on as the output unchanged, so its type must match what the launched contract yields:
     * a single Uri in the image test, a List of Uri for each gallery import.
     */
    private val registryOwner = object : ActivityResultRegistryOwner {
        override val activityResultRegistry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                // removeFirst throws on an empty queue, so a picker launched without a queued
                // answer fails the test.
                dispatchResult(requestCode, pickResults.removeFirst())
            }
        }
    }

    /** Home through the app's own navigation, with pickers answered by [pickResults], on an empty app list. */
    @Before
    fun openHome() {
        viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // Takes one snapshot of the repository's summaries and deletes each app, so every test
        // starts from an empty Home list.
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
        // Deletes are not awaited, so wait until the view model's summaries reflect them before
        // composing Home.
        waitFor { viewModel.allSummaries.value.isEmpty() }
        // setContent has to run on the UI thread; wrapping AppNavigation in the provider makes
        // every activity-result launcher beneath it use registryOwner.
        compose.runOnUiThread {
            compose.activity.setContent {
                CompositionLocalProvider(LocalActivityResultRegistryOwner provides registryOwner) {
                    BrimeVoTheme { AppNavigation() }
                }
            }
        }
        compose.waitForText(Strings.myApps)
    }

    /**
     * Polls for up to 10 s, letting Compose go idle before each check so recomposition and posted
     * work have settled when the condition is read.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        compose.waitForIdle()
        condition()
    }

    /**
     * Writes the bytes into the cache directory under the given name, replacing any earlier file
     * of that name, and returns a file Uri; the default three bytes are what the image test
     * compares against the stored media.
     */
    private fun file(name: String, bytes: ByteArray = byteArrayOf(1, 2, 3)): Uri =
        Uri.fromFile(File(compose.activity.cacheDir, name).apply { writeBytes(bytes) })

    /**
     * Opens the create menu, waits for the entry label, then scrolls to it and taps it.
     */
    private fun openCreateEntry(label: String) {
        // The empty list offers the same menu; the floating button comes last.
        compose.onAllNodesWithText(Strings.createApp, useUnmergedTree = true).onLast().performClick()
        compose.waitForText(label)
        compose.onNodeWithText(label).performScrollTo().performClick()
    }

    /** On the multi-site screen: adds a custom site through its dialog. */
    private fun addCustomSite(name: String, url: String) {
        compose.onNodeWithText(Strings.multiWebAddCustomSite).performScrollTo().performClick()
        compose.waitForText(Strings.multiWebSaveSite)
        // The dialog's name and URL are taken to be the last two editable fields on screen, in
        // that order; with fewer than two fields the index turns negative and the test fails.
        val fields = compose.onAllNodes(hasSetTextAction())
        val count = fields.fetchSemanticsNodes().size
        fields[count - 2].performTextInput(name)
        fields[count - 1].performTextInput(url)
        // Nothing is awaited after saving; callers wait for the site's URL or for the validation
        // error.
        compose.onNodeWithText(Strings.multiWebSaveSite).performClick()
    }

    /**
     * Waits until a summary with the name appears, takes the first match's id and loads the full
     * app; the !! fails the test if the id has no stored app.
     */
    private fun savedApp(name: String): WebApp {
        waitFor { viewModel.allSummaries.value.any { it.name == name } }
        val id = viewModel.allSummaries.value.first { it.name == name }.id
        return runBlocking { viewModel.getWebApp(id)!! }
    }

    @Test
    fun imageAppFromTheMediaScreenShowsOnHomeAndPreviewsWithItsFillAndLoop() {
        // The media screen is opened from the video entry and given an image, so the result is
        // expected to be an image app.
        openCreateEntry(Strings.appTypeVideo)
        compose.waitForText(Strings.createMediaAppTitle)
        // One Uri answers the image picker launched by the next click.
        pickResults.add(file("photo.png"))
        compose.onNodeWithText(Strings.selectImage).performClick()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Pic")
        // Switch order on the screen: fill screen, landscape, loop, autoplay.
        compose.onAllNodes(isToggleable())[0].performScrollTo().performClick()
        compose.onAllNodes(isToggleable())[2].performScrollTo().performClick()
        compose.onNodeWithText("创建").performClick()

        compose.waitForText("Pic")
        val app = savedApp("Pic")
        assertEquals(AppType.IMAGE, app.appType)
        val media = app.mediaConfig!!
        // The file at the stored media path must hold the same three bytes that were picked.
        assertTrue(File(media.mediaPath).readBytes().contentEquals(byteArrayOf(1, 2, 3)))

        compose.onNodeWithText("Pic").performClick()
        // Robolectric records started activities instead of running them; the poll uses peek, and
        // nextStartedActivity then takes the intent off the queue.
        waitFor { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(MediaAppActivity::class.java.name, started.component?.className)
        // configFrom reads the media settings from the intent; the !! fails the test if they are
        // missing.
        val config = MediaAppActivity.configFrom(started)!!
        assertEquals("IMAGE", config.mediaType)
        assertEquals(media.mediaPath, config.mediaPath)
        assertEquals(false, config.fillScreen)
        assertEquals(false, config.loop)
        // Launching with the captured intent checks that the activity accepts those extras and is
        // not finishing right after start.
        ActivityScenario.launch<MediaAppActivity>(started).use { scenario ->
            scenario.onActivity { assertTrue(!it.isFinishing) }
        }
    }

    @Test
    fun importedMediaListNewestFirstAndTheGalleryAppPlaysItsVideoThenLoops() {
        openCreateEntry(Strings.appTypeGallery)
        compose.waitForText(Strings.galleryCreateTitle)
        // The first import gets three files; only the two images come back in the saved items, so
        // the text file must be dropped.
        pickResults.add(listOf(file("a.png"), file("b.png"), file("notes.txt")))
        compose.onNodeWithText(Strings.galleryAddMedia, useUnmergedTree = true).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("b.png").fetchSemanticsNodes().isNotEmpty() }
        // A second import is a second launch and needs its own queued answer.
        pickResults.add(listOf(file("clip.mp4")))
        compose.onNodeWithText(Strings.galleryAddMedia, useUnmergedTree = true).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("clip.mp4").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Trip")
        compose.onNodeWithText(Strings.btnCreate).performClick()

        compose.waitForText("Trip")
        val app = savedApp("Trip")
        assertEquals(AppType.GALLERY, app.appType)
        val items = app.galleryConfig!!.items
        // Items are listed newest first, so the later video comes before the images, while
        // sortIndex keeps import order: a.png 0, b.png 1, clip.mp4 2.
        assertEquals(listOf("clip.mp4", "a.png", "b.png"), items.map { it.name })
        assertEquals(listOf(GalleryItemType.VIDEO, GalleryItemType.IMAGE, GalleryItemType.IMAGE), items.map { it.type })
        assertEquals(listOf(2, 0, 1), items.map { it.sortIndex })

        compose.onNodeWithText("Trip").performClick()
        waitFor { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(GalleryPlayerActivity::class.java.name, started.component?.className)
        // A default of -1 makes a missing extra fail the comparison.
        assertEquals(app.id, started.getLongExtra(GalleryPlayerActivity.EXTRA_APP_ID, -1))
        assertEquals(items, GalleryPlayerActivity.configFrom(started)!!.items)

        // The player goes by sortIndex: a.png, b.png, then the video, which plays and, once over,
        // wraps round to the first item.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4_000, 0) }
        var video: ShadowMediaPlayer? = null
        // Keeps the shadow of the player created most recently, so the test can read its state and
        // fire its completion.
        ShadowMediaPlayer.setCreateListener { _, shadow -> video = shadow }
        ActivityScenario.launch<GalleryPlayerActivity>(started).use {
            compose.waitForText("1 / 3")
            // The first tap must hide the counter and the second must bring it back, before the
            // next button is used.
            compose.onNodeWithContentDescription("a.png").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("1 / 3").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithContentDescription("a.png").performClick()
            compose.waitForText("1 / 3")
            compose.onNodeWithContentDescription(Strings.galleryPlayerNext).performClick()
            compose.waitForText("2 / 3")
            compose.onNodeWithContentDescription(Strings.galleryPlayerNext).performClick()
            compose.waitForText("3 / 3")
            waitFor { video?.state == ShadowMediaPlayer.State.STARTED }
            // items[0] is clip.mp4 in the stored list, so this checks that the player was given
            // the video's path.
            assertEquals(DataSource.toDataSource(items[0].path), video!!.dataSource)
            // Firing completion on the UI thread stands for the video ending; the counter going
            // back to 1 / 3 shows the wrap to the first item.
            compose.runOnUiThread { video!!.invokeCompletionListener() }
            compose.waitForText("1 / 3")
        }
    }

    @Test
    fun galleryAppReopensFromItsCoreEditSavesInPlaceAndStatsOpensItInThePlayer() {
        val item = GalleryItem(id = "one", path = file("one.png").path!!, name = "one.png")
        val id = runBlocking {
            // Stored directly in the repository, with a custom theme type, so the edit path alone
            // is exercised.
            viewModel.createAppInRepository(
                WebApp(name = "Album", url = "", appType = AppType.GALLERY, themeType = "CUSTOM_THEME", galleryConfig = GalleryConfig(items = listOf(item)))
            )
        }
        compose.waitForText("Album")
        compose.onNodeWithContentDescription("${Strings.more} Album").performClick()
        compose.onNodeWithText(Strings.editCoreConfig).performScrollTo().performClick()
        compose.waitForText(Strings.galleryApp)
        // The first editable field is taken as the name; it is cleared before typing so the new
        // name replaces the old one.
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Holiday")
        compose.onNodeWithText(Strings.btnSave).performClick()

        compose.waitForText("Holiday")
        val app = runBlocking { viewModel.getWebApp(id)!! }
        assertEquals(AppType.GALLERY, app.appType)
        // Saving the core edit must leave the theme type and the gallery items as they were
        // stored.
        assertEquals("CUSTOM_THEME", app.themeType)
        assertEquals(listOf(item), app.galleryConfig!!.items)

        // Stats opens an app through Home's preview dispatch.
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.onNodeWithText(Strings.menuStats).performScrollTo().performClick()
        compose.waitForText(Strings.statsRankings)
        // Waits until exactly one node shows the name, so the click below is not ambiguous.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Holiday").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("Holiday").performScrollTo().performClick()
        waitFor { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(GalleryPlayerActivity::class.java.name, started.component?.className)
        assertEquals(id, started.getLongExtra(GalleryPlayerActivity.EXTRA_APP_ID, -1))
    }

    @Test
    fun autoAdvanceAtTheLastItemStopsLoopsOrReshuffles() {
        // Mid-list the target is simply the next index; at the last of three items it is null
        // without loop even when reshuffle is requested, index 0 with loop, and reshuffle is set
        // only when both loop and shuffleOnLoop are on.
        assertEquals(GalleryAutoAdvance(2, reshuffle = false), galleryAutoAdvanceTarget(1, 3, loop = false, shuffleOnLoop = false))
        assertNull(galleryAutoAdvanceTarget(2, 3, loop = false, shuffleOnLoop = true))
        assertEquals(GalleryAutoAdvance(0, reshuffle = false), galleryAutoAdvanceTarget(2, 3, loop = true, shuffleOnLoop = false))
        assertEquals(GalleryAutoAdvance(0, reshuffle = true), galleryAutoAdvanceTarget(2, 3, loop = true, shuffleOnLoop = true))
    }

    @Test
    fun multiSiteAppKeepsTheOrderOfItsSitesAfterAddMoveAndDelete() {
        // A stored app is needed so the creation screen can offer it as an existing site.
        val blogId = runBlocking { viewModel.createAppInRepository(WebApp(name = "Blog", url = "https://blog.example")) }
        openCreateEntry(Strings.appTypeMultiWeb)
        compose.waitForText(Strings.createMultiWebApp)
        addCustomSite("Docs", "not a url")
        // An invalid URL shows the error and keeps the dialog open; its URL field is then the last
        // editable field, which is cleared and retyped.
        compose.waitForText(Strings.pleaseEnterValidUrl)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[fields.fetchSemanticsNodes().size - 1].performTextClearance()
        fields[fields.fetchSemanticsNodes().size - 1].performTextInput("https://docs.example")
        compose.onNodeWithText(Strings.multiWebSaveSite).performClick()
        compose.waitForText("https://docs.example")

        // Choosing an existing app adds Blog as a site that keeps the stored app's id in
        // sourceAppId.
        compose.onNodeWithText(Strings.multiWebTypeExisting).performScrollTo().performClick()
        compose.waitForText("Blog")
        compose.onNodeWithText("Blog").performClick()
        compose.onNodeWithText(Strings.btnOk).performClick()
        addCustomSite("Mail", "https://mail.example")
        compose.waitForText("https://mail.example")

        // Order before moving is Docs, Blog, Mail; moving Blog up gives Blog, Docs, Mail, and
        // deleting Docs leaves Blog, Mail, whose sortIndex values must be renumbered to 0 and 1.
        compose.onNodeWithContentDescription("${Strings.more} Blog").performScrollTo().performClick()
        compose.onNodeWithText(Strings.multiWebMoveUp).performClick()
        compose.onNodeWithContentDescription("${Strings.more} Docs").performScrollTo().performClick()
        compose.onNodeWithText(Strings.multiWebDeleteSite).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("https://docs.example").fetchSemanticsNodes().isEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Hub")
        compose.onNodeWithText(Strings.btnCreate).performClick()

        val app = savedApp("Hub")
        assertEquals(AppType.MULTI_WEB, app.appType)
        val sites = app.multiWebConfig!!.sites
        assertEquals(listOf("Blog", "Mail"), sites.map { it.name })
        assertEquals(listOf(0, 1), sites.map { it.sortIndex })
        // The custom site Mail has no source app, so its sourceAppId is null.
        assertEquals(listOf(blogId, null), sites.map { it.sourceAppId })
        assertEquals("https://mail.example", sites[1].url)
    }

    @Test
    fun multiSiteAppEditedThroughItsCoreSettingsKeepsItsIdAndPreviewsTheAddedSite() {
        val docs = MultiWebSite(id = "docs", name = "Docs", url = "https://docs.example")
        val id = runBlocking {
            // Stored directly with one site so the edit screen starts from a known list.
            viewModel.createAppInRepository(WebApp(name = "Hub", url = "", appType = AppType.MULTI_WEB, multiWebConfig = MultiWebConfig(sites = listOf(docs))))
        }
        compose.waitForText("Hub")
        compose.onNodeWithContentDescription("${Strings.more} Hub").performClick()
        compose.onNodeWithText(Strings.editCoreConfig).performScrollTo().performClick()
        compose.waitForText("https://docs.example")
        addCustomSite("Mail", "https://mail.example")
        compose.waitForText("https://mail.example")
        compose.onNodeWithText(Strings.btnSave).performClick()

        // Saving is not awaited; poll the repository until the second site is stored.
        waitFor { runBlocking { viewModel.getWebApp(id) }?.multiWebConfig?.sites?.size == 2 }
        // The only summary is still the original id, so the edit updated the app in place rather
        // than adding a copy.
        assertEquals(listOf(id), viewModel.allSummaries.value.map { it.id })
        compose.onNodeWithText("Hub").performClick()
        waitFor { shadowOf(compose.activity).peekNextStartedActivity() != null }
        // The captured intent is launched as a WebViewActivity; the site names show in its list
        // and a tap on Mail must load its URL.
        ActivityScenario.launch<WebViewActivity>(shadowOf(compose.activity).nextStartedActivity).use { scenario ->
            compose.waitForText("Mail")
            compose.onNodeWithText("Mail").performClick()
            waitFor {
                var url: String? = null
                // onActivity runs on the main thread, so the WebView's shadow is read there and
                // the URL copied out for the poll.
                scenario.onActivity { activity -> url = activity.webView?.let { shadowOf(it).lastLoadedUrl } }
                url == "https://mail.example"
            }
        }
    }
}
