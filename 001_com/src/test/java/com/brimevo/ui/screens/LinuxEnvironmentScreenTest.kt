/*
 * Checks the Linux environment screen: installing PHP shows its version, and resetting the
 * environment removes it. setUp skips onboarding and builds a RuntimeMirror with PHP added;
 * tearDown shuts it down and resets onboarding. The expected version comes from running php on the
 * test machine, so the test needs a php executable there.
 */
package com.brimevo.ui.screens

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.brimevo.core.download.RuntimeMirror
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class LinuxEnvironmentScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var mirror: RuntimeMirror

    @Before
    fun setUp() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        mirror = RuntimeMirror(compose.activity).apply { addPhp() }
    }

    @After
    fun tearDown() {
        mirror.shutdown()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    @Test
    fun installedPhpShowsItsVersionAndResetRemovesIt() {
        // Runs php to print PHP_VERSION; the installed row is expected to read Strings.runtimePhp,
        // a space, then this text.
        val version = ProcessBuilder("php", "-r", "echo PHP_VERSION;").start().inputStream.bufferedReader().readText()
        compose.waitForText(Strings.myApps)
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.waitForText(Strings.menuLinuxEnvironment)
        compose.onNodeWithText(Strings.menuLinuxEnvironment).performClick()
        compose.waitForText(Strings.linuxEnvOptionalRuntimes)

        // PHP's row comes first among the optional runtimes.
        compose.onAllNodesWithText(Strings.install)[0].performClick()
        // Installing is given up to 30 s to show the versioned PHP label.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("${Strings.runtimePhp} $version").fetchSemanticsNodes().isNotEmpty() }

        // The scrollable container is scrolled until the reset button is shown, then the button is
        // tapped.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(Strings.resetEnvironment))
        compose.onNodeWithText(Strings.resetEnvironment).performClick()
        // Reset takes effect only after this confirming button.
        compose.onNodeWithText(Strings.btnReset).performClick()
        compose.waitForText(Strings.linuxEnvResetDone)
        compose.onNodeWithText("${Strings.runtimePhp} $version").assertDoesNotExist()
        // Besides the label being gone, WordPressDependencyManager must no longer report PHP as
        // ready.
        assertFalse(WordPressDependencyManager.isPhpReady(compose.activity))
    }
}
