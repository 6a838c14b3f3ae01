package com.brimevo.core.playstore.aab

import android.content.Context
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.core.apkbuilder.BuildHistoryReader
import com.brimevo.core.apkbuilder.BuildResult
import com.brimevo.core.apkbuilder.GeneratedSdkLevels
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.apkbuilder.SignConfig
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlin.coroutines.coroutineContext

/**
 * 把应用导出为 Google Play 用的 AAB：取应用构建好的 APK（没有就先构建），把它的条目按 bundle 的
 * 目录布局（base/manifest、base/dex、base/res…）重新打包，再用 APK 的签名密钥做 JAR 签名，
 * 写到外部文件目录的 built_aabs 下。
 */
class AabExportCoordinator(context: Context) {

    /** 导出的结果：签名后的 AAB。 */
    data class ExportHandle(val signedAab: File)

    private val context = context.applicationContext

    /** AAB 输出目录（文件管理的 AAB 分区）。 */
    val outputDir: File get() = File(context.getExternalFilesDir(null) ?: context.filesDir, AAB_DIR)

    /** 最近导出的 AAB，新的在前。 */
    fun recentAabs(): List<File> =
        outputDir.listFiles { file -> file.isFile && file.extension == "aab" }.orEmpty().sortedByDescending { it.lastModified() }

    /** [app] 是否已有构建好的 APK（导出时直接使用它）。 */
    fun hasBuiltApk(app: WebApp): Boolean = builtApk(app) != null

    /**
     * 导出 [app]；[onProgress] 收到每一步和 0–100 的进度。某一步失败时抛出带该步的 [AabExportException]。
     */
    suspend fun export(app: WebApp, onProgress: (ExportStage, Int) -> Unit): ExportHandle = withContext(Dispatchers.IO) {
        onProgress(ExportStage.STARTING, 0)
        val apk = builtApk(app) ?: run {
            onProgress(ExportStage.BUILDING_APK, 5)
            buildApk(app) { percent -> onProgress(ExportStage.BUILDING_APK, 5 + percent * 45 / 100) }
        }
        coroutineContext.ensureActive()
        onProgress(ExportStage.ASSEMBLING, 50)
        val work = File(context.cacheDir, "aab_export").apply { mkdirs() }
        val unsigned = File(work, "unsigned.aab")
        try {
            assembleBundle(apk, unsigned)
        } catch (e: Exception) {
            throw AabExportException(FailureStage.ASSEMBLE, e.message ?: e.javaClass.simpleName, e)
        }
        onProgress(ExportStage.ASSEMBLED, 70)
        coroutineContext.ensureActive()
        onProgress(ExportStage.SIGNING, 80)
        val signed = File(outputDir, "${fileNameOf(app)}_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}.aab")
        // A bundle has no AndroidManifest.xml at its root, so the signer is told the minimum SDK.
        val minSdk = GeneratedSdkLevels.resolve(app.appType.requiresProcessExec, null, null).minSdk
        if (!JarSigner(context).sign(unsigned, signed, AAB_SIGN_CONFIG, minSdk)) {
            throw AabExportException(FailureStage.SIGN, "signing ${signed.name} failed")
        }
        unsigned.delete()
        onProgress(ExportStage.SIGNED, 100)
        ExportHandle(signed)
    }

    /** The newest APK built for [app] that is still on disk, from the build history. */
    private fun builtApk(app: WebApp): File? =
        BuildHistoryReader(context).listFor(ApkBuilder.resolvePackageName(app), app.name)
            .firstOrNull { it.apkExists }?.apkPath?.let(::File)

    private suspend fun buildApk(app: WebApp, onPercent: (Int) -> Unit): File =
        when (val result = ApkBuilder(context).buildApk(app, onProgress = { percent, _ -> onPercent(percent) })) {
            is BuildResult.Success -> result.apkFile
            is BuildResult.Error -> throw AabExportException(FailureStage.BUILD_APK, result.message)
        }

    companion object {
        const val AAB_DIR = "built_aabs"

        /** App bundles carry a JAR (v1) signature only. */
        private val AAB_SIGN_CONFIG = SignConfig(name = "CERT", v1 = true, v2 = false, v3 = false)

        private const val BUNDLE_CONFIG = "BundleConfig.pb"

        /** BundleConfig { bundletool { version: "1.17.2" } }, the protobuf a bundle carries at its root. */
        private val BUNDLE_CONFIG_BYTES = byteArrayOf(0x0A, 0x08, 0x12, 0x06) + "1.17.2".toByteArray()

        private fun fileNameOf(app: WebApp): String =
            app.name.replace(Regex("[^\\p{L}\\p{N}._-]+"), "_").trim('_').ifEmpty { "app" }

        /**
         * Where an APK entry goes in the base module, or null for the APK's own signature files:
         * the manifest under manifest/, dex files under dex/, res, assets and lib as they are,
         * the resource table beside them, everything else under root/.
         */
        internal fun bundlePath(apkEntry: String): String? = when {
            apkEntry == "AndroidManifest.xml" -> "base/manifest/AndroidManifest.xml"
            apkEntry.startsWith("META-INF/") && isSignatureFile(apkEntry.removePrefix("META-INF/")) -> null
            apkEntry.matches(Regex("classes\\d*\\.dex")) -> "base/dex/$apkEntry"
            apkEntry == "resources.arsc" -> "base/resources.arsc"
            apkEntry.startsWith("res/") || apkEntry.startsWith("assets/") || apkEntry.startsWith("lib/") -> "base/$apkEntry"
            else -> "base/root/$apkEntry"
        }

        private fun isSignatureFile(name: String): Boolean =
            name == "MANIFEST.MF" || (!name.contains('/') && name.substringAfterLast('.').uppercase() in setOf("SF", "RSA", "DSA", "EC"))

        /** Writes [apk]'s entries in bundle layout, with the bundle config, to [out]. */
        internal fun assembleBundle(apk: File, out: File) {
            ZipFile(apk).use { zip ->
                ZipOutputStream(out.outputStream().buffered()).use { output ->
                    output.putNextEntry(ZipEntry(BUNDLE_CONFIG))
                    output.write(BUNDLE_CONFIG_BYTES)
                    output.closeEntry()
                    zip.entries().asSequence().filter { !it.isDirectory }.forEach { entry ->
                        val path = bundlePath(entry.name) ?: return@forEach
                        output.putNextEntry(ZipEntry(path))
                        zip.getInputStream(entry).use { it.copyTo(output) }
                        output.closeEntry()
                    }
                }
            }
        }
    }
}
