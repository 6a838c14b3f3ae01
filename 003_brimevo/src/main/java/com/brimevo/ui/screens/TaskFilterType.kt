/*
 * Four task filter choices, each paired with its shown label.
 */
package com.brimevo.ui.screens

/**
 * 任务过滤类型
 */
enum class TaskFilterType(val displayName: String) {
    ALL("全部"),
    PROCESSING("进行中"),
    COMPLETED("已完成"),
    FAILED("失败")
}
