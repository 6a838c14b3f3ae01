package com.brimevo.core.apkbuilder

/**
 * How much of a build is redone; carried by IncrementalPlan.mode.
 */
internal enum class IncrementalBuildMode { FULL, CONTENT_OVERLAY, REUSE_UNSIGNED }
