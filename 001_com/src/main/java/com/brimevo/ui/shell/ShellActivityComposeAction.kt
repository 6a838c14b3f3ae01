/*
 * Binds a ShellConfig to one of two ShellActivity compose handlers and passes the Composer and Int
 * through on each invoke.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.Composer

import com.brimevo.core.shell.ShellConfig

class ShellActivityComposeAction(
    private val classId: Int,
    private val activity: ShellActivity,
    private val config: ShellConfig,
) : (Composer, Int) -> Any? {
    /**
     * Argument order alone picks the handler: activity first gives classId 0, and config first
     * gives 1.
     */
    constructor(activity: ShellActivity, config: ShellConfig) : this(0, activity, config)
    constructor(config: ShellConfig, activity: ShellActivity) : this(1, activity, config)

    override fun invoke(p1: Composer, p2: Int): Any? = when (classId) {
        0 -> activity.onComposeAction0(config, p1, p2)
        else -> activity.onComposeAction1(config, p1, p2)
    }
}
