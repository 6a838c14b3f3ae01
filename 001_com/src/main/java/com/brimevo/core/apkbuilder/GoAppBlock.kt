/*
 * Holds immutable Go app settings; every field has a default, so a caller can name only the fields
 * it sets.
 */
package com.brimevo.core.apkbuilder

data class GoAppBlock(
    val framework: String = "",
    val binaryName: String = "",
    val targetArch: String = "arm64-v8a",
    val port: Int = 0,
    val portConflictMode: String = "AUTO_KILL",
    val staticDir: String = "",
    val envVars: Map<String, String> = emptyMap()
)
