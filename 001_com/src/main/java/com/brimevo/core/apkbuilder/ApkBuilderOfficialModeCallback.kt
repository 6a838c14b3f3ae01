/*
 * Function object for official-mode APK assembly that holds the builder, the entry list, the base
 * file and the logger. Each call routes the stream and the file to one of five ApkBuilder steps.
 */
package com.brimevo.core.apkbuilder

import java.io.File
import java.util.zip.ZipOutputStream

// Zip callback used while assembling the official-mode APK; [variant] selects the step.
class ApkBuilderOfficialModeCallback(
    val builder: ApkBuilder,
    val entries: List<*>,
    val baseFile: File,
    val logger: BuildLogger,
    val variant: Int
) : (ZipOutputStream, File) -> Any? {

    override fun invoke(stream: ZipOutputStream, file: File): Any? {
        // Variants 0 to 3 map to fixed steps, and any other value, including negatives, runs
        // createApkOfficialModeEntry50. The result is returned untyped.
        when (variant) {
            0 -> return ApkBuilder.createApkOfficialModeEntry17(builder, entries, baseFile, logger, stream, file)
            1 -> return ApkBuilder.createApkOfficialModeEntry19(builder, entries, baseFile, logger, stream, file)
            2 -> return ApkBuilder.createApkOfficialModeEntry28(builder, entries, baseFile, logger, stream, file)
            3 -> return ApkBuilder.createApkOfficialModeEntry46(builder, entries, baseFile, logger, stream, file)
            else -> return ApkBuilder.createApkOfficialModeEntry50(builder, entries, baseFile, logger, stream, file)
        }
    }
}
