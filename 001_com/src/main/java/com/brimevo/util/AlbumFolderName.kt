/*
 * Strips separators, reserved and control characters, edge spaces and dots, then keeps 64
 * characters.
 */
package com.brimevo.util

/** 相册目录名：去掉路径分隔符和文件名里不能用的字符 */
object AlbumFolderName {
    fun sanitize(name: String): String =
        name.replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "").trim().trim('.').take(64)
}
