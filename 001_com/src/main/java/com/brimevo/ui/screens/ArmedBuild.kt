/*
 * Plain three-constant enum; ordinals follow declaration order: Wait, Start, Fail.
 */
package com.brimevo.ui.screens

/**
 * 「启动即构建」一次性意图的状态:等待、已启动、失败。
 */
enum class ArmedBuild {
    Wait,
    Start,
    Fail
}
