package com.brimevo.ui.components

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.backup.DataBackupManager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.createAppInRepository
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
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class DataBackupDialogTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var viewModel: MainViewModel

    @Before
    fun openHome() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
    }

    @After
    fun tearDown() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    private fun apps() = runBlocking { viewModel.repository.allWebApps.first() }

    /** Answers the picker the dialog launched with [uri], then waits for the toast [text]. */
    private fun pick(button: String, uri: Uri, toast: String) {
        ShadowToast.reset()
        compose.onNodeWithText(button).performClick()
        val activity = shadowOf(compose.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        compose.waitUntil(30_000) { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() != null }
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun exportClearImportRestoresTheAppAndItsProjectFilesThenASecondImportCountsDuplicates() {
        val files = compose.activity.filesDir
        File(files, "html_projects/p1/index.html").apply { parentFile!!.mkdirs() }.writeText("<h1>Hi</h1>")
        val icon = File(files, "icons/icon.png").apply { parentFile!!.mkdirs() }.apply { writeBytes(byteArrayOf(1, 2, 3)) }
        runBlocking {
            viewModel.createAppInRepository(
                WebApp(name = "Site", url = "", appType = AppType.HTML, iconPath = icon.absolutePath, htmlConfig = HtmlConfig(projectId = "p1"))
            )
        }
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.onNodeWithText(Strings.dataBackupTitle).performScrollTo().performClick()
        compose.waitForText(Strings.exportData)
        // The picked document: the provider's stream writes the backup to a file here
        val backupFile = File(compose.activity.cacheDir, "backup.zip")
        val document = Uri.parse("content://documents/backup.zip")
        shadowOf(compose.activity.contentResolver).registerOutputStreamSupplier(document) { FileOutputStream(backupFile) }
        pick(Strings.exportData, document, Strings.backupExportSuccess)
        val backup = Uri.fromFile(backupFile)

        runBlocking { apps().forEach { viewModel.repository.deleteWebApp(it) } }
        File(files, "html_projects").deleteRecursively()
        icon.delete()

        pick(Strings.importData, backup, Strings.backupImportSuccess)
        compose.onNodeWithText(Strings.backupRestartLater).performClick()
        val restored = apps().single()
        assertEquals("Site", restored.name)
        assertEquals("<h1>Hi</h1>", File(files, "html_projects/${restored.htmlConfig!!.projectId}/index.html").readText())
        assertTrue(File(restored.iconPath!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))

        pick(Strings.importData, backup, Strings.backupImportSuccessDupes)
        assertEquals(1, apps().size)
    }

    private fun zip(entries: Map<String, String>): Uri {
        val bytes = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                entries.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()); zip.closeEntry() }
            }
        }.toByteArray()
        return Uri.fromFile(File(compose.activity.cacheDir, "in-${System.nanoTime()}.zip").apply { writeBytes(bytes) })
    }

    @Test
    fun aSourceBundleIsRestoredAsAnAppAndOtherFilesAreRefused() {
        val manager = DataBackupManager(compose.activity)
        fun import(uri: Uri) = runBlocking { manager.importData(uri, viewModel.repository) { _, _ -> } }

        val legacy = import(
            zip(
                mapOf(
                    "app/src/main/assets/app_config.json" to """{"appName":"Old","appType":"HTML"}""",
                    "app/src/main/assets/www/index.html" to "<p>old</p>"
                )
            )
        ).getOrThrow()
        assertTrue(legacy.legacySourceBundle)
        val app = apps().single { it.name == "Old" }
        assertEquals("<p>old</p>", File(compose.activity.filesDir, "html_projects/${app.htmlConfig!!.projectId}/index.html").readText())

        val sourceOnly = import(zip(mapOf("app/src/main/AndroidManifest.xml" to "<manifest/>")))
        assertEquals(Strings.backupInvalidFormatSourceZip, sourceOnly.exceptionOrNull()?.message)
        val notZip = Uri.fromFile(File(compose.activity.cacheDir, "notes.txt").apply { writeText("not a backup") })
        assertEquals(Strings.backupInvalidFormat, import(notZip).exceptionOrNull()?.message)
    }
}
