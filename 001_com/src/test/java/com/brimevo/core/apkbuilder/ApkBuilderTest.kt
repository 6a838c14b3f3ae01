/*
 * Builds WebApps into APKs with ApkBuilder under Robolectric, then opens each result as a zip to
 * check it. Checks cover the apksig signature verification, the binary manifest, assets such as
 * app_config.json, and the build history. The build helper runs the suspend buildApk call and
 * fails the test unless it returns BuildResult.Success, so every test can go straight to the APK
 * file. Some tests serve pages, package indexes or runtimes from MockWebServer instances and
 * RuntimeMirror, and shut them down in finally blocks. The cache test reuses one ApkBuilder across
 * builds because the build mode depends on what earlier builds of the same app left behind.
 */
package com.brimevo.core.apkbuilder

import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.apksig.ApkVerifier
import com.android.apksig.apk.ApkUtils
import com.android.apksig.internal.apk.AndroidBinXmlParser
import com.android.apksig.util.DataSources
import com.brimevo.core.appcache.AppCacheCleaner
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.download.RuntimeMirror
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.script.UserScriptStorage
import com.brimevo.core.shell.ShellConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.PythonAppConfig
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebViewConfig
import com.brimevo.util.GsonProvider
import com.brimevo.util.HtmlStorage
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.RandomAccessFile
import java.util.zip.CRC32
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.ZipFile

