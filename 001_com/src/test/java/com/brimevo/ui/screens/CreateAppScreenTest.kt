/*
 * Drives the create and edit screens for web apps under Robolectric and checks what each setting
 * stores and where it takes effect: the repository, the preview's WebViewActivity, the remote
 * activation check, or an APK built from the stored app. openHome marks onboarding complete,
 * deletes all apps and saved templates, and waits until the view model lists no apps, because
 * storedApp() needs exactly one. The helpers find, scroll, tap and type through semantics nodes.
 * Where dialog fields don't settle under Robolectric, tests write the view model's edit state
 * directly. Several tests end by building an APK and reading its assets or the permissions it
 * requests.
 */
package com.brimevo.ui.screens

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.core.apkbuilder.BuildResult
import com.brimevo.core.apkbuilder.requestedPermissions
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.engine.EngineManager
import com.brimevo.core.engine.EngineType
import com.brimevo.core.engine.GeckoViewEngine
import com.brimevo.core.engine.download.GeckoEngineDownloader
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.activation.ActivationCode
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.activation.ActivationResult
import com.brimevo.core.script.UserScriptStorage
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.RemoteActivationTrustMode
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.SplashType
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.repository.ConfigTemplateStore
import com.brimevo.util.ConfigPresetStorage
import com.brimevo.ui.MainActivity
import com.brimevo.ui.shell.activationServer
import com.brimevo.ui.shell.installedAs
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.createAppInRepository
import com.brimevo.ui.waitForText
import com.brimevo.ui.webview.WebViewActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CreateAppScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var viewModel: MainViewModel

    @Before
    fun openHome() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
        // Saved templates are removed too, so template lists and imports start empty.
        ConfigTemplateStore.list(compose.activity).forEach { ConfigTemplateStore.delete(compose.activity, it.name) }
        // Deletion goes through the view model, so this waits until its summaries flow shows no
        // apps before a test begins.
        waitFor { viewModel.allSummaries.value.isEmpty() }
    }

    @After
    fun resetOnboarding() = runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }

    /**
     * Waits for the UI to go idle before each check of [condition], so recomposition and posted
     * work settle between checks, for at most ten seconds.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        compose.waitForIdle()
        condition()
    }

    /**
     * Scrolls the form to the node with [text] and taps the last such node (a section's toggle row
     * follows its title), through its click action: a node at the viewport's edge may be clipped.
     */
    private fun tap(text: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        // With n matching nodes, index n - 1 picks the last one. With none, the index is -1 and
        // the lookup fails.
        compose.onAllNodesWithText(text).let { it[it.fetchSemanticsNodes().size - 1] }
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * Matches an editable node that carries [label] among its texts, which is how a field is found
     * by its label.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /**
     * Types into a form field, then lets the field go: under Robolectric a field still focused in
     * the screen and one focused in a dialog pass the focus back and forth without end.
     */
    private fun type(label: String, text: String) {
        field(label).performTextInput(text)
        compose.runOnUiThread { compose.activity.currentFocus?.clearFocus() }
    }

    /** Taps the top bar's save: the APK section's preset cards have save buttons of their own. */
    private fun saveForm() = compose.onAllNodesWithText(Strings.btnSave).filterToOne(!hasAnyAncestor(hasScrollAction())).performClick()

    /**
     * The match is limited to nodes inside a dialog, so form text with the same words is never
     * picked.
     */
    private fun dialogButton(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    /** Answers the file picker that the screen started with a file holding [content]. */
    private fun deliverPickedFile(name: String, content: String) {
        // The file goes into the cache directory and the answer carries its file URI.
        val file = File(compose.activity.cacheDir, name).apply { writeText(content) }
        val shadow = shadowOf(compose.activity)
        // A picker must already have been started for a result. With none,
        // nextStartedActivityForResult is null and this call fails.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun openCreateScreen() {
        compose.waitForText(Strings.createApp)
        // The first node with Strings.createApp is tapped after the text has appeared, since Home
        // may still be composing.
        compose.onAllNodesWithText(Strings.createApp)[0].performClick()
        compose.waitForText(Strings.appTypeWeb)
        // Picks the web app type, after which the form's basic info section must show.
        compose.onNodeWithText(Strings.appTypeWeb).performClick()
        compose.waitForText(Strings.capabilityBasicInfo)
    }

    /**
     * Needs exactly one stored app: single() throws for zero or several, and !! fails when that id
     * has no WebApp.
     */
    private fun storedApp(): WebApp = runBlocking { viewModel.getWebApp(viewModel.allSummaries.value.single().id)!! }

    @Test
    fun webAppCreatedWithActivationCodeAnnouncementAndAdBlockIsListedAndStored() {
        openCreateScreen()
        type(Strings.appName, "Docs")
        type(Strings.websiteUrl, "https://docs.example")
        // Turns on the announcement section and then the activation section.
        tap(Strings.capabilityAnnouncement)
        tap(Strings.capabilityActivation)
        // The code dialogs' text fields don't settle under Robolectric when composed beside this
        // form, so the code goes into the form state the card's add dialog writes.
        viewModel.updateEditState { it.copy(activationCodes = listOf(ActivationCode("VIP-2024"))) }
        compose.waitForText("VIP-2024")
        tap(Strings.adBlocking)
        tap(Strings.adBlockSubscriptions)
        // Picks one subscription source in the dialog and closes it. The count text must then read
        // the formatted string for 1.
        dialogButton("AdAway").performClick()
        dialogButton(Strings.done).performClick()
        compose.waitForText(Strings.adBlockSubscriptionsCount.format(1))
        // Preview saves the form first and opens the saved app; a later save updates that app.
        compose.onNodeWithContentDescription(Strings.preview).performClick()
        // Preview saves the form before it starts WebViewActivity, so the app exists from here on.
        waitFor { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val preview = shadowOf(compose.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, preview.component?.className)
        // This save updates the app that the preview created, so one summary remains.
        saveForm()

        compose.waitForText("Docs")
        waitFor { viewModel.allSummaries.value.size == 1 }
        val app = storedApp()
        // The preview was opened with the id that the save then kept.
        assertEquals(app.id, preview.getLongExtra(WebViewActivity.EXTRA_APP_ID, -1L))
        assertEquals("https://docs.example", app.url)
        assertTrue(app.activationEnabled && app.announcementEnabled)
        assertEquals(listOf("VIP-2024"), app.activationCodes.map { it.code })
        assertTrue(app.adBlockEnabled)
        // The expected URL is the one at index 1 of popularHostsSources(), the entry that the
        // dialog tap is expected to pick.
        assertEquals(listOf(popularHostsSources()[1].url), app.adBlockSubscriptions)
    }

    @Test
    fun editingKeepsTheAppAndItsScriptAndAppliesASavedTemplate() {
        // The app is stored before the edit screen opens, and the template is stored before it is
        // listed. id is kept to show that the edit doesn't create a second app.
        val id = runBlocking { viewModel.createAppInRepository(WebApp(name = "Shop", url = "https://old.example")) }
        ConfigTemplateStore.save(compose.activity, "Desktop", WebViewConfig(desktopMode = true))
        compose.waitForText("Shop")
        compose.onNodeWithContentDescription("${Strings.more} Shop").performClick()
        compose.onNodeWithText(Strings.editApp).performClick()
        compose.waitForText(Strings.capabilityBasicInfo)

        // The old URL is cleared first, since typing alone would add to it.
        field(Strings.websiteUrl).performTextClearance()
        type(Strings.websiteUrl, "https://new.example")
        compose.onNodeWithContentDescription(Strings.configTemplates).performClick()
        compose.onNodeWithText(Strings.templateManage).performClick()
        compose.onNodeWithText("Desktop").performClick()
        // Applying the template changes only the edit state. The wait checks that desktopMode has
        // reached it.
        waitFor { viewModel.editState.value.webViewConfig.desktopMode }
        // As with the code dialogs, the script goes into the form state the script dialog writes.
        viewModel.updateEditState {
            it.copy(webViewConfig = it.webViewConfig.copy(injectScripts = listOf(UserScript("greeter.js", "console.log('hi')"))))
        }
        compose.waitForText("greeter.js")
        saveForm()

        // Waits on the stored URL, which changes only once the save has finished.
        waitFor { runBlocking { viewModel.getWebApp(id) }?.url == "https://new.example" }
        val app = storedApp()
        assertEquals(id, app.id)
        assertTrue(app.webViewConfig.desktopMode)
        val script = app.webViewConfig.injectScripts.single()
        // The stored script's code is a file reference, not the code itself. Loading it through
        // the view model's application gives the code back.
        assertTrue(UserScriptStorage.isFileReference(script.code))
        // The view model's files are its application's: the lifecycle library keeps its first
        // Application in a static factory, so under Robolectric that may be an earlier test's.
        assertEquals("console.log('hi')", UserScriptStorage.loadScriptCode(viewModel.getApplication<Application>(), script.code))

        // Opened again, the script shows its code.
        compose.onNodeWithContentDescription("${Strings.more} Shop").performClick()
        compose.onNodeWithText(Strings.editApp).performClick()
        compose.waitForText("greeter.js")
        // Opening the editor again must load the referenced file back into the edit state's code.
        waitFor { viewModel.editState.value.webViewConfig.injectScripts.singleOrNull()?.code == "console.log('hi')" }
    }

    @Test
    fun refusedSaveLeavesItsMessageOnScreen() {
        openCreateScreen()
        // Saving an empty form is refused with a message that asks for the app name.
        saveForm()
        compose.waitForText(Strings.pleaseEnterAppName)
        // A second later the message must still be on screen and nothing stored.
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText(Strings.pleaseEnterAppName).assertExists()
        assertTrue(viewModel.allSummaries.value.isEmpty())
    }

    @Test
    fun unreadableTemplateImportReportsFailureAndKeepsTheConfig() {
        openCreateScreen()
        val before = viewModel.editState.value.webViewConfig
        compose.onNodeWithContentDescription(Strings.configTemplates).performClick()
        compose.onNodeWithText(Strings.templateImport).performClick()

        // The picked file isn't valid JSON, so the import must fail.
        deliverPickedFile("broken.json", "{ not a template")

        compose.waitForText(Strings.templateImportFailed)
        // A failed import leaves the form's WebView config unchanged and stores no template.
        assertEquals(before, viewModel.editState.value.webViewConfig)
        assertTrue(ConfigTemplateStore.list(compose.activity).isEmpty())
    }

    @Test
    fun remoteActivationPinsTheVerifyServersCertificate() {
        // A certificate for localhost that the mock server uses for HTTPS, so the certificate the
        // screen fetches is this one.
        val held = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        val server = MockWebServer().apply {
            useHttps(HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory(), false)
            start()
        }
        try {
            openCreateScreen()
            tap(Strings.capabilityActivation)
            tap(Strings.activationModeRemote)
            type(Strings.remoteActivationUrlLabel, server.url("/verify").toString())
            tap(Strings.remoteActivationTrustPinned)
            // Fetches the server's certificate; the dialog's confirm then accepts it.
            tap(Strings.remoteActivationFetchCert)
            dialogButton(Strings.btnConfirm).performClick()

            waitFor { viewModel.editState.value.remoteActivation.pinnedCertificate.isNotEmpty() }
            val remote = viewModel.editState.value.remoteActivation
            assertEquals(RemoteActivationTrustMode.PINNED, remote.trustMode)
            // The pinned host is the server's host name.
            assertEquals(server.hostName, remote.pinnedCertHost)
            // The expected pin is SHA-256 over the certificate's DER encoding, written as
            // uppercase hex with two digits per byte and no separators, 64 characters in all.
            val expected = java.security.MessageDigest.getInstance("SHA-256").digest(held.certificate.encoded)
                .joinToString("") { "%02X".format(it) }
            assertEquals(expected, remote.pinnedCertificate)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun aTypedPinAndAnEncryptedDeliveredUrlOpenInThePreviewAfterActivation() {
        val held = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        // An RSA key pair: its public key is typed into the form below, and the pair is handed to
        // activationServer.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // 32 bytes, so the key is used as AES-256.
        val aesKey = ByteArray(32) { it.toByte() }
        val delivered = "https://delivered.example/"
        // AES in GCM mode with a 128-bit tag and the given IV, used for both decrypting and
        // encrypting.
        fun gcm(mode: Int, iv: ByteArray) = Cipher.getInstance("AES/GCM/NoPadding").apply { init(mode, SecretKeySpec(aesKey, "AES"), GCMParameterSpec(128, iv)) }
        // The server reads the code from the encrypted request (IV, then ciphertext) and delivers the URL sealed the same way.
        val server = activationServer(held, keys) { asked ->
            val sealed = Base64.getDecoder().decode(asked.getString("data"))
            // The request's data field is base64 of a 12-byte IV followed by the ciphertext.
            // copyOf(12) takes the IV, and doFinal decrypts from offset 12 to the end.
            val data = JSONObject(String(gcm(Cipher.DECRYPT_MODE, sealed.copyOf(12)).doFinal(sealed, 12, sealed.size - 12)))
            // The reply uses a fixed IV of twelve 7s, and its url field is base64 of that IV
            // followed by the ciphertext, the same layout the request used.
            val iv = ByteArray(12) { 7 }
            // The reply echoes the request's code and timestamp and marks the code valid.
            JSONObject().put("code", data.getString("code")).put("timestamp", data.getLong("timestamp")).put("valid", true)
                .put("url", Base64.getEncoder().encodeToString(iv + gcm(Cipher.ENCRYPT_MODE, iv).doFinal(delivered.toByteArray())))
        }
        try {
            openCreateScreen()
            type(Strings.appName, "Vault")
            type(Strings.websiteUrl, "https://vault.example")
            tap(Strings.capabilityActivation)
            tap(Strings.activationModeRemote)
            type(Strings.remoteActivationUrlLabel, server.url("/verify").toString())
            type(Strings.remoteActivationPublicKeyLabel, Base64.getEncoder().encodeToString(keys.public.encoded))
            tap(Strings.remoteActivationDeliverUrlTitle)
            tap(Strings.remoteActivationEncryptUrlTitle)
            // This first save is refused, because URL encryption is on but no AES key has been
            // entered yet.
            saveForm()
            compose.waitForText(Strings.remoteActivationEncryptUrlNeedsKey)
            type(Strings.remoteActivationAesKeyLabel, Base64.getEncoder().encodeToString(aesKey))
            tap(Strings.remoteActivationTrustPinned)
            // The server's certificate is pinned by its PEM text.
            type(Strings.remoteActivationPinnedCertLabel, held.certificatePem())
            saveForm()

            waitFor { viewModel.allSummaries.value.size == 1 }
            // A code typed in another activity's dialog doesn't settle beside this form: the stored app's check runs directly.
            val app = storedApp()
            // Checks the code VAULT-1 against the stored remote activation settings through
            // ActivationManager.
            val result = runBlocking { ActivationManager(compose.activity).verifyRemote(app.id, "VAULT-1", app.remoteActivation!!) }
            assertTrue(result.toString(), result is ActivationResult.Success)
            // The preview must load the URL that the server delivered, not the app's own URL.
            previewStored { activity -> compose.waitUntil(10_000) { shadowOf(activity.webView!!).lastLoadedUrl == delivered } }
        } finally {
            server.shutdown()
        }
    }

    private fun openEditScreen(name: String) {
        compose.waitForText(name)
        compose.onNodeWithContentDescription("${Strings.more} $name").performClick()
        compose.onNodeWithText(Strings.editApp).performClick()
        compose.waitForText(Strings.capabilityBasicInfo)
    }

    /**
     * True when any node inside a dialog shows [text].
     */
    private fun dialogShows(text: String) = compose.onAllNodes(hasText(text) and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun geckoViewIsPickedOnceDownloadedAndThePreviewOpensThroughGeckoViewEngine() {
        val server = MockWebServer()
        try {
            val bytes = ByteArrayOutputStream()
            // The served package is a ZIP holding a 1024-byte classes.jar. Only one response is
            // queued, for the single download below.
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("classes.jar")); it.write(ByteArray(1024) { 7 }); it.closeEntry() }
            server.enqueue(MockResponse().setBody(Buffer().write(bytes.toByteArray())))
            server.start()
            val pageUrl = "https://fox.example/page"
            runBlocking { viewModel.createAppInRepository(WebApp(name = "Fox", url = pageUrl)) }
            openEditScreen("Fox")

            // Not downloaded yet: the picker says so and its confirm opens the browser kernel screen.
            tap(Strings.audioMixingTitle)
            // The dialog first reports that the engine isn't downloaded; its
            // Strings.browserKernelTitle button opens the kernel screen.
            compose.waitUntil(10_000) { dialogShows(Strings.engineGeckoNotDownloaded) }
            dialogButton(Strings.browserKernelTitle).performClick()
            compose.waitForText(Strings.currentWebViewInfo)
            // Downloads the engine straight from the mock server while the browser kernel screen
            // is open.
            runBlocking { GeckoEngineDownloader(compose.activity, server.url("/maven").toString()).download() }
            compose.onNodeWithContentDescription(Strings.back).performClick()
            compose.waitForText(Strings.capabilityBasicInfo)

            // Opens the same dialog again after returning to the form.
            tap(Strings.audioMixingTitle)
            // Its confirm is enabled once the engine has been checked again, and now selects GeckoView.
            compose.waitUntil(10_000) {
                // assertIsEnabled throws until the confirm button is enabled, so the wait passes
                // only then, once the not-downloaded notice has also gone.
                runCatching { dialogButton(Strings.browserKernelTitle).assertIsEnabled() }.isSuccess && !dialogShows(Strings.engineGeckoNotDownloaded)
            }
            dialogButton(Strings.browserKernelTitle).performClick()
            // Confirming stores GECKOVIEW as the engine type in the edit state.
            waitFor { viewModel.editState.value.apkExportConfig.engineType == EngineType.GECKOVIEW.name }
            compose.onNodeWithContentDescription(Strings.preview).performClick()
            waitFor { shadowOf(compose.activity).peekNextStartedActivity() != null }
            // Preview saves first, so the stored app already has GeckoView as its engine.
            assertEquals(EngineType.GECKOVIEW.name, storedApp().apkExportConfig?.engineType)

            // Launches WebViewActivity from the intent that the preview started.
            val scenario = ActivityScenario.launch<WebViewActivity>(shadowOf(compose.activity).nextStartedActivity)
            var activity: WebViewActivity? = null
            // Polls the activity until its engine is a GeckoViewEngine showing the app's page URL.
            compose.waitUntil(10_000) {
                scenario.onActivity { activity = it }
                (activity?.browserSurface?.engine as? GeckoViewEngine)?.currentUrl == pageUrl
            }
            scenario.close()
        } finally {
            server.shutdown()
            // Removes the downloaded engine whether the test passes or fails.
            EngineManager(compose.activity).removeEngine(EngineType.GECKOVIEW)
        }
    }

    @Test
    fun aPermissionPresetAndEncryptionSetInTheApkSectionAreStoredAndTheBuiltApkHoldsEncAssets() {
        runBlocking { viewModel.createAppInRepository(WebApp(name = "Vault", url = "https://vault.example")) }
        openEditScreen("Vault")
        // Picks the standard permission preset and turns on resource encryption before saving.
        tap(Strings.permissionPresetStandard)
        tap(Strings.resourceEncryption)
        saveForm()

        // Waits until the stored app has encryption enabled, which shows that the save finished.
        waitFor { runBlocking { viewModel.getWebApp(viewModel.allSummaries.value.single().id) }?.apkExportConfig?.encryption?.enabled == true }
        val app = storedApp()
        val standard = permissionPresets.single { it.label() == Strings.permissionPresetStandard }
        // The stored runtime permissions must match the standard preset.
        assertTrue(standard.match(app.apkExportConfig!!.runtimePermissions))

        // Builds the stored app with the application context.
        val result = runBlocking { ApkBuilder(compose.activity.applicationContext).buildApk(app) }
        assertTrue(result.toString(), result is BuildResult.Success)
        val names = ZipFile((result as BuildResult.Success).apkFile).use { zip -> zip.entries().toList().map { it.name } }
        // With encryption on, the config is packed only in its encrypted form.
        assertTrue("assets/app_config.json.enc" in names)
        assertFalse("assets/app_config.json" in names)
    }

    /** Previews the stored app and runs [check] on it once its WebView is there. */
    private fun previewStored(check: (WebViewActivity) -> Unit) {
        // Opens the preview directly with the stored app's id, the extra that the preview intent
        // also carries.
        val intent = Intent(compose.activity, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_APP_ID, storedApp().id)
        ActivityScenario.launch<WebViewActivity>(intent).use { scenario ->
            var activity: WebViewActivity? = null
            compose.waitUntil(10_000) {
                scenario.onActivity { activity = it }
                // The check waits until the activity has created its WebView.
                activity?.webView != null
            }
            check(activity!!)
        }
    }

    /**
     * Matches a slider by its current value and the end of its range. For example, sliderAt(8000f,
     * 8000f) finds a slider at 8000 whose range ends at 8000.
     */
    private fun sliderAt(value: Float, rangeEnd: Float) = compose.onNode(SemanticsMatcher("slider at $value of ..$rangeEnd") { node ->
        node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { it.current == value && it.range.endInclusive == rangeEnd } == true
    })

    @Test
    fun pageZoomAndStatusBarColourSetOnTheEditScreenReachThePreviewsWebViewAndWindow() {
        // Out of full screen, where the preview sets the status bar's colour
        val web = WebViewConfig(fullscreenEnabled = false)
        // Full screen is off, so the preview sets the status bar colour.
        runBlocking { viewModel.createAppInRepository(WebApp(name = "Zoomed", url = "https://zoomed.example", webViewConfig = web)) }
        openEditScreen("Zoomed")
        // With "Allow zoom" off, only the page zoom turns the preview's zoom on.
        tap(Strings.zoomSetting)
        tap(Strings.pageZoomSettingLabel)
        // Picks 150% page zoom, which the stored config must keep as 150.
        dialogButton("150%").performClick()
        tap(Strings.customColor)
        // The colour picker's hex field doesn't settle beside this form either (see the code dialogs),
        // so the colour goes into the form state the picker writes; ColorPickerDialogTest picks one.
        viewModel.updateEditState { it.copy(webViewConfig = it.webViewConfig.copy(statusBarColor = "#F44336")) }
        compose.waitForText("#F44336")
        // Moves the slider that sits at 1 of a range ending at 1 down to 0.5.
        sliderAt(1f, 1f).performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        saveForm()

        waitFor { runCatching { storedApp() }.getOrNull()?.webViewConfig?.statusBarColor == "#F44336" }
        val stored = storedApp().webViewConfig
        assertEquals(150, stored.pageZoomPercent)
        // Allow zoom stays off, so the stored 150 % page zoom alone has to turn on zoom support in
        // the preview.
        assertFalse(stored.zoomEnabled)
        previewStored { preview ->
            assertTrue(preview.webView!!.settings.supportZoom())
            // The expected colour keeps F44336 in its low bytes and has 0x80, about half of 0xFF,
            // in its top byte, which the test expects from the slider set to 0.5.
            @Suppress("DEPRECATION")
            assertEquals(0x80F44336.toInt(), preview.window.statusBarColor)
        }
    }

    @Test
    fun aSplashVideoTrimmedOnTheEditScreenStopsAtItsEndInThePreview() {
        // Sixteen zero bytes. The retriever's shadow supplies the duration of 8000 ms for this
        // path.
        val video = File(compose.activity.filesDir, "intro.mp4").apply { writeBytes(ByteArray(16)) }
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000")
        // The ten-unit splash duration is far longer than the three-second trimmed clip.
        val splash = SplashConfig(type = SplashType.VIDEO, mediaPath = video.path, duration = 10)
        runBlocking { viewModel.createAppInRepository(WebApp(name = "Intro", url = "https://intro.example", splashEnabled = true, splashConfig = splash)) }
        openEditScreen("Intro")
        compose.waitForText(Strings.trimRangeHint)
        // The end slider, at 8000 of 8000, moves to 3000 first. Only after that does the start
        // slider's range end at 3000, so the next matcher can find it.
        sliderAt(8000f, 8000f).performSemanticsAction(SemanticsActions.SetProgress) { it(3000f) }
        sliderAt(0f, 3000f).performSemanticsAction(SemanticsActions.SetProgress) { it(1000f) }
        saveForm()
        // Waits for the stored end of 3000 ms, then checks the stored start of 1000 ms.
        waitFor { runCatching { storedApp() }.getOrNull()?.splashConfig?.videoEndMs == 3000L }
        assertEquals(1000L, storedApp().splashConfig?.videoStartMs)

        previewStored { preview ->
            var found: VideoView? = null
            compose.waitUntil(10_000) {
                // Searches the window's whole view tree for the splash's VideoView.
                found = preview.window.decorView.allViews().filterIsInstance<VideoView>().firstOrNull()
                found != null
            }
            val video = found!!
            // From here on, the clock moves only by the explicit advances below.
            compose.mainClock.autoAdvance = false
            // Reporting the player as prepared starts playback at the trimmed start, 1000 ms.
            shadowOf(video).onPreparedListener.onPrepared(MediaPlayer())
            assertEquals(1000, video.currentPosition)
            // After 2000 ms, with the video not yet at 3000 ms, the splash is still attached.
            compose.mainClock.advanceTimeBy(2_000)
            assertTrue(video.isAttachedToWindow)
            // Playback reaches the trimmed end long before the ten-second countdown: the splash closes.
            video.seekTo(3000)
            // 500 ms after the video reaches 3000 ms, the splash view has been detached.
            compose.mainClock.advanceTimeBy(500)
            assertFalse(video.isAttachedToWindow)
        }
    }

    /**
     * Builds the stored app and fails the test with the result's text unless the build succeeded.
     */
    private fun buildStoredApp(builder: ApkBuilder): File {
        val result = runBlocking { builder.buildApk(storedApp()) }
        assertTrue(result.toString(), result is BuildResult.Success)
        return (result as BuildResult.Success).apkFile
    }

    @Test
    fun embeddedKeyAssetsSetInTheApkSectionOpenInTheExportedAppAndACustomPasswordGivesAnotherKey() {
        runBlocking { viewModel.createAppInRepository(WebApp(name = "Sealed", url = "https://sealed.example")) }
        openEditScreen("Sealed")
        tap(Strings.resourceEncryption)
        // Selects the embedded key mode for the encrypted assets.
        tap(Strings.encryptionKeyModeEmbedded)
        saveForm()
        waitFor { runCatching { storedApp() }.getOrNull()?.apkExportConfig?.encryption?.keyMode == ApkEncryptionConfig.KEY_MODE_EMBEDDED }
        val builder = ApkBuilder(compose.activity.applicationContext)
        val pkg = ApkBuilder.resolvePackageName(storedApp())
        val embedded = buildStoredApp(builder)
        // The encryption metadata in the APK must record the EMBEDDED key mode.
        val meta = ZipFile(embedded).use { zip -> zip.getInputStream(zip.getEntry("assets/encryption_meta.json")).use { String(it.readBytes()) } }
        assertTrue(meta, meta.contains("\"keyMode\":\"EMBEDDED\""))
        // The embedded-key APK's config decrypts through AssetDecryptor for that APK under pkg and
        // still holds the app's URL.
        assertTrue(String(AssetDecryptor(installedAs(compose.activity, embedded, pkg)).loadAsset("app_config.json")).contains("https://sealed.example"))

        // The save returned to Home, so the app is opened again to switch key modes.
        compose.waitForText(Strings.myApps)
        openEditScreen("Sealed")
        tap(Strings.encryptionKeyModeSignature)
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(Strings.enterEncryptionPassword))
        // Sets the custom password s3cret under signature key mode.
        type(Strings.enterEncryptionPassword, "s3cret")
        saveForm()
        waitFor { runCatching { storedApp() }.getOrNull()?.apkExportConfig?.encryption?.customPassword == "s3cret" }
        val withPassword = buildStoredApp(builder)
        val sealed = ZipFile(withPassword).use { zip -> zip.getInputStream(zip.getEntry("assets/app_config.json.enc")).use { it.readBytes() } }
        // A key derived from the package name and the signer certificate's SHA-256. With a custom
        // password set, this key must fail to decrypt the config.
        val signatureKey = AssetDecryptor.deriveKey(pkg, builder.signer.certificateSha256())
        assertTrue(runCatching { AssetDecryptor.decrypt(sealed, signatureKey) }.isFailure)
        // The APK still decrypts through AssetDecryptor, so the password gives a working key of
        // its own.
        assertTrue(String(AssetDecryptor(installedAs(compose.activity, withPassword, pkg)).loadAsset("app_config.json")).contains("https://sealed.example"))
    }

    /** Puts [text] in the permission screen's search field, the first of its text fields. */
    private fun searchPermissions(text: String) {
        // Replaces the text instead of adding to it, so each search starts from an empty field.
        // The focus is then cleared, as in type().
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(text)
        compose.runOnUiThread { compose.activity.currentFocus?.clearFocus() }
    }

    @Test
    fun cameraAndFineLocationTurnedOnAloneInThePermissionScreenAreStoredAndAreExactlyWhatTheBuiltApkRequests() {
        openCreateScreen()
        type(Strings.appName, "Scout")
        type(Strings.websiteUrl, "https://scout.example")
        tap(Strings.permissionConfigButton)
        compose.waitForText(Strings.permissionConfigTitle)

        // The network that every exported app uses turns its local-network permission on.
        searchPermissions("ACCESS_LOCAL_NETWORK")
        // The local-network entry is shown as turned on by the network access section.
        compose.onNodeWithText("${Strings.permissionAutoEnabledBy}: ${Strings.sectionNetworkAccess}", substring = true).assertExists()
        searchPermissions("CAMERA")
        tap(exportPermissionTitle("CAMERA"))
        searchPermissions("ACCESS_FINE_LOCATION")
        tap(exportPermissionTitle("ACCESS_FINE_LOCATION"))
        // A term that matches nothing must show the empty-search text.
        searchPermissions("no-such-permission")
        compose.waitForText(exportPermSearchEmpty())
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(Strings.schemeName))
        // The chosen permissions are saved as a preset named "Field kit".
        type(Strings.schemeName, "Field kit")
        tap(Strings.save)
        // Waits until the saved preset appears in ConfigPresetStorage.
        waitFor { runBlocking { ConfigPresetStorage.loadPermissionPresets(compose.activity) }.any { it.name == "Field kit" } }
        compose.onNodeWithContentDescription(Strings.back).performClick()
        compose.waitForText(Strings.capabilityBasicInfo)
        saveForm()

        waitFor { viewModel.allSummaries.value.size == 1 }
        val app = storedApp()
        val chosen = app.apkExportConfig!!.runtimePermissions
        // Only the two permissions turned on here are stored as grants, both set to true.
        assertEquals(mapOf("CAMERA" to true, "ACCESS_FINE_LOCATION" to true), chosen.grants)
        // The saved preset holds exactly the permissions stored with the app.
        assertEquals(chosen, runBlocking { ConfigPresetStorage.loadPermissionPresets(compose.activity) }.single { it.name == "Field kit" }.permissions)
        val pkg = ApkBuilder.resolvePackageName(app)
        // The built APK requests exactly these, in this order: the package's dynamic receiver
        // permission, the two network permissions, local network, then the two chosen permissions.
        assertEquals(
            listOf(
                "$pkg.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.ACCESS_LOCAL_NETWORK", "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION",
            ),
            requestedPermissions(buildStoredApp(ApkBuilder(compose.activity.applicationContext))),
        )
    }
}

/** This view and the views in its tree. */
private fun View.allViews(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).allViews() } } ?: emptyList())
