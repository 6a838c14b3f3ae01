/*
 * Drives the runtime-dependencies screen end to end under Robolectric at a fixed 400×800 dp size.
 * It starts from the home screen, opens the screen from the overflow menu, installs Python from
 * its card, then clears it again. Each step is checked twice: in the text the UI shows, and in
 * PythonDependencyManager's own state and directory. setUp and tearDown bracket every test, so the
 * onboarding flag and the runtime mirror do not carry over into other tests. clickOnPythonCard
 * picks the right button among several with the same label by where each sits on the screen.
 */
package com.brimevo.ui.screens

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import com.brimevo.core.download.RuntimeMirror
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.python.PythonDependencyManager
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
class RuntimeDepsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var mirror: RuntimeMirror

    @Before
    fun setUp() {
        // The onboarding flag is set before the test waits for Strings.myApps, so the activity
        // shows its home list rather than onboarding.
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        // A new mirror is made for each test and set up with the Python runtime before any install
        // is clicked; tearDown shuts it down.
        mirror = RuntimeMirror(compose.activity).apply { addPython() }
    }

    @After
    fun tearDown() {
        mirror.shutdown()
        // Resets the flag so that tests which run later in the same process start with onboarding
        // not completed.
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    /** Clicks the button labelled [label] on the Python card: the first one below the card's title. */
    private fun clickOnPythonCard(label: String) {
        // Scrolls the title into view first so that it and the buttons below it are laid out and
        // have bounds to compare.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(Strings.depPythonRuntime))
        val titleTop = compose.onNodeWithText(Strings.depPythonRuntime).fetchSemanticsNode().boundsInRoot.top
        val buttons = compose.onAllNodesWithText(label)
        // Several cards can show the same label, so only buttons whose top lies below the title
        // count, and the closest of those wins. Example: title top 300, buttons at 120, 340 and
        // 610 gives the button at 340. minBy throws if no button lies below the title.
        val index = buttons.fetchSemanticsNodes().withIndex()
            .filter { it.value.boundsInRoot.top > titleTop }.minBy { it.value.boundsInRoot.top }.index
        buttons[index].performClick()
    }

    @Test
    fun pythonInstalledFromItsCardIsReadyThenClearedFromIt() {
        compose.waitForText(Strings.myApps)
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.waitForText(Strings.menuRuntimeDeps)
        compose.onNodeWithText(Strings.menuRuntimeDeps).performScrollTo().performClick()
        compose.waitForText(Strings.depPythonRuntime)

        clickOnPythonCard(Strings.depInstall)
        compose.waitForText(Strings.depInstallSuccess)
        assert(PythonDependencyManager.isPythonReady(compose.activity))

        clickOnPythonCard(Strings.depClearRuntime)
        compose.onNodeWithText(Strings.btnConfirm).performClick()
        // Clearing finishes after the confirm click, so the test polls the manager's own state
        // before it checks the status text and the deleted directory.
        compose.waitUntil(10_000) { !PythonDependencyManager.isPythonReady(compose.activity) }
        compose.waitForText(Strings.depStatusNotInstalled)
        assertFalse(PythonDependencyManager.getPythonDir(compose.activity).exists())
    }
}
