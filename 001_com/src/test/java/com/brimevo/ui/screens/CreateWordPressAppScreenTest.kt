/*
 * Drives the create-app flow in Robolectric: from Home it opens the app-type picker, chooses
 * WordPress, picks the sample blog project and creates it, then checks what was stored. setUp
 * marks onboarding done so Home shows, deletes every saved app through the activity's
 * MainViewModel, and builds a RuntimeMirror with PHP and WordPress added. tearDown shuts the
 * mirror down and resets onboarding, so later tests in the process start from the first launch.
 * After creation the test reads the app back through the view model and
 * WordPressManager.inspectProject to check the theme, the theme list and the version, then deletes
 * the app.
 */
package com.brimevo.ui.screens

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.download.RuntimeMirror
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.wordpress.WordPressManager
import com.brimevo.data.model.AppType
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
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
import org.robolectric.annotation.Config

/**
 * Pins the emulated screen to 400 by 800 dp at xhdpi density for the scrolling and tapping below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class CreateWordPressAppScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var mirror: RuntimeMirror

    @Before
    fun setUp() {
        // Onboarding is marked complete before any lookup so the activity opens on Home rather
        // than onboarding.
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        // Earlier tests' apps stay in the process's database: Home is to show its empty state.
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // first() takes the current list once, and each summary is then deleted by its id through
        // the view model.
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
        // Kept in a field so tearDown can shut it down; PHP and WordPress are both added before
        // the test runs.
        mirror = RuntimeMirror(compose.activity).apply {
            addPhp()
            addWordPress()
        }
    }

    @After
    fun tearDown() {
        mirror.shutdown()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    @Test
    fun sampleSiteIsCreatedWithItsThemeDetectedAndSaved() {
        compose.waitForText(Strings.createApp)
        // The create-app label can match more than one node; index 0 is the first match in the
        // semantics tree.
        compose.onAllNodesWithText(Strings.createApp)[0].performClick()
        compose.waitForText(Strings.appTypeWordPress)
        compose.onNodeWithText(Strings.appTypeWordPress).performScrollTo().performClick()
        compose.waitForText(Strings.sampleProjects)
        compose.onNodeWithText(Strings.sampleProjects).performClick()
        compose.onNodeWithText(Strings.sampleWpBlogName).performScrollTo().performClick()
        // Waits up to 30 s for the text brimevo-blog, the theme name asserted later, to show in
        // the form before Create is pressed.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("brimevo-blog").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(Strings.btnCreate).performClick()

        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // waitForIdle inside the loop lets the view model's flows settle on the main looper before
        // each check of allSummaries.
        compose.waitUntil(10_000) {
            compose.waitForIdle()
            viewModel.allSummaries.value.any { it.name == Strings.sampleWpBlogName }
        }
        val summary = viewModel.allSummaries.value.first { it.name == Strings.sampleWpBlogName }
        assertEquals(AppType.WORDPRESS, summary.appType)
        // Both !! operators fail the test if the stored app is missing or has no WordPress config.
        val config = runBlocking { viewModel.getWebApp(summary.id) }!!.wordpressConfig!!
        assertEquals("brimevo-blog", config.themeName)
        val info = WordPressManager.inspectProject(compose.activity, config.projectId)
        // The project on disk must list exactly these two themes, in this order, and report
        // version 6.7.
        assertEquals(listOf("brimevo-blog", "twentytwentyfive"), info.themes)
        assertEquals("6.7", info.version)
        // Removed here so the app does not carry over to later tests that share the database.
        viewModel.deleteAppById(summary.id)
    }
}
