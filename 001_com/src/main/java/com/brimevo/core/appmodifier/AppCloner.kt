/*
 * Produces either a repackaged, re-signed copy of an installed app or a pinned launcher shortcut
 * with a new name and icon. Cloning checks the new package name and the APK's encryption metadata.
 * It then rewrites the APK into a cache file, signs it into app storage and hands it on for
 * installation, reporting progress at 20, 60, 90 and 100. Checked failures come back as
 * AppModifyResult.Error with a localized message.
 */
package com.brimevo.core.appmodifier

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import com.brimevo.core.apkbuilder.BinaryManifestEditor
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.crypto.EncryptionMetadataRuntime
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.ui.splash.SplashLauncherActivity
import com.brimevo.util.GsonProvider
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 应用修改器的两种输出：克隆（改包名与名称后重新签名安装的副本 APK）和修改后的桌面快捷方式
 * （新名称和图标；有启动画面时经 [SplashLauncherActivity] 先显示它，再打开原应用）。
 */
class AppCloner(val context: Context) {

    /**
     * 把原应用的 APK 改为 [AppModifyConfig.newPackageName] 与新名称，签名后交给系统安装器。
     * 包名无效、已被占用或安装包的资源按签名加密时拒绝。
     */
    suspend fun cloneAndInstall(config: AppModifyConfig, onProgress: (Int, String) -> Unit): AppModifyResult =
        withContext(Dispatchers.IO) {
            val progress = AppClonerCloneAndInstall3SafeProgress1(onProgress)
            val app = config.originalApp
            val pkg = config.newPackageName.trim()
            if (!ClonePackageNames.isValid(pkg)) return@withContext AppModifyResult.Error(Strings.packageNameInvalidFormat)
            // A successful lookup means an installed package already uses this name; any exception
            // from the lookup is taken as the name being free.
            if (runCatching { context.packageManager.getPackageInfo(pkg, 0) }.isSuccess) {
                return@withContext AppModifyResult.Error(Strings.appModifierPackageInUse)
            }
            val source = File(app.apkPath)
            if (!source.isFile) return@withContext AppModifyResult.Error(Strings.failed)
            if (apkUsesSignatureBoundEncryption(source)) {
                return@withContext AppModifyResult.Error(Strings.appModifierCloneEncryptedUnsupported)
            }
            progress(20, Strings.building)
            // The unsigned copy is deleted right after signing, whether or not signing succeeded.
            val unsigned = File(context.cacheDir, "clone_tmp/$pkg.apk").apply { parentFile?.mkdirs() }
            // Version code (narrowed to Int) and name carry over; a blank new name falls back to
            // the original label.
            val edits = BinaryManifestEditor.Edits(
                packageName = pkg, versionCode = app.versionCode.toInt(), versionName = app.versionName,
                label = config.newAppName.ifBlank { app.appName },
            )
            try {
                rewriteApk(source, unsigned, edits)
            } catch (e: Exception) {
                AppLogger.e("AppCloner", "Clone rewrite failed: ${e.message}")
                return@withContext AppModifyResult.Error(e.message ?: Strings.failed)
            }
            progress(60, Strings.signingSectionTitle)
            val outDir = File(context.getExternalFilesDir(null) ?: context.filesDir, "cloned_apks").apply { mkdirs() }
            // Example: package com.example.copy with a blank versionName gives
            // com.example.copy_1.apk.
            val signed = File(outDir, "${pkg}_${app.versionName.ifBlank { "1" }}.apk")
            val signedOk = JarSigner(context).sign(unsigned, signed)
            unsigned.delete()
            if (!signedOk) return@withContext AppModifyResult.Error(Strings.signApkFailed)
            progress(90, Strings.install)
            // coroutineScope returns only after every coroutine started inside it has completed.
            val installed = coroutineScope { AppClonerCloneAndInstall3Lambda4(this@AppCloner, signed)(this) }
            // Only an explicit false counts as failure; any other result ends in success with the
            // signed APK path.
            if (installed == false) return@withContext AppModifyResult.Error(Strings.failed)
            progress(100, Strings.cloneSuccess)
            AppModifyResult.CloneSuccess(signed.absolutePath)
        }

