/*
 * Robolectric UI tests for making a frontend app, one through the on-screen sample flow and one
 * through a fetched repository that needs a full Node build. setUp marks onboarding done, deletes
 * every saved app and installs host-backed runtime scripts. The tests then reach Home on a clean
 * database and can run real node, npm and esbuild processes. The first test drives the screens and
 * checks the files saved for the new app. The second calls GitHubRepoFetcher, detectFetchedProject
 * and NodeProjectBuilder directly against a MockWebServer.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.download.RuntimeMirror
import com.brimevo.core.frontend.BuildMode
import com.brimevo.core.frontend.GitHubRepoFetcher
import com.brimevo.core.frontend.ProjectDetectionResult
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.NodeBuildConfig
import com.brimevo.core.linux.NodeProjectBuilder
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.AppType
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.waitForText
import com.brimevo.util.HtmlStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Puts scripts that run the machine's node, npm and esbuild where NodeDependencyManager keeps the runtime. */
fun installHostNodeRuntime(context: Context) {
    listOf(NodeDependencyManager.getNodeBinary(context), NodeDependencyManager.getNpmBinary(context), NodeDependencyManager.getEsbuildBinary(context))
        .forEach { file ->
            file.parentFile!!.mkdirs()
            // Each script passes all its arguments through "$@" to the binary of the same file
            // name under /usr/bin, so the machine running the tests must have node, npm and
            // esbuild there.
            file.writeText("#!/bin/sh\nexec /usr/bin/${file.name} \"$@\"\n")
            // Without the execute bit the runtime files could not be started as processes.
            file.setExecutable(true)
        }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class CreateFrontendAppScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun setUp() {
        // tearDown sets this flag back to false, so the completed state does not carry over into
        // other test classes.
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        // Earlier tests' apps stay in the process's database: Home is to show its empty state.
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // The summary list is read once from the repository flow, and each app in it is deleted
        // through the view model.
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
        // Runs before the activity is driven, so a build started by the test finds the runtime
        // files in place.
        installHostNodeRuntime(compose.activity)
    }

    @After
    fun tearDown() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    @Test
    fun sampleIsBundledByEsbuildAndSavedAsFrontendApp() {
        compose.waitForText(Strings.createApp)
        // More than one node carries the create label; the first is the one clicked.
        compose.onAllNodesWithText(Strings.createApp)[0].performClick()
        compose.waitForText(Strings.appTypeFrontend)
        compose.onNodeWithText(Strings.appTypeFrontend).performScrollTo().performClick()
        compose.waitForText(Strings.sampleProjects)
        compose.onNodeWithText(Strings.sampleProjects).performClick()
        compose.onNodeWithText(Strings.sampleWeatherAppName).performScrollTo().performClick()
        compose.waitForText(Strings.frontendDetectStaticImport)
        compose.onNodeWithText(Strings.btnCreate).performClick()

        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // Calling waitForIdle inside the condition lets pending composition and work settle before
        // each check. The save can take up to 30 seconds.
        compose.waitUntil(30_000) {
            compose.waitForIdle()
            viewModel.allSummaries.value.any { it.name == Strings.sampleWeatherAppName }
        }
        // The list title shows that the screen has gone back to the app list after saving.
        compose.waitForText(Strings.myApps)
        val summary = viewModel.allSummaries.value.first { it.name == Strings.sampleWeatherAppName }
        assertEquals(AppType.FRONTEND, summary.appType)
        // The !! operators make the test fail if the saved app or its HTML config is missing. The
        // project directory is looked up by the config's projectId.
        val project = HtmlStorage.getProjectDir(viewModel.getApplication(), runBlocking { viewModel.getWebApp(summary.id) }!!.htmlConfig!!.projectId)
        // The bundler's output is checked by name: index.html must load assets/index-0.js, and
        // that bundle must hold the sample's innerHTML code.
        assertTrue(File(project, "index.html").readText().contains("src=\"assets/index-0.js\""))
        assertTrue(File(project, "assets/index-0.js").readText().contains("innerHTML"))
        // The app is deleted so it does not stay in the shared database.
        viewModel.deleteAppById(summary.id)
    }

    @Test
    fun fetchedProjectWithoutDistGoesFullBuildAndNpmRunsItsBuild() = runBlocking {
        val context = compose.activity
        val server = MockWebServer()
        // The entries sit under one top-level folder, as in a GitHub zipball. The build script
        // writes dist/index.html and prints "build done", but the archive itself contains no dist
        // folder.
        val zipball = RuntimeMirror.zip(
            mapOf(
                "acme-site-abc123/package.json" to """{"name":"site","version":"1.0.0","scripts":{"build":"node build.js"}}""",
                "acme-site-abc123/build.js" to
                    "require('fs').mkdirSync('dist');require('fs').writeFileSync('dist/index.html','<h1>built</h1>');console.log('build done')",
            )
        )
        // Only one response is queued, for the single zipball request.
        server.enqueue(MockResponse().setBody(Buffer().write(zipball)))
        server.start()
        try {
            // The base URL is the mock server's /api path. The tree URL's owner, repo and branch
            // (acme, site, main) become repos/acme/site/zipball/main.
            val result = GitHubRepoFetcher(context, server.url("/api").toString())
                .fetch("https://github.com/acme/site/tree/main", null, null).getOrThrow()
            assertEquals("/api/repos/acme/site/zipball/main", server.takeRequest().path)

            val detection = mutableStateOf<ProjectDetectionResult?>(null)
            val buildMode = mutableStateOf(BuildMode.BUILT_IN)
            // The value starts at BUILT_IN, so FULL_BUILD can only come from detection seeing a
            // build script and no dist output.
            detectFetchedProject(result, mutableStateOf(false), detection, buildMode)
            assertEquals(BuildMode.FULL_BUILD, buildMode.value)

            val builder = NodeProjectBuilder(context)
            // The npm registry is aimed at the mock server, which has no more responses queued.
            // The package declares no dependencies.
            val built = builder.buildProject(result.localPath, NodeBuildConfig(registry = server.url("/npm/").toString())).getOrThrow()
            assertEquals("<h1>built</h1>", File(built.outputPath, "index.html").readText())
            // The build script's console output must show up as its own log entry.
            assertTrue(builder.logs.value.any { it.message == "build done" })
        } finally {
            // Runs even when an assertion fails, so the server never stays open.
            server.shutdown()
        }
    }
}
