/*
 * Reads an asset of an exported app, falling back to its encrypted copy when the plain file cannot
 * be opened. The key is computed on first decryption and then kept for the life of the instance.
 * When the metadata file is missing or unreadable, the KeyManager branch is taken with no
 * password. The companion's encrypt and decrypt define the byte layout used on both sides.
 */
package com.brimevo.core.crypto

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.brimevo.util.GsonProvider
import java.io.FileNotFoundException
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 读导出应用的 assets：明文资源原样读出；加密打包（APK 加密开启）时资源以 `<路径>.enc` 保存，
 * 读出后解密。
 *
 * `.enc` 的格式：12 字节 IV，后接 AES-256-GCM 密文（含 16 字节校验标签）。密钥按
 * [EncryptionMetadataRuntime]（`assets/encryption_meta.json`）的 keyMode 得出：EMBEDDED 为 [EmbeddedKey]，
 * 其他为 [KeyManager.generateKeyForPackage]（应用包名与签名证书，或自定义密码），构建 APK 时用同样的函数。
 */
class AssetDecryptor(private val context: Context) {

    /**
     * Lazy, so reading plain assets never touches the metadata or package info. BgmPlayer creates
     * a new instance per fallback read, so each of those computes the key again.
     */
    private val key: ByteArray by lazy {
        val meta = runCatching {
            context.assets.open(EncryptionMetadataRuntime.ASSET).use {
                GsonProvider.gson.fromJson(it.reader(), EncryptionMetadataRuntime::class.java)
            }
        }.getOrNull()
        if (meta?.keyMode == "EMBEDDED") EmbeddedKey.generate()
        else KeyManager().generateKeyForPackage(context.packageName, signingCertHash(), meta?.customPassword).encoded
    }

    /** 读出 [path]（相对 assets 根目录）的内容；明文与 `.enc` 都没有时抛出 [FileNotFoundException] */
    fun loadAsset(path: String): ByteArray {
        val assets = context.assets
        // The plain asset wins whenever it opens. Any failure to open it, not only a missing file,
        // moves on to the .enc copy.
        runCatching { return assets.open(path).use { it.readBytes() } }
        val sealed = try {
            assets.open("$path.enc").use { it.readBytes() }
        } catch (e: Exception) {
            throw FileNotFoundException(path)
        }
        return decrypt(sealed, key)
    }

    /** 本应用第一个签名证书的 SHA-256；取不到时为空 */
    internal fun signingCertHash(): ByteArray {
        val pm = context.packageManager
        val cert = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the signers come from SigningInfo; older versions use the deprecated
                // signatures field.
                pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo?.apkContentsSigners?.firstOrNull()
            } else {
                @Suppress("DEPRECATION")
                pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()
            }
        }.getOrNull() ?: return ByteArray(0)
        return sha256(cert.toByteArray())
    }

    companion object {
        private const val IV_LENGTH = 12
        private const val TAG_BITS = 128

        /** 资源密钥：SHA-256("包名:签名证书哈希") */
        fun deriveKey(packageName: String, certHash: String): ByteArray = sha256("$packageName:$certHash".toByteArray())

        /** [decrypt] 读的格式：随机 12 字节 IV，后接 AES-GCM 密文 */
        fun encrypt(plain: ByteArray, key: ByteArray): ByteArray {
            // GCM must not reuse an IV with the same key, so each call draws a new one. The output
            // length is 12 + plain.size + 16 bytes.
            val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, iv))
            return iv + cipher.doFinal(plain)
        }

        fun decrypt(sealed: ByteArray, key: ByteArray): ByteArray {
            // Input with no bytes after the IV is rejected up front. A short tag or a tag that
            // does not verify makes doFinal throw rather than return data.
            require(sealed.size > IV_LENGTH) { "encrypted asset too short" }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The IV is read in place from the first 12 bytes, and doFinal decrypts the remainder
            // without copying the input.
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, sealed, 0, IV_LENGTH))
            return cipher.doFinal(sealed, IV_LENGTH, sealed.size - IV_LENGTH)
        }

        private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)
    }
}