/** The names of the uses-permission elements of [apk]'s binary manifest, in their order. */
internal fun requestedPermissions(apk: File): List<String> {
    // The manifest is read into a buffer while the file is open, so the parser can walk it after
    // use closes the file.
    val parser = RandomAccessFile(apk, "r").use { AndroidBinXmlParser(ApkUtils.getAndroidManifest(DataSources.asDataSource(it))) }
    return buildList {
        // Walks every event to the end of the document; only start tags named uses-permission
        // contribute, and end tags and other elements are passed over.
        while (parser.next() != AndroidBinXmlParser.EVENT_END_DOCUMENT) {
            if (parser.eventType == AndroidBinXmlParser.EVENT_START_ELEMENT && parser.name == "uses-permission") {
                // single() picks the one attribute with resource id 0x01010003 and throws if there
                // are none or several, so a malformed element fails the test instead of adding a
                // wrong name.
                add(parser.getAttributeStringValue((0 until parser.attributeCount).single { parser.getAttributeNameResourceId(it) == 0x01010003 }))
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class ApkBuilderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Passing result.toString() as the message shows the failure result when the build does not
     * succeed; once that assert passes, the cast below cannot fail.
     */
    private fun build(builder: ApkBuilder, app: WebApp): BuildResult.Success {
        val result = runBlocking { builder.buildApk(app) }
        assertTrue(result.toString(), result is BuildResult.Success)
        return result as BuildResult.Success
    }

    private fun entryText(apk: File, name: String) = String(entryBytes(apk, name))

    /**
     * A missing entry gives getEntry null and getInputStream then throws, so asking for an absent
     * asset fails the test with an exception rather than returning empty bytes.
     */
    private fun entryBytes(apk: File, name: String) = ZipFile(apk).use { zip -> zip.getInputStream(zip.getEntry(name)).use { it.readBytes() } }

    private fun entryNames(apk: File) = ZipFile(apk).use { zip -> zip.entries().toList().map { it.name } }

    @Test
    fun aWebAppBuildsIntoAVerifiedApkOfItsPackageWithItsUrlAndAHistoryEntry() {
        val app = WebApp(name = "Build Web Alpha", url = "https://example.com/alpha", appType = AppType.WEB)
        val result = build(ApkBuilder(context), app)
        val apk = result.apkFile

        // verify() checks every signature scheme the APK carries; the errors list is the message
        // so a failure shows why.
        val verified = ApkVerifier.Builder(apk).build().verify()
        assertTrue(verified.errors.toString(), verified.isVerified)
        val manifest = RandomAccessFile(apk, "r").use { ApkUtils.getAndroidManifest(DataSources.asDataSource(it)) }
        // resolvePackageName is static, so the expected package can be computed without building:
        // "Build Web Alpha" becomes the fixed prefix plus "buildwebalpha", lowercased with the
        // spaces dropped.
        val pkg = ApkBuilder.resolvePackageName(app)
        assertEquals("com.brimevo.app.buildwebalpha", pkg)
        assertEquals(pkg, ApkUtils.getPackageNameFromBinaryAndroidManifest(manifest))
        assertTrue(entryText(apk, "assets/app_config.json").contains("\"targetUrl\":\"https://example.com/alpha\""))
        ZipFile(apk).use { zip ->
            val names = zip.entries().toList().map { it.name }
            // A web app's APK must ship neither the sample projects nor a www folder; those assets
            // belong to other app types.
            assertTrue(names.none { it.startsWith("assets/sample_projects/") || it.startsWith("assets/www/") })
        }
        // The build records one history entry for the package and app name; single() also asserts
        // that there is no duplicate.
        val history = BuildHistoryReader(context).listFor(pkg, app.name)
        assertEquals(apk.absolutePath, history.single().apkPath)
        assertTrue(history.single().apkExists)
    }

    @Test
    fun aBuildThatEndsBeforeItsServiceStartsLeavesTheStopToTheServiceOnceInTheForeground() {
        build(ApkBuilder(context), WebApp(name = "Build Web Quick", url = "https://example.com/quick", appType = AppType.WEB))
        val application = shadowOf(context as Application)
        // stopping it now, before its start command, would crash the app on a device
        assertNull(application.nextStoppedService)
        // Replays the start intent the build recorded: the service is created and then gets a
        // start command with flags 0 and start id 1, after which it must have posted a foreground
        // notification and stopped itself.
        val controller = Robolectric.buildService(ApkBuildService::class.java, application.nextStartedService).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertNotNull(service.lastForegroundNotification)
        assertTrue(service.isStoppedBySelf)
        controller.destroy()
    }

    @Test
    fun anExportedAppsConfigCarriesItsUserScriptsCode() {
        // the editor stores a script's code in a file and keeps a reference to it in the app
        val stored = runBlocking { UserScriptStorage.externalizeScripts(context, 41, listOf(UserScript(name = "mark", code = "window.__marked = 1;"))) }
        // Id 41 matches the id the scripts were stored under, so the builder can find the
        // externalized code for this app.
        val app = WebApp(id = 41, name = "Build Web Scripted", url = "https://example.com/scripted", webViewConfig = WebViewConfig(injectScripts = stored))
        // Parsing as ShellConfig reads the config the way the built shell app would, so the
        // assertion below sees the inlined code and not the stored reference.
        val config = GsonProvider.gson.fromJson(entryText(build(ApkBuilder(context), app).apkFile, "assets/app_config.json"), ShellConfig::class.java)
        assertEquals("window.__marked = 1;", config.webViewConfig.injectScripts.single().code)
    }

    @Test
    fun unchangedRebuildsReuseTheCacheAndClearingTheAppsCacheMakesTheNextBuildFull() {
        // A single builder is kept for all four builds: identical input reuses the unsigned APK, a
        // changed URL only overlays content, and after the app's cache is cleared the next build
        // is full again.
        val builder = ApkBuilder(context)
        val app = WebApp(name = "Build Web Beta", url = "https://example.com/beta", appType = AppType.WEB)
        assertEquals(IncrementalBuildMode.FULL.name, build(builder, app).buildMode)
        assertEquals(IncrementalBuildMode.REUSE_UNSIGNED.name, build(builder, app).buildMode)

        val changed = build(builder, app.copy(url = "https://example.com/beta2"))
        assertEquals(IncrementalBuildMode.CONTENT_OVERLAY.name, changed.buildMode)
        assertTrue(entryText(changed.apkFile, "assets/app_config.json").contains("https://example.com/beta2"))
        // An overlaid APK must still pass signature verification, so the overlay has to be signed
        // again.
        assertTrue(ApkVerifier.Builder(changed.apkFile).build().verify().isVerified)

        // Clearing finishes on the main thread (site storage): run it beside the main looper
        val clearing = CoroutineScope(Dispatchers.IO).async { AppCacheCleaner.clearForApp(context, app) }
        // Under Robolectric this thread owns the main looper, so queued main-thread work runs only
        // when it is idled here; the loop idles it in 10 ms steps until the IO coroutine
        // completes.
        while (!clearing.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertEquals(IncrementalBuildMode.FULL.name, build(builder, app).buildMode)
    }

    @Test
    fun encryptedAssetsDecryptWithTheInstalledAppsKey() {
        val builder = ApkBuilder(context)
        val app = WebApp(
            name = "Build Web Gamma", url = "https://example.com/gamma", appType = AppType.WEB,
            apkExportConfig = ApkExportConfig(encryption = ApkEncryptionConfig(enabled = true)),
        )
        val apk = build(builder, app).apkFile
        // With encryption enabled, the config ships only as a .enc entry; the plain
        // app_config.json is not read here.
        val sealed = ZipFile(apk).use { zip -> zip.getInputStream(zip.getEntry("assets/app_config.json.enc")).use { it.readBytes() } }
        // The key comes from the package name and the signer's certificate SHA-256, so only an app
        // with this package and this signing certificate derives the key that decrypts it.
        val key = AssetDecryptor.deriveKey(ApkBuilder.resolvePackageName(app), builder.signer.certificateSha256())
        assertTrue(String(AssetDecryptor.decrypt(sealed, key)).contains("https://example.com/gamma"))
    }

    @Test
    fun aWebAppsStaticPackHoldsItsPageAndStylesButNoImagesWhenTheSettingsLeaveThemOut() {
        // Serves a page at / that links a stylesheet and an image, and a stylesheet with a
        // relative ../bg.jpg; any other path returns a small body typed image/png.
        val site = MockWebServer().apply {
            dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
                override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = when (request.path) {
                    "/" -> MockResponse().setBody("<html><link rel=\"stylesheet\" href=\"/css/site.css\"><img src=\"/logo.png\"></html>")
                    "/css/site.css" -> MockResponse().setBody("body { background: url(../bg.jpg) }")
                    else -> MockResponse().setHeader("Content-Type", "image/png").setBody("PNG")
                }
            }
            start()
        }
        try {
            val app = WebApp(
                name = "Build Web Packed", url = site.url("/").toString(), appType = AppType.WEB,
                webViewConfig = WebViewConfig(staticAssetPackEnabled = true, staticAssetPackIncludeImages = false),
            )
            val apk = build(ApkBuilder(context), app).apkFile
            // The page is stored as index.html and still refers to site.css, so the stylesheet
            // link works from inside the pack.
            assertTrue(entryText(apk, "assets/static_pack/index.html").contains("site.css"))
            assertTrue(entryText(apk, "assets/static_pack/css/site.css").contains("background"))
            // Both the img tag's logo.png and the stylesheet's bg.jpg are left out, because the
            // settings disable images.
            assertTrue(entryNames(apk).none { it.endsWith("logo.png") || it.endsWith("bg.jpg") })
        } finally {
            // Shutting down in finally frees the server even when the build or an assertion fails.
            site.shutdown()
        }
    }

    @Test
    fun aPythonAppsBuildPreInstallsItsRequirements() {
        // Adds a fake Python runtime whose bin/python3 runs the host's python3, so real installs
        // happen against a local mirror.
        val mirror = RuntimeMirror(context).apply { addPython() }
        // A minimal wheel built in memory, holding one module and the dist-info files the metadata
        // needs; RECORD is left empty.
        val wheel = RuntimeMirror.zip(mapOf(
            "brimevo_demo/__init__.py" to "VALUE = 1\n",
            "brimevo_demo-1.0.dist-info/METADATA" to "Metadata-Version: 2.1\nName: brimevo-demo\nVersion: 1.0\n",
            "brimevo_demo-1.0.dist-info/WHEEL" to "Wheel-Version: 1.0\nGenerator: test\nRoot-Is-Purelib: true\nTag: py3-none-any\n",
            "brimevo_demo-1.0.dist-info/RECORD" to "",
        ))
        val index = MockWebServer().apply {
            dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
                override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = when (request.path) {
                    "/simple/brimevo-demo/" -> MockResponse().setHeader("Content-Type", "text/html").setBody("<a href=\"/brimevo_demo-1.0-py3-none-any.whl\">brimevo_demo-1.0-py3-none-any.whl</a>")
                    "/brimevo_demo-1.0-py3-none-any.whl" -> MockResponse().setBody(Buffer().write(wheel))
                    else -> MockResponse().setResponseCode(404)
                }
            }
            start()
        }
        try {
            // The runtime must be fetched from the mirror before the build, since the build
            // installs the requirements with it.
            assertTrue(runBlocking { PythonDependencyManager.downloadPythonRuntime(context) })
            File(context.filesDir, "python_projects/reqs").apply {
                mkdirs()
                File(this, "app.py").writeText("import brimevo_demo\n")
                // --index-url points installation at the mock index, so brimevo-demo resolves to
                // the in-memory wheel.
                File(this, "requirements.txt").writeText("--index-url ${index.url("/simple/")}\nbrimevo-demo\n")
            }
            val app = WebApp(name = "Build Python Reqs", url = "", appType = AppType.PYTHON_APP, pythonAppConfig = PythonAppConfig(projectId = "reqs"))
            val apk = build(ApkBuilder(context), app).apkFile
            // The installed package ends up under the site-packages folder inside the project
            // assets, with its source byte for byte.
            assertEquals("VALUE = 1\n", entryText(apk, "assets/python_project/${PythonDependencyManager.SITE_PACKAGES_DIR}/brimevo_demo/__init__.py"))
        } finally {
            index.shutdown()
            // Both servers are stopped even if the build fails; the mirror also changed the app's
            // mirror URL setting.
            mirror.shutdown()
        }
    }

    @Test
    fun performanceOptimizationPacksASmallerImageThatThePageStillReferences() {
        val projectId = HtmlStorage.createProject(context)
        val dir = HtmlStorage.getProjectDir(context, projectId)
        // 256 x 256 stored uncompressed gives 256 rows of 1 + 768 bytes, about 197 KB of pixel
        // data, so any real encoding should come out smaller.
        val png = storedPng(256, 256)
        File(dir, "big.png").writeBytes(png)
        File(dir, "index.html").writeText("<html><body><img src=\"big.png\"></body></html>")
        val app = WebApp(
            name = "Build Html Lean", url = "", appType = AppType.HTML, htmlConfig = HtmlConfig(projectId = projectId),
            apkExportConfig = ApkExportConfig(performanceOptimization = true),
        )
        val apk = build(ApkBuilder(context), app).apkFile
        // The optimized image may get a different extension, so it is found by the "big." prefix;
        // single() asserts only one version is packed.
        val image = entryNames(apk).single { it.startsWith("assets/www/big.") }
        val bytes = entryBytes(apk, image)
        assertTrue("${bytes.size} < ${png.size}", bytes.size < png.size)
        // The width stays 256, so the smaller size comes from re-encoding and not from scaling
        // down.
        assertEquals(256, BitmapFactory.decodeByteArray(bytes, 0, bytes.size).width)
        // index.html is rewritten to refer to the packed file's name, whatever its extension
        // became.
        assertTrue(entryText(apk, "assets/www/index.html").contains(image.substringAfterLast('/')))
        // Optimization works on the packed copy; the project's own big.png keeps its original
        // bytes.
        assertTrue(dir.resolve("big.png").readBytes().contentEquals(png))
    }

    /** An RGB gradient PNG whose pixel data is stored without compression. */
    private fun storedPng(width: Int, height: Int): ByteArray {
        // A zlib stream at NO_COMPRESSION keeps the pixel data its full size.
        val raw = ByteArrayOutputStream()
        DeflaterOutputStream(raw, Deflater(Deflater.NO_COMPRESSION)).use { out ->
            for (y in 0 until height) {
                // Each row starts with a filter byte of 0, followed by three bytes per pixel taken
                // from x, y and a fixed 128.
                out.write(0)
                for (x in 0 until width) out.write(byteArrayOf(x.toByte(), y.toByte(), 128.toByte()))
            }
        }
        val png = ByteArrayOutputStream()
        val data = DataOutputStream(png)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        // Writes one chunk: the body length, then type and body, then a CRC32 over type and body
        // but not the length.
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size)
            val typed = type.toByteArray() + body
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        // The IHDR body is the width and height as big-endian ints followed by five setting bytes.
        chunk("IHDR", ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray())
        chunk("IDAT", raw.toByteArray())
        // An empty IEND chunk closes the file.
        chunk("IEND", ByteArray(0))
        return png.toByteArray()
    }

    @Test
    fun theApkRequestsTheChosenPermissionsInPlaceOfTheTemplates() {
        val app = WebApp(
            name = "Build Web Delta", url = "https://example.com/delta", appType = AppType.WEB,
            apkExportConfig = ApkExportConfig(runtimePermissions = ApkRuntimePermissions(camera = true)),
        )
        // The permission names are read from the binary manifest of the built APK.
        val permissions = requestedPermissions(build(ApkBuilder(context), app).apkFile)
        assertTrue(permissions.toString(), "android.permission.CAMERA" in permissions)
        // Alongside the chosen camera permission, the APK declares a permission named after its
        // own package.
        assertTrue("${ApkBuilder.resolvePackageName(app)}.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION" in permissions)
        // A permission the template requests is gone, so the chosen list replaces the template's
        // list instead of being appended to it.
        assertFalse("android.permission.REQUEST_INSTALL_PACKAGES" in permissions)
    }
}
