package com.brimevo.core.apkbuilder

/** Match pattern with optional regex and exclude flags. */
data class EmbeddedMatchPattern(
    val pattern: String,
    val regex: Boolean = false,
    val exclude: Boolean = false
)
