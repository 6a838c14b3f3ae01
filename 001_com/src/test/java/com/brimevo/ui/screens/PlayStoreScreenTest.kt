/*
 * Robolectric Compose tests for the Play Store check screen, reached from Home's overflow menu by
 * choosing an app and waiting for its policy report. Setup marks onboarding completed before
 * waiting for Home, then deletes every stored app; teardown clears the external files directory
 * and resets onboarding. One test exports a bundle and verifies its signature against the app's
 * own signing certificate, and the last one calls PlayPolicyChecker directly without the UI.
 */
package com.brimevo.ui.screens

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.playstore.PlayPolicyChecker
import com.brimevo.data.model.AppType
import com.brimevo.data.model.AutoStartConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.createAppInRepository
import com.brimevo.ui.waitForText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.security.MessageDigest
import java.util.jar.JarFile

/**
 * The fixed width, height and density keep the screen layout, and so the scrolling below, the same
 * on every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class PlayStoreScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var viewModel: MainViewModel

    @Before
    fun openHome() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // Deletes are not awaited; each test then creates only its own app through the view model.
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
    }

    @After
    fun tearDown() {
        // Removing exported files keeps the bundle directory to this test's output, which the
        // single() lookup in the export test relies on.
        compose.activity.getExternalFilesDir(null)!!.deleteRecursively()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    /**
     * Opens the Play Store screen, picks the named app and waits for the change-app button, which
     * appears once the report screen is shown.
     */
    private fun openPlayStoreAndSelect(name: String) {
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.onNodeWithText(Strings.menuGooglePlay).performScrollTo().performClick()
        compose.waitForText(name)
        compose.onNodeWithText(name).performClick()
        compose.waitForText(Strings.playStoreChangeApp)
    }

    @Test
    fun aPhpAppsReportBlocksTheExport() {
        runBlocking { viewModel.createAppInRepository(WebApp(name = "Play PHP", url = "", appType = AppType.PHP_APP)) }
        openPlayStoreAndSelect("Play PHP")

        compose.waitForText(Strings.playStoreSeverityBlocker)
        // A PHP app is reported with target SDK 28 against PlayPolicyChecker.MIN_TARGET_SDK, and
        // as a blocker the export button must be disabled.
        compose.onNodeWithText(Strings.playStoreViolationTargetSdk(28, PlayPolicyChecker.MIN_TARGET_SDK)).assertExists()
        compose.onNodeWithText(Strings.playStoreExportAabButton).performScrollTo().assertIsNotEnabled()
    }

    @Test
    fun aWebAppIsCleanAndExportsASignedAabThatIsListed() {
        runBlocking { viewModel.createAppInRepository(WebApp(name = "Play Web", url = "https://example.com/")) }
        openPlayStoreAndSelect("Play Web")
        compose.waitForText(Strings.playStoreReportClean)

        compose.onNodeWithText(Strings.playStoreExportAabButton).performScrollTo().performClick()
        compose.waitForText(Strings.playStoreExportAabConfirmTitle)
        // With the confirm dialog open the export label appears on two nodes; the second is
        // clicked as the dialog's confirm.
        compose.onAllNodesWithText(Strings.playStoreExportAabButton).fetchSemanticsNodes().size.let { assertEquals(2, it) }
        compose.onAllNodesWithText(Strings.playStoreExportAabButton)[1].performClick()
        // Building and signing the bundle can take long, hence the two-minute wait for the success
        // message.
        compose.waitUntil(120_000) { compose.onAllNodesWithText(Strings.playStoreExportSuccess).fetchSemanticsNodes().isNotEmpty() }

        val aab = File(compose.activity.getExternalFilesDir(null), FileSection.AAB.dirName).listFiles()!!.single()
        // Opened with verification on; an entry's signers are only known after its bytes have been
        // read in full.
        JarFile(aab, true).use { jar ->
            val names = jar.entries().toList().map { it.name }
            assertTrue(names.contains("base/manifest/AndroidManifest.xml"))
            assertTrue(names.contains("BundleConfig.pb"))
            assertTrue(names.contains("META-INF/CERT.SF"))
            // Reading every entry checks its digest; a signed entry then names its signer.
            val manifest = jar.getJarEntry("base/manifest/AndroidManifest.xml")
            jar.getInputStream(manifest).use { it.readBytes() }
            // The entry must have exactly one signer; the first certificate of its path is hashed
            // as DER with SHA-256 and written as lowercase hex to match certificateSha256.
            val certificate = manifest.codeSigners.single().signerCertPath.certificates.first()
            val sha256 = MessageDigest.getInstance("SHA-256").digest(certificate.encoded).joinToString("") { "%02x".format(it) }
            assertEquals(JarSigner(compose.activity).certificateSha256(), sha256)
        }
        // Scrolls until a clickable node shows the exported file's name; it fails if the file is
        // not listed.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(aab.name) and hasClickAction())
    }

    @Test
    fun aScheduledStartIsAWarningAboutTheRestrictedExactAlarmPermission() {
        // A scheduled start must give exactly one violation, a warning about the exact-alarm
        // permission, and no blockers.
        val report = PlayPolicyChecker.check(WebApp(name = "Alarm", url = "https://example.com/", autoStartConfig = AutoStartConfig(scheduledStartEnabled = true)))
        assertFalse(report.hasBlockers)
        assertEquals(
            listOf(PlayPolicyChecker.Severity.WARNING to Strings.playStoreViolationRestrictedPermission("android.permission.USE_EXACT_ALARM")),
            report.violations.map { it.severity to it.title }
        )
    }
}
