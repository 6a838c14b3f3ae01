/*
 * Robolectric UI test that makes a Go app from a local module and builds it with a real toolchain.
 * setUp marks onboarding done, clears saved apps and starts a RuntimeMirror with Go added;
 * tearDown shuts the mirror down. The test writes a two-file module to the cache directory and
 * hands it to the screen's folder picker through Robolectric's activity shadow. It then renames
 * the app, builds it, checks the build log and saves. The saved app must be of the Go type, and
 * its binary must be a non-empty file.
 */
package com.brimevo.ui.screens

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.download.RuntimeMirror
import com.brimevo.core.golang.GoDependencyManager
import com.brimevo.core.golang.GoRuntime
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.AppType
import com.brimevo.ui.MainActivity
import com.brimevo.ui.TestDocumentsProvider
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.waitForText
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
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class CreateGoAppScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var mirror: RuntimeMirror

    @Before
    fun setUp() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        // Earlier tests' apps stay in the process's database: Home is to show its empty state.
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
        // A new mirror is made for each test and shut down in tearDown.
        mirror = RuntimeMirror(compose.activity).apply { addGo() }
    }

    @After
    fun tearDown() {
        mirror.shutdown()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    @Test
    fun goModProjectIsBuiltInAppWithItsLogAndSavedWithTheBinary() {
        // The toolchain download must report true before the UI is touched, so a failed download
        // stops the test here.
        assertTrue(runBlocking { GoDependencyManager.downloadGoToolchain(compose.activity) })
        val folder = File(compose.activity.cacheDir, "hello_go").apply {
            mkdirs()
            File(this, "go.mod").writeText("module example.com/hello\n\ngo 1.19\n")
            File(this, "main.go").writeText("package main\n\nfunc main() {\n\tprintln(\"hello\")\n}\n")
        }
        compose.waitForText(Strings.createApp)
        compose.onAllNodesWithText(Strings.createApp)[0].performClick()
        compose.waitForText(Strings.appTypeGo)
        compose.onNodeWithText(Strings.appTypeGo).performScrollTo().performClick()
        compose.waitForText(Strings.goHeroTitle)
        // The tab and the folder button share the label; the button comes second.
        compose.onAllNodesWithText(Strings.goSelectProject)[1].performClick()
        // The button click starts an activity for a result, and the shadow returns that request.
        val activity = shadowOf(compose.activity)
        val request = activity.nextStartedActivityForResult.intent
        // Answers the picker as a successful result whose data is the test provider's tree URI for
        // the folder.
        activity.receiveResult(request, Activity.RESULT_OK, Intent().setData(TestDocumentsProvider.treeUri(compose.activity, folder)))
        // Matches an editable node that carries the app-name label. It appears only after the
        // picked folder has been read.
        val nameField = hasSetTextAction() and hasText(Strings.labelAppName)
        compose.waitUntil(30_000) { compose.onAllNodes(nameField).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(nameField).performTextReplacement("Hello Go")

        compose.onNodeWithText(Strings.goBuildButtonLabel).performScrollTo().performClick()
        // The wait is up to ten minutes, because a real go build runs here.
        compose.waitUntil(600_000) { compose.onAllNodesWithText(Strings.goBuildSuccess).fetchSemanticsNodes().isNotEmpty() }
        // The log line shows the name "Hello Go" becoming the output name Hello_Go, with the space
        // replaced by an underscore.
        compose.onNodeWithText("[go] go build -o Hello_Go .", substring = true).assertExists()
        compose.onNodeWithText(Strings.btnCreate).performClick()

        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        compose.waitUntil(10_000) {
            compose.waitForIdle()
            viewModel.allSummaries.value.any { it.name == "Hello Go" }
        }
        val summary = viewModel.allSummaries.value.first { it.name == "Hello Go" }
        val config = runBlocking { viewModel.getWebApp(summary.id) }!!.goAppConfig!!
        assertEquals(AppType.GO_APP, summary.appType)
        // The binary is found from the saved config: its projectId gives the project directory and
        // binaryName gives the file.
        val binary = File(GoRuntime(compose.activity).getProjectDir(config.projectId), config.binaryName)
        assertTrue(binary.isFile && binary.length() > 0)
        viewModel.deleteAppById(summary.id)
    }
}
