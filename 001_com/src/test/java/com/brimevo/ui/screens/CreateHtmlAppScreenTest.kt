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
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.download.RuntimeMirror
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.AppType
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.waitForText
import com.brimevo.util.HtmlStorage
import com.brimevo.util.ZipProjectImporter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class CreateHtmlAppScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun setUp() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        // Earlier tests' apps stay in the process's database: Home is to show its empty state.
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
    }

    @After
    fun tearDown() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    private fun zipFile(files: Map<String, String>): Uri =
        Uri.fromFile(File(compose.activity.cacheDir, "site-${System.nanoTime()}.zip").apply { writeBytes(RuntimeMirror.zip(files)) })

    @Test
    fun zipWithNestedIndexBecomesHtmlAppOnHome() {
        compose.waitForText(Strings.createApp)
        compose.onAllNodesWithText(Strings.createApp)[0].performClick()
        compose.waitForText(Strings.appTypeHtml)
        compose.onNodeWithText(Strings.appTypeHtml).performScrollTo().performClick()
        compose.waitForText(Strings.zipImportMode)
        compose.onNodeWithText(Strings.zipImportMode).performClick()
        compose.onNodeWithText(Strings.selectZipFile).performClick()

        val activity = shadowOf(compose.activity)
        val request = activity.nextStartedActivityForResult.intent
        val zip = zipFile(
            mapOf(
                "my-site/index.html" to "<html><head><title>Nested</title><link rel=\"stylesheet\" href=\"css/site.css\"></head><body>Hi</body></html>",
                "my-site/css/site.css" to "body { color: red; }",
                "my-site/pages/about.html" to "<p>About</p>",
            )
        )
        activity.receiveResult(request, Activity.RESULT_OK, Intent().setData(zip))
        compose.waitForText("${Strings.zipEntryFile}: index.html")
        compose.onNode(hasSetTextAction() and hasText("Nested")).performTextReplacement("Nested Site")
        compose.onNodeWithText(Strings.btnCreate).performClick()

        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        compose.waitUntil(10_000) {
            compose.waitForIdle()
            viewModel.allSummaries.value.any { it.name == "Nested Site" }
        }
        compose.waitForText(Strings.myApps)
        compose.waitForText("Nested Site")
        val summary = viewModel.allSummaries.value.first { it.name == "Nested Site" }
        assertEquals(AppType.HTML, summary.appType)
        val config = runBlocking { viewModel.getWebApp(summary.id) }!!.htmlConfig!!
        assertEquals("index.html", config.entryFile)
        val project = HtmlStorage.getProjectDir(viewModel.getApplication(), config.projectId)
        assertEquals("body { color: red; }", File(project, "css/site.css").readText())
        assertTrue(File(project, "pages/about.html").isFile)
        viewModel.deleteAppById(summary.id)
    }

    @Test
    fun entryIsTheShallowestIndexElseTheShallowestHtmlAndAZipWithoutHtmlWarns() = runBlocking {
        val context = compose.activity
        fun entryOf(files: Map<String, String>) = ZipProjectImporter.analyzeZip(context, zipFile(files)).entryFile
        assertEquals("index.html", entryOf(mapOf("about.html" to "", "docs/index.html" to "", "index.html" to "")))
        assertEquals("docs/index.html", entryOf(mapOf("a.html" to "", "docs/index.html" to "", "x/y/index.html" to "")))
        assertEquals("b.htm", entryOf(mapOf("sub/a.html" to "", "b.htm" to "", "c.css" to "")))

        val analysis = mutableStateOf<ZipProjectImporter.ZipProjectAnalysis?>(null)
        val entry = mutableStateOf<String?>("old")
        val error = mutableStateOf<String?>(null)
        importZipProject(context, zipFile(mapOf("readme.txt" to "x")), analysis, entry, mutableStateOf(""), error, mutableStateOf(true))
        assertNull(entry.value)
        assertEquals(Strings.zipNoHtmlWarning, error.value)
        assertEquals(1, analysis.value!!.resourceStats.otherCount)
    }
}
