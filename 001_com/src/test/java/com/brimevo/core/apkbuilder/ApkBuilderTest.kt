package com.brimevo.core.apkbuilder

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.apksig.ApkVerifier
import com.android.apksig.apk.ApkUtils
import com.android.apksig.internal.apk.AndroidBinXmlParser
import com.android.apksig.util.DataSources
import com.brimevo.core.appcache.AppCacheCleaner
import com.brimevo.core.crypto.AssetDecryptor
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.RandomAccessFile
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class ApkBuilderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun build(builder: ApkBuilder, app: WebApp): BuildResult.Success {
        val result = runBlocking { builder.buildApk(app) }
        assertTrue(result.toString(), result is BuildResult.Success)
        return result as BuildResult.Success
    }

    private fun entryText(apk: File, name: String) = ZipFile(apk).use { zip -> zip.getInputStream(zip.getEntry(name)).use { String(it.readBytes()) } }

    @Test
    fun aWebAppBuildsIntoAVerifiedApkOfItsPackageWithItsUrlAndAHistoryEntry() {
        val app = WebApp(name = "Build Web Alpha", url = "https://example.com/alpha", appType = AppType.WEB)
        val result = build(ApkBuilder(context), app)
        val apk = result.apkFile

        val verified = ApkVerifier.Builder(apk).build().verify()
        assertTrue(verified.errors.toString(), verified.isVerified)
        val manifest = RandomAccessFile(apk, "r").use { ApkUtils.getAndroidManifest(DataSources.asDataSource(it)) }
        val pkg = ApkBuilder.resolvePackageName(app)
        assertEquals("com.brimevo.app.buildwebalpha", pkg)
        assertEquals(pkg, ApkUtils.getPackageNameFromBinaryAndroidManifest(manifest))
        assertTrue(entryText(apk, "assets/app_config.json").contains("\"targetUrl\":\"https://example.com/alpha\""))
        ZipFile(apk).use { zip ->
            val names = zip.entries().toList().map { it.name }
            assertTrue(names.none { it.startsWith("assets/sample_projects/") || it.startsWith("assets/www/") })
        }
        val history = BuildHistoryReader(context).listFor(pkg, app.name)
        assertEquals(apk.absolutePath, history.single().apkPath)
        assertTrue(history.single().apkExists)
    }

    @Test
    fun unchangedRebuildsReuseTheCacheAndClearingTheAppsCacheMakesTheNextBuildFull() {
        val builder = ApkBuilder(context)
        val app = WebApp(name = "Build Web Beta", url = "https://example.com/beta", appType = AppType.WEB)
        assertEquals(IncrementalBuildMode.FULL.name, build(builder, app).buildMode)
        assertEquals(IncrementalBuildMode.REUSE_UNSIGNED.name, build(builder, app).buildMode)

        val changed = build(builder, app.copy(url = "https://example.com/beta2"))
        assertEquals(IncrementalBuildMode.CONTENT_OVERLAY.name, changed.buildMode)
        assertTrue(entryText(changed.apkFile, "assets/app_config.json").contains("https://example.com/beta2"))
        assertTrue(ApkVerifier.Builder(changed.apkFile).build().verify().isVerified)

        // Clearing finishes on the main thread (site storage): run it beside the main looper
        val clearing = CoroutineScope(Dispatchers.IO).async { AppCacheCleaner.clearForApp(context, app) }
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
        val sealed = ZipFile(apk).use { zip -> zip.getInputStream(zip.getEntry("assets/app_config.json.enc")).use { it.readBytes() } }
        val key = AssetDecryptor.deriveKey(ApkBuilder.resolvePackageName(app), builder.signer.certificateSha256())
        assertTrue(String(AssetDecryptor.decrypt(sealed, key)).contains("https://example.com/gamma"))
    }

    @Test
    fun theApkRequestsTheChosenPermissionsInPlaceOfTheTemplates() {
        val app = WebApp(
            name = "Build Web Delta", url = "https://example.com/delta", appType = AppType.WEB,
            apkExportConfig = ApkExportConfig(runtimePermissions = ApkRuntimePermissions(camera = true)),
        )
        val apk = build(ApkBuilder(context), app).apkFile
        val parser = RandomAccessFile(apk, "r").use { AndroidBinXmlParser(ApkUtils.getAndroidManifest(DataSources.asDataSource(it))) }
        val permissions = buildList {
            while (parser.next() != AndroidBinXmlParser.EVENT_END_DOCUMENT) {
                if (parser.eventType == AndroidBinXmlParser.EVENT_START_ELEMENT && parser.name == "uses-permission") {
                    add(parser.getAttributeStringValue((0 until parser.attributeCount).single { parser.getAttributeNameResourceId(it) == 0x01010003 }))
                }
            }
        }
        assertTrue(permissions.toString(), "android.permission.CAMERA" in permissions)
        assertTrue("${ApkBuilder.resolvePackageName(app)}.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION" in permissions)
        assertFalse("android.permission.REQUEST_INSTALL_PACKAGES" in permissions)
    }
}
