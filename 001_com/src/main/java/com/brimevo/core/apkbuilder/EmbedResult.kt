/*
 * Reports whether an embed succeeded, how many items, and a message.
 */
package com.brimevo.core.apkbuilder

data class EmbedResult(
    val success: Boolean,
    val itemCount: Int = 0,
    val message: String = ""
)
