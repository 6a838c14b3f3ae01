/*
 * Holds one custom Node extension entry with its file name, enabled flag and load order.
 */
package com.brimevo.data.model

data class CustomNodeExtension(
    val name: String = "",
    val nodeFileName: String = "",
    val enabled: Boolean = true,
    val loadOrder: Int = 0
) {
    /**
     * A blank or whitespace-only file name falls back to the name, e.g. "sharp" gives
     * "sharp.node".
     */
    fun effectiveNodeName(): String = nodeFileName.ifBlank { "$name.node" }
}
