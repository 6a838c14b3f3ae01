/*
 * Groups Node.js settings into one immutable value; every field has a default, so callers may set
 * only what differs.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.data.model.CustomNodeExtension

data class NodejsBlock(
    val mode: String = "STATIC",
    val port: Int = 0,
    val portConflictMode: String = "AUTO_KILL",
    val entryFile: String = "",
    val envVars: Map<String, String> = emptyMap(),
    val customNodeExtensions: List<CustomNodeExtension> = emptyList()
)
