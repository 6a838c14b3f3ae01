package com.brimevo.ui.screens

/**
 * 可选运行时类型。
 */
internal enum class OptionalRuntime { PHP, COMPOSER, PYTHON }
