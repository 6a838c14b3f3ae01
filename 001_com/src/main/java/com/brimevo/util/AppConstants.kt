package com.brimevo.util

/** 应用范围的常量 */
object AppConstants {
    /** Android 包名：至少两段，每段以字母开头，由字母、数字和下划线组成 */
    val PACKAGE_NAME_REGEX = Regex("^[a-zA-Z][a-zA-Z0-9_]*(\\.[a-zA-Z][a-zA-Z0-9_]*)+$")
}
