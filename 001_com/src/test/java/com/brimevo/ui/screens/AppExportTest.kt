/*
 * Drives Home's per-app overflow menu under Robolectric and checks two export actions from start
 * to finish: pinning a launcher shortcut, and writing a source ZIP that the legacy bundle importer
 * can read back. Each test stores an app through the activity's MainViewModel, waits for its card,
 * then opens its menu through appMenuItem. openHome marks onboarding complete before it waits for
 * Home, and it empties the repository so that the later single() calls see only the test's own
 * app. tearDown clears the onboarding flag again.
 */
package com.brimevo.ui.screens

import android.content.Intent
import android.content.pm.ShortcutManager
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.backup.LegacySourceBundleImporter
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.createAppInRepository
import com.brimevo.ui.waitForText
import com.brimevo.ui.webview.WebViewActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Home's per-app export actions (J41): home-screen shortcut, source ZIP. */
@RunWith(RobolectricTestRunner::class)
class AppExportTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var viewModel: MainViewModel

    @Before
    fun openHome() {
        // Onboarding is marked complete first so that Home is shown, which the next line waits
        // for.
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // Deletes every stored app so that the summaries start empty and each single() lookup
        // finds exactly the app that the test created.
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
    }

    @After
    fun tearDown() = runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }

    /**
     * The card's overflow button is found by Strings.more followed by the app name, so the card
     * must already be composed; [item] is then tapped in the open menu.
     */
    private fun appMenuItem(appName: String, item: String) {
        compose.onNodeWithContentDescription("${Strings.more} $appName").performClick()
        compose.onNodeWithText(item).performClick()
    }

    @Test
    fun aShortcutIsPinnedWhereTheLauncherAllowsItOtherwiseThePermissionHintShows() {
        runBlocking { viewModel.createAppInRepository(WebApp(name = "Alpha", url = "https://alpha.example")) }
        compose.waitForText("Alpha")
        // The ShortcutManager shadow lets the test switch pin support between the two taps below.
        val shortcuts = shadowOf(compose.activity.getSystemService(ShortcutManager::class.java)!!)

        // With pinning unsupported, the action must show the generic permission hint instead of
        // pinning.
        shortcuts.setIsRequestPinShortcutSupported(false)
        appMenuItem("Alpha", Strings.addToHomeScreen)
        compose.waitForText(Strings.shortcutPermissionGeneric)

        shortcuts.setIsRequestPinShortcutSupported(true)
        appMenuItem("Alpha", Strings.addToHomeScreen)
        compose.waitForText(Strings.shortcutCreatedSuccess)
        // single() also proves that the earlier, unsupported attempt pinned nothing.
        val pinned = compose.activity.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        assertEquals("Alpha", pinned.shortLabel)
        val appId = runBlocking { viewModel.repository.allSummaries.first() }.single().id
        // The shortcut's intent carries the app's id under EXTRA_APP_ID. The value -1 is only the
        // default for a missing extra, so it can never equal the stored id.
        assertEquals(appId, pinned.intent!!.getLongExtra(WebViewActivity.EXTRA_APP_ID, -1L))
        // Only the end of the target class name is checked.
        assertTrue(pinned.intent!!.component!!.className.endsWith("WebViewDocumentActivity"))
    }

    @Test
    fun theSourceZipRestoresTheSameAppWithItsProjectAndMediaThroughTheBundleImporter() {
        val context = compose.activity
        // The HTML project p1 gets an entry page and a file in a js subfolder, so the export must
        // keep nested paths.
        val project = File(context.filesDir, "html_projects/p1").apply { mkdirs() }
        project.resolve("index.html").writeText("<h1>Hello</h1>")
        project.resolve("js").apply { mkdirs() }.resolve("app.js").writeText("run()")
        // The splash and icon files hold different text so the checks after restore can tell them
        // apart.
        val splash = File(context.filesDir, "splash.png").apply { writeText("splash") }
        val icon = File(context.filesDir, "icon.png").apply { writeText("icon") }
        runBlocking {
            viewModel.createAppInRepository(
                WebApp(
                    name = "Pages", url = "", appType = AppType.HTML, iconPath = icon.path,
                    htmlConfig = HtmlConfig(projectId = "p1", entryFile = "index.html", enableLocalStorage = false),
                    splashEnabled = true, splashConfig = SplashConfig(mediaPath = splash.path, duration = 5)
                )
            )
        }
        compose.waitForText("Pages")

        appMenuItem("Pages", Strings.exportAppSource)
        // The export ends by starting a share chooser. The wait polls for any started activity for
        // up to ten seconds before reading it.
        compose.waitUntil(10_000) { shadowOf(context.application).peekNextStartedActivity() != null }
        val chooser = shadowOf(context.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)

        // The ZIP is read from its fixed cache path, which is named after the app, not from the
        // chooser's intent.
        val zip = File(context.cacheDir, "source_exports/Pages_source.zip")
        val restored = zip.inputStream().use { LegacySourceBundleImporter(context).restore(it) }.app
        assertEquals("Pages", restored.name)
        assertEquals(AppType.HTML, restored.appType)
        assertEquals(false, restored.htmlConfig!!.enableLocalStorage)
        // The project is looked up by the restored projectId, so the check holds whether or not
        // the importer keeps p1.
        val restoredProject = File(context.filesDir, "html_projects/${restored.htmlConfig!!.projectId}")
        assertEquals("<h1>Hello</h1>", restoredProject.resolve("index.html").readText())
        assertEquals("run()", restoredProject.resolve("js/app.js").readText())
        assertEquals(5, restored.splashConfig!!.duration)
        // The restored media paths come from the restored config, and their files must hold the
        // original text, so the bundle carried the media itself.
        assertEquals("splash", File(restored.splashConfig!!.mediaPath!!).readText())
        assertEquals("icon", File(restored.iconPath!!).readText())
    }
}
