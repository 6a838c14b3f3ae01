package com.brimevo.core.apkbuilder

/**
 * SDK levels used when building an APK from the template.
 */
object GeneratedSdkLevels {

    const val TEMPLATE_MIN_SDK = 23
    const val TEMPLATE_TARGET_SDK = 35

    const val PROCESS_EXEC_TARGET_SDK = 28

    const val DEFAULT_RAISED_MIN_SDK = 24

    const val COMPILE_SDK_CAP = 36

    val TARGET_SDK_CHOICES: List<Int> = listOf(28, 31, 33, 34, 35, 36)
    val MIN_SDK_CHOICES: List<Int> = listOf(23, 24, 26, 28, 31, 33, 34, 35, 36)


    data class Resolved(
        val minSdk: Int,
        val targetSdk: Int,
        /** When non-null, the template's targetSdk must be overwritten with this value. */
        val targetSdkRewrite: Int?,
        /** When non-null, the template's minSdk must be overwritten with this value. */
        val minSdkRewrite: Int?
    )

    fun defaultRaisedMinSdk(effectiveTargetSdk: Int): Int {
        // Target 23 gives 23; target 35 gives 24.
        return minOf(DEFAULT_RAISED_MIN_SDK, effectiveTargetSdk).coerceAtLeast(TEMPLATE_MIN_SDK)
    }

    fun clampMinSdk(minSdk: Int?, effectiveTargetSdk: Int): Int? {
        if (minSdk == null || minSdk <= 0) return minSdk
        // effectiveTargetSdk must be at least TEMPLATE_MIN_SDK, or coerceIn throws.
        return minSdk.coerceIn(TEMPLATE_MIN_SDK, effectiveTargetSdk)
    }

    /**
     * Resolve minSdk / targetSdk overrides for a build.
     *
     * @param requiresProcessExec when true, targetSdk is forced to PROCESS_EXEC_TARGET_SDK.
     */
    fun resolve(
        requiresProcessExec: Boolean,
        minSdkOverride: Int?,
        targetSdkOverride: Int?
    ): Resolved {
        // Process exec wins over any override. The result is capped to 23..36, so an override of
        // 40 gives 36.
        val requestedTarget = when {
            requiresProcessExec -> PROCESS_EXEC_TARGET_SDK
            targetSdkOverride != null && targetSdkOverride > 0 -> targetSdkOverride
            else -> TEMPLATE_TARGET_SDK
        }.coerceIn(TEMPLATE_MIN_SDK, COMPILE_SDK_CAP)

        val requestedMin = minSdkOverride
            ?.takeIf { it > 0 }
            ?: TEMPLATE_MIN_SDK

        // Min never exceeds target: a min override of 33 with process exec gives 28.
        val effectiveMin = requestedMin.coerceIn(TEMPLATE_MIN_SDK, requestedTarget)
        val effectiveTarget = requestedTarget

        return Resolved(
            minSdk = effectiveMin,
            targetSdk = effectiveTarget,
            targetSdkRewrite = effectiveTarget.takeIf {
                // Rewrites are set only for positive overrides or process exec, so the template
                // values stay as they are otherwise.
                requiresProcessExec || (targetSdkOverride != null && targetSdkOverride > 0)
            },
            minSdkRewrite = effectiveMin.takeIf { minSdkOverride != null && minSdkOverride > 0 }
        )
    }
}
