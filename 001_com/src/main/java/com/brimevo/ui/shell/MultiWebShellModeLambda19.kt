/*
 * Turns selectTab or reselectTab for one tab index into a no-argument function, passing the
 * captured enabled flag, controller, index and selected-index state on unchanged.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableIntState

class MultiWebShellModeLambda19(
    val enabled: Boolean,
    val controller: TopTabPagerController,
    val tabIndex: Int,
    val selectedIndex: MutableIntState,
    // Selects which captured lambda body this instance runs.
    val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Only classId 0 calls selectTab, and every other value calls reselectTab.
        return when (classId) {
            0 -> {
                MultiWebShellModeKt.selectTab(
                    enabled,
                    controller,
                    tabIndex,
                    selectedIndex,
                )
            }
            else -> {
                MultiWebShellModeKt.reselectTab(
                    enabled,
                    controller,
                    tabIndex,
                    selectedIndex,
                )
            }
        }
    }
}
