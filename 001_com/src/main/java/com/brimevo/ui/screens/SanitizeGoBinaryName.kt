package com.brimevo.ui.screens

/** 可用作可执行文件名的形式：字母、数字、点、下划线与连字符之外的字符换成下划线；为空时为 app */
internal fun String.sanitizeGoBinaryName(): String =
    trim().replace(Regex("[^A-Za-z0-9._-]"), "_").trimStart('.').ifEmpty { "app" }
