package com.brimevo.ui

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brimevo.core.i18n.Strings
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Waits until a node shows [text]: DataStore reads and writes finish off the main thread. */
fun AndroidComposeTestRule<*, *>.waitForText(text: String) =
    waitUntil(30_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun firstLaunchShowsOnboardingThenHomeAfterSkipAndAfterRestart() {
        compose.waitForText(Strings.onboardingSkip)
        compose.onNodeWithText(Strings.onboardingSkip).performClick()
        compose.waitForText(Strings.myApps)
        compose.activityRule.scenario.recreate()
        compose.waitForText(Strings.myApps)
        compose.onNodeWithText(Strings.onboardingSkip).assertDoesNotExist()
    }
}
