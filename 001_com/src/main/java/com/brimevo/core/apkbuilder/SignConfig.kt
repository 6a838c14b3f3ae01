package com.brimevo.core.apkbuilder

/**
 * v1, v2 and v3 are independent flags; any combination, even all false, can be built.
 */
public data class SignConfig(
    val name: String,
    val v1: Boolean,
    val v2: Boolean,
    val v3: Boolean,
)
