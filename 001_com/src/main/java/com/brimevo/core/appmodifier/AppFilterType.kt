package com.brimevo.core.appmodifier

/**
 * 应用过滤类型
 */
enum class AppFilterType {
    ALL,        // 显示所有应用
    USER,       // 仅用户应用
    SYSTEM      // 仅系统应用
}
