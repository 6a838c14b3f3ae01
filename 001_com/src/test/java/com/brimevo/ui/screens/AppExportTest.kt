package com.brimevo.ui.screens

import android.content.pm.ShortcutManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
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

/** Home's per-app export actions (J41): home-screen shortcut, source ZIP. */
@RunWith(RobolectricTestRunner::class)
class AppExportTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var viewModel: MainViewModel

    @Before
    fun openHome() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
    }

    @After
    fun tearDown() = runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }

    private fun appMenuItem(appName: String, item: String) {
        compose.onNodeWithContentDescription("${Strings.more} $appName").performClick()
        compose.onNodeWithText(item).performClick()
    }

    @Test
    fun aShortcutIsPinnedWhereTheLauncherAllowsItOtherwiseThePermissionHintShows() {
        runBlocking { viewModel.createAppInRepository(WebApp(name = "Alpha", url = "https://alpha.example")) }
        compose.waitForText("Alpha")
        val shortcuts = shadowOf(compose.activity.getSystemService(ShortcutManager::class.java)!!)

        shortcuts.setIsRequestPinShortcutSupported(false)
        appMenuItem("Alpha", Strings.addToHomeScreen)
        compose.waitForText(Strings.shortcutPermissionGeneric)

        shortcuts.setIsRequestPinShortcutSupported(true)
        appMenuItem("Alpha", Strings.addToHomeScreen)
        compose.waitForText(Strings.shortcutCreatedSuccess)
        val pinned = compose.activity.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        assertEquals("Alpha", pinned.shortLabel)
        val appId = runBlocking { viewModel.repository.allSummaries.first() }.single().id
        assertEquals(appId, pinned.intent!!.getLongExtra(WebViewActivity.EXTRA_APP_ID, -1L))
        assertTrue(pinned.intent!!.component!!.className.endsWith("WebViewActivity"))
    }
}
