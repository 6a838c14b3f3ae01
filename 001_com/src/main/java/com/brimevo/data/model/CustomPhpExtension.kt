/*
 * Holds one custom PHP extension entry with its kind, file name, enabled flag and load order.
 */
package com.brimevo.data.model

data class CustomPhpExtension(
    val name: String = "",
    val soFileName: String = "",
    val kind: Kind = Kind.EXTENSION,
    val enabled: Boolean = true,
    val loadOrder: Int = 0
) {
    enum class Kind { EXTENSION, ZEND_EXTENSION }

    /**
     * A blank file name falls back to the name plus ".so", e.g. "redis" gives "redis.so".
     */
    fun effectiveSoName(): String = soFileName.ifBlank { "$name.so" }
}
