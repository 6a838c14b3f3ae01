/*
 * Drives an APK build from Home's overflow menu under Robolectric and checks the result through
 * BuildHistoryReader and apksig. openHome marks onboarding complete and empties the repository.
 * The test creates one web app and starts its build, then waits for a history entry or a failure
 * message. It then verifies the signed APK, deletes it from its card and checks that the file is
 * gone.
 */
package com.brimevo.ui.screens

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import com.android.apksig.ApkVerifier
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.core.apkbuilder.BuildHistoryReader
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.WebApp
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.createAppInRepository
import com.brimevo.ui.waitForText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Build APK (J18) from Home: the build screen builds a signed APK, lists it in the build history and shows its deletion. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class BuildApkScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var viewModel: MainViewModel

    @Before
    fun openHome() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // Deletes every stored app so that only the test's own app can match its name below.
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
    }

    @After
    fun tearDown() = runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }

    @Test
    fun buildingAWebAppFromHomeListsAVerifiedApkInTheHistory() {
        runBlocking { viewModel.createAppInRepository(WebApp(name = "Builder", url = "https://builder.example")) }
        compose.waitForText("Builder")
        compose.onNodeWithContentDescription("${Strings.more} Builder").performClick()
        compose.onNodeWithText(Strings.buildDialogTitle).performScrollTo().performClick()
        // Strings.createKeystore on screen shows that the build screen has opened.
        compose.waitForText(Strings.createKeystore)

        // The full WebApp is loaded because the history is keyed by the package name that
        // ApkBuilder resolves from it, together with the app name.
        val app = runBlocking { viewModel.repository.allSummaries.first() }.single { it.name == "Builder" }
            .let { runBlocking { viewModel.getWebApp(it.id) }!! }
        val history = BuildHistoryReader(compose.activity)
        val list = compose.onNode(hasScrollToIndexAction())
        // The list is lazy, so it is scrolled to the item keyed "build" before its start button
        // can be tapped.
        list.performScrollToKey("build")
        compose.onNodeWithText(Strings.btnStartBuild).performClick()
        val failures = listOf(Strings.apkBuildFailed, Strings.apkExportPreflightTitle)
        // Waits up to three minutes for a history entry or for either failure text. After a
        // failure the wait ends early, and the first() below throws on the empty history, which
        // fails the test.
        compose.waitUntil(180_000) {
            history.listFor(ApkBuilder.resolvePackageName(app), app.name).isNotEmpty() ||
                failures.any { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        }

        val apk = File(history.listFor(ApkBuilder.resolvePackageName(app), app.name).first().apkPath!!)
        // The new APK's card may not be in the list yet, so the scroll is retried with its
        // failures swallowed, for up to 30 seconds.
        compose.waitUntil(30_000) { runCatching { list.performScrollToNode(hasText(apk.name)) }.isSuccess }
        assertTrue(ApkVerifier.Builder(apk).build().verify().isVerified)

        // Deleting the APK from its card shows at once that the file is gone.
        compose.onNodeWithContentDescription(Strings.btnDelete).performClick()
        compose.onNodeWithText(Strings.confirm).performClick()
        compose.waitForText(Strings.buildHistoryFileMissing)
        assertFalse(apk.exists())
    }
}
