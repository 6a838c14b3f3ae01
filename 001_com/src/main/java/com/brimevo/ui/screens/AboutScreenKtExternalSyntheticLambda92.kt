/*
 * Holds a CoroutineScope, a ThemeManager and a State and runs as a no-argument callback that
 * forwards them to one of two targets. Which target runs depends only on which constructor built
 * the object. The two constructors differ only in parameter order, and that order fixes the
 * selector.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.State
import com.brimevo.ui.theme.ThemeManager
import kotlinx.coroutines.CoroutineScope

class `AboutScreenKt$$ExternalSyntheticLambda92` : Function0<Any?> {
    // Selects which lambda body this shared class runs.
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: CoroutineScope
    @JvmField val `f$2`: State<*>
    @JvmField val `f$1`: ThemeManager

    /**
     * The order (scope, state, manager) sets selector 1, so invoke takes the else branch.
     */
    constructor(coroutineScope: CoroutineScope, state: State<*>, themeManager: ThemeManager) {
        this.`$r8$classId` = 1
        this.`f$0` = coroutineScope
        this.`f$2` = state
        this.`f$1` = themeManager
    }

    /**
     * The order (scope, manager, state) sets selector 0, so invoke takes the first branch.
     */
    constructor(coroutineScope: CoroutineScope, themeManager: ThemeManager, state: State<*>) {
        this.`$r8$classId` = 0
        this.`f$0` = coroutineScope
        this.`f$1` = themeManager
        this.`f$2` = state
    }

    /**
     * Both targets receive the values as scope, state, manager; only the function called differs.
     */
    override fun invoke(): Any? {
        when (this.`$r8$classId`) {
            0 -> {
                val manager = this.`f$1`
                val state = this.`f$2`
                return `$r8$lambda$t0OQCRlCz9N_pfG6OD_ehO9hMng`(this.`f$0`, state, manager)
            }
            else -> {
                val state = this.`f$2`
                val manager = this.`f$1`
                return `$r8$lambda$QABjSQ8Au2yHzUZ823tYggsBgQo`(this.`f$0`, state, manager)
            }
        }
    }
}
