/*
 * Covers Python app creation from a picked folder: Django settings found through manage.py, a WSGI
 * app that is saved and then served by PythonRuntime, and a second pick that must clear what was
 * detected in the first project. importFolder opens the Python screen and picks the folder,
 * pickFolder answers the picker with a tree Uri from TestDocumentsProvider, and createAs names and
 * saves the app, then returns its summary once MainViewModel lists it. setUp adds Python to a new
 * RuntimeMirror for every test, and tearDown shuts the mirror down.
 */
package com.brimevo.ui.screens

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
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
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.python.PythonRuntime
import com.brimevo.data.dao.WebAppSummary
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
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class CreatePythonAppScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * lateinit because it is built from the rule's activity in setUp.
     */
    private lateinit var mirror: RuntimeMirror

    @Before
    fun setUp() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        // Earlier tests' apps stay in the process's database: Home is to show its empty state.
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
        // Python is added to the mirror for every test here, so each import can fetch it.
        mirror = RuntimeMirror(compose.activity).apply { addPython() }
    }

    @After
    fun tearDown() {
        mirror.shutdown()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    @Test
    fun djangoFolderImportTakesTheSettingsModuleAndItsWsgiFromManagePy() {
        // Django layout: the root manage.py names mysite.settings, and the mysite package holds
        // settings.py and wsgi.py.
        val folder = File(compose.activity.cacheDir, "hello_django").apply {
            File(this, "mysite").mkdirs()
            File(this, "manage.py").writeText(
                """
                import os
                import sys

                if __name__ == '__main__':
                    os.environ.setdefault('DJANGO_SETTINGS_MODULE', 'mysite.settings')
                """.trimIndent()
            )
            File(this, "mysite/settings.py").writeText("DEBUG = True\n")
            File(this, "mysite/wsgi.py").writeText("application = None\n")
        }
        val nameField = importFolder(folder)
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        val summary = createAs(nameField, "Hello Django", viewModel)
        val config = runBlocking { viewModel.getWebApp(summary.id) }!!.pythonAppConfig!!
        // Deleted before the asserts, so a failed assert does not leave the app in the database.
        viewModel.deleteAppById(summary.id)
        // The settings module mysite.settings leads to the package mysite, and its wsgi module
        // gives the entry mysite.wsgi:application.
        assertEquals("mysite.wsgi:application", config.entryModule)
        assertEquals("mysite.settings", config.envVars["DJANGO_SETTINGS_MODULE"])
    }

    @Test
    fun wsgiFolderImportFetchesTheRuntimeAndTheSavedAppIsServed() {
        // app.py starts its own server only when run as a script, on the port in PORT, and its app
        // echoes PATH_INFO.
        val folder = File(compose.activity.cacheDir, "hello_wsgi").apply {
            mkdirs()
            File(this, "app.py").writeText(
                """
                import os
                from wsgiref.simple_server import make_server

                def app(environ, start_response):
                    start_response('200 OK', [('Content-Type', 'text/plain')])
                    return [b'Hello WSGI ' + environ['PATH_INFO'].encode()]

                if __name__ == '__main__':
                    make_server('127.0.0.1', int(os.environ['PORT']), app).serve_forever()
                """.trimIndent()
            )
        }
        val nameField = importFolder(folder)
        // Checked right after the folder pick, before the app is created.
        assertTrue(PythonDependencyManager.isPythonReady(compose.activity))
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        val summary = createAs(nameField, "Hello Python", viewModel)
        compose.waitForText(Strings.myApps)
        assertEquals(AppType.PYTHON_APP, summary.appType)
        val config = runBlocking { viewModel.getWebApp(summary.id) }!!.pythonAppConfig!!
        assertEquals("app.py", config.entryFile)
        val runtime = PythonRuntime(compose.activity)
        try {
            // getOrThrow turns a failed start into the test's failure.
            val url = runBlocking { runtime.start(config.projectId, config) }.getOrThrow()
            // url plus items reaches the app with PATH_INFO set to /items, which it echoes back.
            assertEquals("Hello WSGI /items", URL(url + "items").readText())
        } finally {
            // In finally, so the server stops and the app is deleted even when the request fails.
            runtime.stopServer()
            viewModel.deleteAppById(summary.id)
        }
    }

    @Test
    fun secondFolderImportKeepsNothingOfTheFirstProject() {
        // The Django project has a settings module and requirements.txt. The Flask folder that
        // follows has neither, so nothing Django-specific should remain once it is picked.
        val django = File(compose.activity.cacheDir, "shop_django").apply {
            File(this, "shop").mkdirs()
            File(this, "manage.py").writeText("import os\nos.environ.setdefault('DJANGO_SETTINGS_MODULE', 'shop.settings')\n")
            File(this, "shop/wsgi.py").writeText("application = None\n")
            File(this, "requirements.txt").writeText("Django>=4.2\n")
        }
        val flask = File(compose.activity.cacheDir, "hello_flask").apply {
            mkdirs()
            File(this, "app.py").writeText("from flask import Flask\napp = Flask(__name__)\n")
        }
        val nameField = importFolder(django)
        // Picks the second folder without leaving the screen.
        pickFolder(flask)
        // The name field is present and the Django settings label is gone, which means the Flask
        // analysis has replaced the Django one.
        compose.waitUntil(30_000) {
            compose.onAllNodes(nameField).fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodesWithText(Strings.pyDjangoSettings).fetchSemanticsNodes().isEmpty()
        }
        // The Django requirement row would carry this text, so it must no longer exist.
        compose.onNodeWithText("Django  >=4.2").assertDoesNotExist()
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        val summary = createAs(nameField, "Hello Flask", viewModel)
        val config = runBlocking { viewModel.getWebApp(summary.id) }!!.pythonAppConfig!!
        viewModel.deleteAppById(summary.id)
        // An empty entryModule and no DJANGO_SETTINGS_MODULE show that nothing from the first
        // project was saved with the second.
        assertEquals("", config.entryModule)
        assertEquals(null, config.envVars["DJANGO_SETTINGS_MODULE"])
    }

    /** Opens the Python create screen, picks [folder] as the project and waits for the name field. */
    private fun importFolder(folder: File): SemanticsMatcher {
        compose.waitForText(Strings.createApp)
        compose.onAllNodesWithText(Strings.createApp)[0].performClick()
        compose.waitForText(Strings.appTypePython)
        compose.onNodeWithText(Strings.appTypePython).performScrollTo().performClick()
        // The project note shows that the Python screen is open before the folder button is
        // pressed.
        compose.waitForText(Strings.pythonProjectNote)
        pickFolder(folder)
        val nameField = hasSetTextAction() and hasText(Strings.labelAppName)
        // The name field shows up only after the folder is analysed, within 30 seconds.
        compose.waitUntil(30_000) { compose.onAllNodes(nameField).fetchSemanticsNodes().isNotEmpty() }
        return nameField
    }

    /** Presses the screen's folder button and answers the picker with [folder]. */
    private fun pickFolder(folder: File) {
        // The tab and the folder button share the label; the button comes second.
        compose.onAllNodesWithText(Strings.pySelectProject)[1].performClick()
        val activity = shadowOf(compose.activity)
        // The button's startActivityForResult is recorded, and the reply goes back to that same
        // request.
        val request = activity.nextStartedActivityForResult.intent
        activity.receiveResult(request, Activity.RESULT_OK, Intent().setData(TestDocumentsProvider.treeUri(compose.activity, folder)))
    }

    /** Names the imported app [name], creates it and returns its summary once [viewModel] lists it. */
    private fun createAs(nameField: SemanticsMatcher, name: String, viewModel: MainViewModel): WebAppSummary {
        // Replacing the text, rather than adding to it, clears whatever the import put in the
        // field.
        compose.onNode(nameField).performTextReplacement(name)
        compose.onNodeWithText(Strings.btnCreate).performClick()
        // Saving is asynchronous: each pass idles Compose and rechecks the list, for at most 10
        // seconds.
        compose.waitUntil(10_000) {
            compose.waitForIdle()
            viewModel.allSummaries.value.any { it.name == name }
        }
        return viewModel.allSummaries.value.first { it.name == name }
    }
}