    /**
     * 固定一个使用新名称与图标的快捷方式：没有启动画面时直接打开原应用，有时打开
     * [SplashLauncherActivity]，带着 [AppModifyPayload]。
     */
    suspend fun createModifiedShortcut(config: AppModifyConfig, onProgress: (Int, String) -> Unit): AppModifyResult =
        withContext(Dispatchers.IO) {
            val progress = AppClonerCloneAndInstall3SafeProgress1(onProgress)
            val app = config.originalApp
            if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                return@withContext AppModifyResult.Error(Strings.shortcutPermissionGeneric)
            }
            progress(30, Strings.appModifierWorking)
            // The splash route needs splash media; a splash config without media gets a plain
            // launch of the original app.
            val intent = if (config.splashConfig?.mediaPath != null) {
                Intent(context, SplashLauncherActivity::class.java)
                    .setAction(Intent.ACTION_VIEW)
                    .putExtra(SplashLauncherActivity.EXTRA_PAYLOAD, GsonProvider.gson.toJson(AppModifyPayload(app.packageName, config.splashConfig)))
            } else {
                context.packageManager.getLaunchIntentForPackage(app.packageName)
                    ?: return@withContext AppModifyResult.Error(Strings.failed)
            }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Icon order: the custom file if it exists and decodes, then the icon's own bitmap,
            // then the icon drawn at 192x192, then the system default.
            val bitmap = config.newIconPath?.takeIf { File(it).isFile }?.let { BitmapFactory.decodeFile(it) }
                ?: (app.icon as? BitmapDrawable)?.bitmap ?: app.icon?.toBitmap(192, 192)
            // The timestamp gives every call a new shortcut id, so repeated requests add shortcuts
            // instead of updating one.
            val shortcut = ShortcutInfoCompat.Builder(context, "modified_${app.packageName}_${System.currentTimeMillis()}")
                .setShortLabel(config.newAppName.ifBlank { app.appName })
                .setIcon(bitmap?.let { IconCompat.createWithBitmap(it) } ?: IconCompat.createWithResource(context, android.R.drawable.sym_def_app_icon))
                .setIntent(intent)
                .build()
            // A false return and an exception both map to an error result.
            val pinned = try {
                ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
            } catch (e: Exception) {
                return@withContext AppModifyResult.Error(e.message ?: Strings.shortcutPermissionGeneric)
            }
            if (!pinned) return@withContext AppModifyResult.Error(Strings.shortcutPermissionGeneric)
            progress(100, Strings.shortcutCreated)
            AppModifyResult.ShortcutSuccess
        }

    /**
     * 复制 [source] 的条目到 [target]：去掉旧签名，清单按 [edits] 改写，resources.arsc 的包名换成新包名；
     * resources.arsc 排在最前且不压缩，数据从 4 字节对齐处开始。
     */
    private fun rewriteApk(source: File, target: File, edits: BinaryManifestEditor.Edits) {
        ZipFile(source).use { zip ->
            ZipOutputStream(target.outputStream().buffered()).use { out ->
                zip.entries().toList().sortedWith(ResourcesArscFirstComparator()).forEach { entry ->
                    val name = entry.name
                    // Old signatures are dropped because manifest and resource table change and
                    // the copy is signed again afterwards.
                    if (entry.isDirectory || isSignatureFile(name)) return@forEach
                    var bytes = zip.getInputStream(entry).use { it.readBytes() }
                    when (name) {
                        "AndroidManifest.xml" -> bytes = BinaryManifestEditor.rewrite(bytes, edits)
                        "resources.arsc" -> renameArscPackage(bytes, edits.packageName)
                    }
                    val copy = ZipEntry(name)
                    // ZipOutputStream needs size, compressed size and CRC up front for STORED
                    // entries; resources.arsc is always stored, and other entries stay stored only
                    // if they were.
                    if (name == "resources.arsc" || entry.method == ZipEntry.STORED) {
                        copy.method = ZipEntry.STORED
                        copy.size = bytes.size.toLong()
                        copy.compressedSize = bytes.size.toLong()
                        copy.crc = CRC32().apply { update(bytes) }.value
                    }
                    out.putNextEntry(copy)
                    out.write(bytes)
                    out.closeEntry()
                }
            }
        }
    }

    /**
     * Matches .SF, .RSA, .DSA and .EC anywhere under META-INF/, plus META-INF/MANIFEST.MF;
     * META-INF/services/x is kept.
     */
    private fun isSignatureFile(name: String): Boolean =
        name.startsWith("META-INF/") && (name.endsWith(".SF") || name.endsWith(".RSA") || name.endsWith(".DSA") ||
            name.endsWith(".EC") || name == "META-INF/MANIFEST.MF")

    /** 把资源表里各包块的包名（128 个 UTF-16 字符的定长字段）写成 [packageName] */
    private fun renameArscPackage(arsc: ByteArray, packageName: String) {
        val buf = ByteBuffer.wrap(arsc).order(ByteOrder.LITTLE_ENDIAN)
        // Bytes 2-3 hold the table header size, so the walk starts at the first chunk, e.g. offset
        // 12.
        var offset = buf.getShort(2).toInt() and 0xFFFF
        // Each chunk has its type at offset+0 and total size at offset+4; adding the size reaches
        // the next chunk.
        while (offset + 8 <= arsc.size) {
            val type = buf.getShort(offset).toInt() and 0xFFFF
            val size = buf.getInt(offset + 4)
            // A zero or negative size would keep the offset from advancing, so the walk stops
            // there.
            if (size <= 0) break
            if (type == RES_TABLE_PACKAGE_TYPE) {
                // The name starts 12 bytes into the chunk, after its header and 4-byte id; longer
                // names are cut at 128 characters, shorter ones NUL-padded, written UTF-16LE.
                for (i in 0 until 128) buf.putChar(offset + 12 + i * 2, packageName.getOrElse(i) { '\u0000' })
            }
            offset += size
        }
    }

    companion object {
        private const val RES_TABLE_PACKAGE_TYPE = 0x0200
    }
}

/**
 * Whether the APK has a [com.brimevo.core.crypto.EncryptionMetadataRuntime] with
 * `keyMode != EMBEDDED` (signature-bound encrypted payload).
 */
fun apkUsesSignatureBoundEncryption(sourceApk: File): Boolean {
    // Any failure, like an unreadable zip or bad JSON, logs a warning and reports false.
    return try {
        ZipFile(sourceApk).use { zip ->
            val entry = zip.getEntry("assets/encryption_meta.json") ?: return false
            val json = zip.getInputStream(entry).bufferedReader().use { it.readText() }
            val meta = GsonProvider.gson.fromJson(json, EncryptionMetadataRuntime::class.java)
            // Metadata parsed as null counts as unencrypted; any keyMode other than exactly
            // EMBEDDED counts as signature-bound.
            meta != null && meta.keyMode != "EMBEDDED"
        }
    } catch (e: Exception) {
        AppLogger.w("AppCloner", "Encryption metadata check failed: ${e.message}")
        false
    }
}
