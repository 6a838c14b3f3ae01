/*
 * Exposes two controller size calls as one untyped Function1. classId 0 passes the argument as an
 * Int to tabPagerSize, and any other value passes it as an IntSize to tabPagerSizeChanged.
 */
package com.brimevo.ui.shell

import androidx.compose.ui.unit.IntSize

class MultiWebShellModeLambda40(
    val controller: TopTabPagerController,
    // Selects which captured lambda body this instance runs.
    val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> {
                MultiWebShellModeKt.tabPagerSize(
                    controller,
                    p1 as Int,
                )
            }
            else -> {
                MultiWebShellModeKt.tabPagerSizeChanged(
                    controller,
                    p1 as IntSize,
                )
            }
        }
    }
}
