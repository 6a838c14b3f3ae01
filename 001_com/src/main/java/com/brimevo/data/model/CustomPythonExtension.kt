/*
 * Holds one custom Python extension entry with its file name, enabled flag and load order.
 */
package com.brimevo.data.model

data class CustomPythonExtension(
    val name: String = "",
    val soFileName: String = "",
    val enabled: Boolean = true,
    val loadOrder: Int = 0
) {
    /**
     * A blank file name falls back to the name plus ".so".
     */
    fun effectiveSoName(): String = soFileName.ifBlank { "$name.so" }
}
