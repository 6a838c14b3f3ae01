/*
 * Wraps one of three tab state calls as a no-argument function: persistTabState, restoreTabState
 * or resetTabState. Each call receives the same captured config, tab list, resume store and
 * activated tab id.
 */
package com.brimevo.ui.shell

import com.brimevo.core.shell.MultiWebShellConfig
import com.brimevo.core.webview.MultiWebResumeStore

class MultiWebShellModeLambda18(
    val config: MultiWebShellConfig,
    val tabs: List<*>,
    val persistentStore: MultiWebResumeStore,
    val activatedTabId: String,
    // Selects which captured lambda body this instance runs.
    val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // classId 0 persists and 1 restores, and any other value resets, not only 2. The chosen
        // call's result is returned unchanged.
        val result = when (classId) {
            0 -> {
                MultiWebShellModeKt.persistTabState(
                    config,
                    tabs,
                    persistentStore,
                    activatedTabId,
                )
            }
            1 -> {
                MultiWebShellModeKt.restoreTabState(
                    config,
                    tabs,
                    persistentStore,
                    activatedTabId,
                )
            }
            else -> {
                MultiWebShellModeKt.resetTabState(
                    config,
                    tabs,
                    persistentStore,
                    activatedTabId,
                )
            }
        }
        return result
    }
}
