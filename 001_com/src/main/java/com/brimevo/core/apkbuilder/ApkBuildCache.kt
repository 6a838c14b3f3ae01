package com.brimevo.core.apkbuilder

import android.content.Context
import com.brimevo.util.GsonProvider
import java.io.File

/**
 * The incremental build cache: per package, the last build's unsigned APK under
 * `cacheDir/apk_build_cache/<package>` with what it was built from. [plan] picks how much of the next
 * build is redone.
 */
object ApkBuildCache {

    private data class Meta(
        val identityFingerprint: String = "",
        val contentFingerprint: String = "",
        val shellTemplateId: String = "",
        val generatedEntries: List<String> = emptyList(),
    )

    private fun dir(context: Context, packageName: String) = File(context.cacheDir, "apk_build_cache/$packageName")

    private fun unsignedFile(context: Context, packageName: String) = File(dir(context, packageName), "unsigned.apk")

    private fun meta(context: Context, packageName: String): Meta? =
        runCatching { GsonProvider.gson.fromJson(File(dir(context, packageName), "meta.json").readText(), Meta::class.java) }.getOrNull()

    /**
     * FULL when forced, when nothing is cached or the identity (package, version, signing, pruning) or
     * template changed; REUSE_UNSIGNED when the content is unchanged too; otherwise CONTENT_OVERLAY,
     * which replaces only the generated entries of the cached APK.
     */
    internal fun plan(
        context: Context,
        packageName: String,
        identityFingerprint: String,
        contentFingerprint: String,
        shellTemplateId: String,
        forceFullRebuild: Boolean,
    ): IncrementalPlan {
        val cached = unsignedFile(context, packageName)
        val meta = meta(context, packageName)
        val (mode, reason) = when {
            forceFullRebuild -> IncrementalBuildMode.FULL to "forced"
            meta == null || !cached.isFile -> IncrementalBuildMode.FULL to "no cache"
            meta.shellTemplateId != shellTemplateId -> IncrementalBuildMode.FULL to "template changed"
            meta.identityFingerprint != identityFingerprint -> IncrementalBuildMode.FULL to "identity changed"
            meta.contentFingerprint == contentFingerprint -> IncrementalBuildMode.REUSE_UNSIGNED to "unchanged"
            else -> IncrementalBuildMode.CONTENT_OVERLAY to "content changed"
        }
        return IncrementalPlan(
            mode = mode,
            cachedUnsigned = cached.takeIf { mode != IncrementalBuildMode.FULL },
            identityFingerprint = identityFingerprint,
            contentFingerprint = contentFingerprint,
            shellTemplateId = shellTemplateId,
            reason = reason,
        )
    }

    /** The entries the cached APK's build generated (config and content), which an overlay replaces. */
    internal fun generatedEntries(context: Context, packageName: String): Set<String> =
        meta(context, packageName)?.generatedEntries.orEmpty().toSet()

    internal fun store(context: Context, packageName: String, unsigned: File, plan: IncrementalPlan, generatedEntries: Collection<String>) {
        val dir = dir(context, packageName).apply { mkdirs() }
        val target = unsignedFile(context, packageName)
        if (unsigned.absolutePath != target.absolutePath) unsigned.copyTo(target, overwrite = true)
        File(dir, "meta.json").writeText(
            GsonProvider.gson.toJson(Meta(plan.identityFingerprint, plan.contentFingerprint, plan.shellTemplateId, generatedEntries.toList()))
        )
    }

    /** Drops the package's cache; the next build is FULL. Returns the bytes freed. */
    fun clear(context: Context, packageName: String): Long {
        val dir = dir(context, packageName)
        val size = dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
        return if (dir.deleteRecursively()) size else 0L
    }
}
