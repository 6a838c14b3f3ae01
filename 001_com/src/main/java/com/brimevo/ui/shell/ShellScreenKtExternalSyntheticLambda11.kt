/*
 * Wraps a composable content body that receives a scope, the current Composer and the Int change
 * flags. The instance also captures two values and a MutableIntState. Id 0 passes a ShellConfig
 * and a no-argument function to a ShellScreenKt body inside an AnimatedVisibilityScope. Any other
 * id passes a list and a LazyListState to a MultiWebShellModeKt body inside a
 * BoxWithConstraintsScope.
 */
package com.brimevo.ui.shell

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import com.brimevo.core.shell.ShellConfig

// Shared composable content lambda; the class id selects which body runs.
class `ShellScreenKt$$ExternalSyntheticLambda11`(
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?,
    @JvmField val `f$2`: MutableIntState,
    @JvmField val `$r8$classId`: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * f$2 is passed through untouched in both branches, so both bodies share the int state
     * captured at construction.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val config = `f$0` as ShellConfig
                val function = `f$1` as Function0<*>
                val visibilityScope = scope as AnimatedVisibilityScope
                val currentComposer = composer as Composer
                // The third argument arrives boxed and is unboxed to Int here. Any non-Int value
                // would throw.
                val intValue = changed as Int
                return ShellScreenKt.`$r8$lambda$m5T7l7jL6I0UGa_WrVb5cmgw_tU`(config, function, `f$2`, visibilityScope, currentComposer, intValue)
            }
            else -> {
                // Every id other than 0 takes this path, so f$0 must be a List and f$1 a
                // LazyListState.
                val list = `f$0` as List<*>
                val state = `f$1` as LazyListState
                val constraintsScope = scope as BoxWithConstraintsScope
                val currentComposer = composer as Composer
                val intValue = changed as Int
                return MultiWebShellModeKt.`$r8$lambda$d29cP09RqYRh0ylwF1ZorNDxrcY`(list, state, `f$2`, constraintsScope, currentComposer, intValue)
            }
        }
    }
}
