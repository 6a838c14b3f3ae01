/*
 * Holds immutable HTML settings, defaulting to index.html with JavaScript and local storage on and
 * a white background.
 */
package com.brimevo.core.apkbuilder

data class HtmlBlock(
    val entryFile: String = "index.html",
    val enableJavaScript: Boolean = true,
    val enableLocalStorage: Boolean = true,
    val backgroundColor: String = "#FFFFFF",
    val loadMode: String = "AUTO",
    val port: Int = 0,
    val portConflictMode: String = "AUTO_KILL"
)
