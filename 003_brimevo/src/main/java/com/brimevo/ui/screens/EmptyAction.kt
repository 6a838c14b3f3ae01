/*
 * Singleton no-op callback for slots that require a () -> Unit handler.
 */
package com.brimevo.ui.screens

/**
 * 空操作（占位）
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
