package com.brimevo.core.apkbuilder

import java.io.File
import java.util.zip.ZipEntry

// Shared single-argument lambda; classId selects which lambda body runs.
class JarSignerExternalSyntheticLambda0(@JvmField val classId: Int) : (Any?) -> Any? {

    /**
     * Each branch casts obj to its body's type, so a wrong type throws ClassCastException and a
     * null obj fails every cast.
     */
    override fun invoke(obj: Any?): Any? {
        // Any classId outside 0..19 silently runs the last branch, so renumbering breaks every
        // instance built with an old id.
        return when (this.classId) {
            0 -> JarSigner.`verify$lambda$8`(obj as Byte)
            1 -> ApkBuilderAddPythonAppFilesToAssetsInstalled1.`cleanupApkDirectory$lambda$10`(obj as String)
            2 -> ApkBuilderBuildApkInternal2.`validateSignConfig$lambda$2`(obj as BuildInputIssue)
            3 -> ApkBuilderBuildApkInternal2.`validateSignConfig$lambda$3`(obj as Byte)
            4 -> ApkBuilderBuildApkInternal2.`validateSignConfig$lambda$6`(obj as ApkArtifactIssue)
            5 -> ApkBuilderBuildApkInternal2.`validateSignConfig$lambda$7`(obj as Byte)
            6 -> ApkArtifactVerifier.`verify$lambda$4`(obj as File)
            7 -> ApkArtifactVerifier.`verify$lambda$13`(obj as ZipEntry)
            8 -> ApkBuildCache.`cacheApk$lambda$2`(obj as File)
            9 -> ApkBuildCache.`needs$lambda$9`(obj as Byte)
            10 -> ApkBuildCache.`cleanup$lambda$90`(obj as File)
            11 -> ApkBuilder.`_tempDir_delegate$lambda$3`(obj as File)
            12 -> ApkBuilder.`_template_delegate$lambda$4`(obj as File)
            13 -> ApkBuilder.`buildBlobApk$lambda$8`(obj as FeatureStackBundle)
            14 -> BuildMetadataWriter.`formatBuildTimestamp$lambda$6`(obj as Byte)
            15 -> CompositeTemplateProvider.`needsTemplateUpdate$lambda$8`(obj as ShellTemplateProvider)
            16 -> FeatureStackBundle.Companion.`invoke$lambda$5`(obj as Byte)
            17 -> JarSigner.`computeSignedAttributes$lambda$8`(obj as Int)
            18 -> PerAppSigningIdentity.`invoke$lambda$8`(obj as Byte)
            19 -> PerAppSigningIdentity.`invoke$lambda$10`(obj as Byte)
            else -> PerAppSigningIdentity.Identity.`invoke$lambda$5`(obj as Byte)
        }
    }
}
