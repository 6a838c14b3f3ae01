/*
 * Builds an IllegalStateException message by appending four values after a prefix, then throws it.
 */
package com.brimevo.core.apkbuilder

object ApkBuilderErrors {
    @JvmStatic
    fun throwIllegalState(prefix: String, first: Any?, second: Any?, third: Any?, fourth: Any?): Nothing {
        throw IllegalStateException(StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString())
    }
}
