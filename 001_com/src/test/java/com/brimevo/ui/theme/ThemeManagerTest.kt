/*
 * Checks that dark-mode and accent choices written through the shared ThemeManager are kept. The
 * test writes both values and waits for the running instance's flows to emit them. It then builds
 * a fresh ThemeManager to read the stored values back, and renders BrimeVoTheme in a Robolectric
 * activity to confirm the composition sees dark mode and the accent's dark primary color.
 */
package com.brimevo.ui.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ThemeManagerTest {
    @Test
    fun savedDarkModeAndAccentAreReadBackAndDriveTheAppTheme() {
        val context = RuntimeEnvironment.getApplication()
        val manager = ThemeManager.getInstance(context)
        runBlocking {
            manager.setDarkMode(ThemeManager.DarkModeSettings.DARK)
            manager.setAccent(AppAccent.DEEP_SEA)
            // The running instance follows the write too; the theme below reads it.
            manager.darkModeFlow.first { it == ThemeManager.DarkModeSettings.DARK }
            manager.accentFlow.first { it == AppAccent.DEEP_SEA }
        }

        // A new instance, as after a restart, starts from what was stored.
        val reopened = ThemeManager(context)
        assertEquals(ThemeManager.DarkModeSettings.DARK, reopened.darkModeFlow.value)
        assertEquals(AppAccent.DEEP_SEA, reopened.accentFlow.value)

        // Both values are captured from inside the composition and start at values the assertions
        // reject, so a theme that never composes fails the test.
        var isDark = false
        var primary = Color.Unspecified
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            BrimeVoTheme { dark ->
                isDark = dark && LocalIsDarkTheme.current
                primary = MaterialTheme.colorScheme.primary
            }
        }
        // Runs pending main-looper work so setContent has composed before the captured values are
        // checked.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(isDark)
        // The expected color comes from the accent's own dark scheme, so no color is hardcoded
        // here.
        assertEquals(AppAccent.DEEP_SEA.colorScheme(context, dark = true).primary, primary)
    }
}
