/*
 * Covers PHP app creation from a zip. The UI test adds PHP and WordPress to the mirror, imports a
 * zip through the picker, saves the app, then starts it with PhpAppRuntime and fetches a page. The
 * second test calls extractZipAndReportErrors directly to check both refusal messages. zipFile
 * writes the bytes from RuntimeMirror.zip into the cache dir and returns a file Uri, and a new
 * mirror is made in setUp and shut down in tearDown.
 */
package com.brimevo.ui.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.download.RuntimeMirror
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.php.PhpAppRuntime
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class CreatePhpAppScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * lateinit because it needs the rule's activity, which is first available in setUp.
     */
    private lateinit var mirror: RuntimeMirror

    @Before
    fun setUp() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        // Earlier tests' apps stay in the process's database: Home is to show its empty state.
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
        mirror = RuntimeMirror(compose.activity)
    }

    @After
    fun tearDown() {
        mirror.shutdown()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    /**
     * The nanoTime suffix gives each zip its own file, even when several are written in one test.
     */
    private fun zipFile(files: Map<String, String>): Uri =
        Uri.fromFile(File(compose.activity.cacheDir, "import-${System.nanoTime()}.zip").apply { writeBytes(RuntimeMirror.zip(files)) })

    @Test
    fun zipImportedWithDownloadedRuntimeIsSavedAndItsServerRunsPhp() {
        // Both runtimes are added before the screen opens, so the import can fetch them.
        mirror.addPhp()
        mirror.addWordPress()
        compose.waitForText(Strings.createApp)
        compose.onAllNodesWithText(Strings.createApp)[0].performClick()
        compose.waitForText(Strings.appTypePhp)
        compose.onNodeWithText(Strings.appTypePhp).performScrollTo().performClick()
        compose.waitForText(Strings.phpImportZip)
        compose.onNodeWithText(Strings.phpImportZip).performClick()

        val activity = shadowOf(compose.activity)
        val request = activity.nextStartedActivityForResult.intent
        // index.php is one folder deep, under site/, and prints Hello followed by 6 * 7, which is
        // 42.
        activity.receiveResult(request, Activity.RESULT_OK, Intent().setData(zipFile(mapOf("site/index.php" to "<?php echo 'Hello ' . (6 * 7);"))))
        val nameField = hasSetTextAction() and hasText(Strings.labelAppName)
        // The name field shows up only after extraction; the wait allows up to 30 seconds.
        compose.waitUntil(30_000) { compose.onAllNodes(nameField).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(nameField).performTextInput("Hello PHP")
        compose.onNodeWithText(Strings.btnCreate).performClick()

        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        compose.waitUntil(10_000) {
            compose.waitForIdle()
            viewModel.allSummaries.value.any { it.name == "Hello PHP" }
        }
        compose.waitForText(Strings.myApps)
        val summary = viewModel.allSummaries.value.first { it.name == "Hello PHP" }
        assertEquals(AppType.PHP_APP, summary.appType)
        val config = runBlocking { viewModel.getWebApp(summary.id) }!!.phpAppConfig!!
        val runtime = PhpAppRuntime(compose.activity)
        try {
            // getOrThrow turns a failed start into the test's failure.
            val url = runBlocking { runtime.start(config.projectId, config) }.getOrThrow()
            // A path with no matching file still returns the script's output, Hello 42.
            assertEquals("Hello 42", URL(url + "any/route").readText())
        } finally {
            // In finally, so the server stops and the app is deleted even when the request fails.
            runtime.stopServer()
            viewModel.deleteAppById(summary.id)
        }
    }

    @Test
    fun zipWithoutShallowPhpOrPastMaxEntriesIsRefused() {
        // One error state shared by both calls; each import overwrites it.
        val error = mutableStateOf<String?>(null)
        fun import(files: Map<String, String>) = runBlocking {
            // The callback does nothing here; only the error state is checked.
            extractZipAndReportErrors(compose.activity, zipFile(files), {}, error, mutableStateOf(false), mutableStateOf(""), mutableStateOf(null))
        }
        import(mapOf("site/a/b/c/deep.php" to "<?php", "site/readme.txt" to "x"))
        // deep.php is four folders down and readme.txt is not PHP, so the zip has no shallow PHP
        // file.
        assertEquals(Strings.phpZipNoPhpFiles, error.value)
        import((0..10_000).associate { "f$it.php" to "" })
        assertEquals(String.format(Strings.zipTooManyEntries, 10_000), error.value)
    }
}
