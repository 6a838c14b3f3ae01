/*
 * Checks JarSigner both as an APK signer and as a keystore manager. The first test signs the test
 * app's own installed APK and checks the result with apksig. The second test creates a custom
 * keystore, exports it, removes it, and imports it through a second JarSigner instance. Both
 * instances see the same stored keystore, so changes through one show up in the other.
 */
package com.brimevo.core.apkbuilder

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.android.apksig.ApkVerifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class JarSignerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun signsTheTemplateWithTheChosenSchemes() {
        val signer = JarSigner(context)
        val out = File(context.cacheDir, "signed.apk")
        // Signs with v1 and v2 but not v3, under the name "release".
        assertTrue(signer.sign(File(context.applicationInfo.sourceDir), out, SignConfig("release", v1 = true, v2 = true, v3 = false)))

        val result = ApkVerifier.Builder(out).build().verify()
        assertTrue(result.errors.toString(), result.isVerified)
        assertTrue(result.isVerifiedUsingV2Scheme && !result.isVerifiedUsingV3Scheme)
        // The v1 signature file is named after the signer name in upper case, so "release" gives
        // META-INF/RELEASE.SF.
        assertTrue(ZipFile(out).use { it.getEntry("META-INF/RELEASE.SF") != null })
        // certificateSha256() is the lowercase form of the certificate info's SHA-256.
        assertEquals(signer.certificateInfo.sha256.lowercase(), signer.certificateSha256())
        assertTrue(signer.verify(out))
    }

    @Test
    fun importRejectsAWrongStorePasswordAndTakesTheExportedKeystoreWithTheRightOne() {
        val signer = JarSigner(context)
        assertTrue(signer.createCustomKeystore(JarSigner.CertificateSpec("mykey", "secret1", "Test Author")))
        assertEquals(JarSigner.SignerType.CUSTOM, signer.signerType)
        val created = signer.certificateInfo
        val exported = File(context.cacheDir, "exported.p12")
        assertTrue(signer.exportPkcs12(exported, "export-pw"))
        assertTrue(signer.removeCustomKeystore())
        // Once the custom keystore is removed, the signer falls back to its generated key; this
        // hash is what later removals must return to.
        val generated = signer.certificateInfo.sha256

        val other = JarSigner(context)
        assertEquals(JarSigner.SignerType.AUTO_GENERATED, other.signerType)
        // A wrong password on a real PKCS12 file and a file that is no keystore at all, here an
        // APK, give different results.
        assertEquals(JarSigner.KeystoreImportResult.StorePasswordRejected, other.importKeystore(exported, "wrong", null))
        assertEquals(JarSigner.KeystoreImportResult.UnsupportedFormat, other.importKeystore(File(context.applicationInfo.sourceDir), "x", null))
        assertEquals(JarSigner.KeystoreImportResult.Success("mykey"), other.importKeystore(exported, "export-pw", null))
        assertEquals(created.sha256, other.certificateInfo.sha256)
        // the first signer sees the keystore the other one imported
        assertEquals(created.sha256, signer.certificateInfo.sha256)
        assertTrue(other.removeCustomKeystore())
        assertEquals(generated, signer.certificateInfo.sha256)
        // Makes sure the generated and custom certificates differ, so the comparisons above
        // actually tell the two keys apart.
        assertFalse(created.sha256 == generated)
    }
}
