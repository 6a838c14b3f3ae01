/*
 * Exercises the file manager screen against real files written under the activity's external files
 * dir. Each test writes a file into a FileSection's folder with outputFile, opens the screen from
 * Home's More menu with openFileManager, and then checks deleting, installing, viewing or
 * clearing. setUp marks onboarding done and records the root; tearDown deletes the whole root and
 * resets onboarding, so files never outlive a test. Install behaviour is steered through
 * Robolectric's shadow package manager and checked through the intent the shadow application
 * records.
 */
package com.brimevo.ui.screens

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class FileManagerScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var root: File

    @Before
    fun setUp() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        // The !! fails fast if the external files dir is unavailable; every file the tests write
        // goes under this root.
        root = compose.activity.getExternalFilesDir(null)!!
    }

    @After
    fun tearDown() {
        root.deleteRecursively()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    /**
     * Creates root/section.dirName/name with the given text, making the folder first, and returns
     * the file so a test can check whether it was removed. An existing file of that name is
     * overwritten.
     */
    private fun outputFile(section: FileSection, name: String, text: String) =
        File(root, section.dirName).apply { mkdirs() }.resolve(name).apply { writeText(text) }

    /**
     * Waits for Home, opens the More menu and scrolls to the file manager entry before tapping it;
     * the subtitle wait makes sure the screen is showing before any lookup.
     */
    private fun openFileManager() {
        compose.waitForText(Strings.myApps)
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.onNodeWithText(Strings.menuFileManager).performScrollTo().performClick()
        compose.waitForText(Strings.fileManagerSubtitle)
    }

    @Test
    fun aBuiltApkIsListedAndDeletedAfterConfirming() {
        val apk = outputFile(FileSection.APK, "Alpha_1.0.apk", "apk")
        openFileManager()
        compose.waitForText("Alpha_1.0.apk")

        // Only one APK is listed, so the single Delete icon belongs to it; the file is removed
        // only after the confirm step.
        compose.onNodeWithContentDescription(Strings.btnDelete).performClick()
        compose.onNodeWithText(Strings.confirm).performClick()
        compose.waitForText(Strings.deleted)
        // The file must be gone from disk, and the empty hint shows once the last file is removed.
        assertFalse(apk.exists())
        compose.waitForText(Strings.fileManagerEmptyHint)
    }

    @Test
    fun installAsksForThePermissionFirstThenHandsTheApkToTheInstaller() {
        outputFile(FileSection.APK, "Alpha_1.0.apk", "apk")
        val packageManager = shadowOf(compose.activity.packageManager)
        // With install permission refused, tapping Install must show the permission prompt instead
        // of starting the installer.
        packageManager.setCanRequestPackageInstalls(false)
        openFileManager()
        compose.waitForText("Alpha_1.0.apk")

        compose.onNodeWithContentDescription(Strings.install).performClick()
        compose.waitForText(Strings.installPermissionTitle)
        compose.onNodeWithText(Strings.cancel).performClick()

        // Once the permission is granted, the same tap starts the installer; nextStartedActivity
        // returns the intent the shadow application recorded.
        packageManager.setCanRequestPackageInstalls(true)
        compose.onNodeWithContentDescription(Strings.install).performClick()
        compose.waitForText(Strings.fileManagerInstallStarted)
        val intent = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // This MIME type is the standard one for Android package files.
        assertEquals("application/vnd.android.package-archive", intent.type)
    }

    @Test
    fun aLogDeletedAfterListingOpensWithoutCrashingAndStopsLoading() {
        val log = outputFile(FileSection.LOGS, "gone.log", "text")
        openFileManager()
        // The first match is the Logs filter chip.
        compose.onAllNodesWithText(Strings.fileManagerSectionLogs)[0].performClick()
        compose.waitForText("gone.log")
        // The file is removed after it is listed, so tapping View meets a read failure instead of
        // content.
        log.delete()

        compose.onNodeWithContentDescription(Strings.fileManagerView).performClick()
        // Loading ends with the read error in place of the text.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(log.path, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aLongLogShowsItsStartWithTheTruncatedNoticeAndClearEmptiesTheSection() {
        // A log of over 70,000 characters that starts with FIRST LINE is long enough for the
        // viewer to show its truncation notice; the test then expects the start of the file to be
        // visible.
        val log = outputFile(FileSection.LOGS, "build.log", "FIRST LINE\n" + "x".repeat(70_000) + "\nLAST LINE")
        openFileManager()
        // The filter chip comes before the section card; filtering shows the section expanded.
        compose.onAllNodesWithText(Strings.fileManagerSectionLogs)[0].performClick()
        compose.waitForText("build.log")

        compose.onNodeWithContentDescription(Strings.fileManagerView).performClick()
        compose.waitForText(Strings.fileManagerLogTruncated)
        // The Copy action appearing is taken as the sign that loading has finished.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithContentDescription(Strings.copy).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("FIRST LINE", substring = true).assertExists()
        compose.onNodeWithText(Strings.close).performClick()

        // Clear acts on the whole Logs section and, once confirmed, removes its file from disk.
        compose.onNodeWithContentDescription(Strings.fileManagerClear).performClick()
        compose.onNodeWithText(Strings.confirm).performClick()
        compose.waitForText(Strings.fileManagerCleared)
        assertFalse(log.exists())
    }
}
