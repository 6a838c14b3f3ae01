/*
 * Captures five values in f$0 to f$4 and forwards them to one of four functions when invoked with
 * a scope-like first argument, a Composer and an Int. The stored values are cast back to their
 * types before the call. Each constructor hard-codes its own classId from 0 to 3, so the branch is
 * fixed by whichever constructor built the object. The constructors scatter their arguments across
 * fields in different orders. Each branch undoes that scattering, passing the values in the order
 * its constructor received them.
 */
package com.brimevo.ui.components

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.privacy.IsolationConfig

// One class serves several lambdas; $r8$classId selects the body that invoke runs.
class `BgmSelectorKt$$ExternalSyntheticLambda75` : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Values 0 to 2 match their branches. Value 3 comes from the Modifier constructor and is
     * handled by the last branch, so every constructed object lands in a branch that fits its
     * layout.
     */
    @JvmField
    val `$r8$classId`: Int
    /**
     * All five fields are typed Any? because different constructors store different kinds of value
     * in the same slot.
     */
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?
    @JvmField
    val `f$2`: Any?
    @JvmField
    val `f$3`: Any?
    @JvmField
    val `f$4`: Any?

    constructor(firstState: MutableState<*>, firstLauncher: ManagedActivityResultLauncher<*, *>, secondState: MutableState<*>, secondLauncher: ManagedActivityResultLauncher<*, *>, thirdState: MutableState<*>) {
        // The two launchers and three states keep their argument order, filling f$0 to f$4 in
        // sequence.
        this.`$r8$classId` = 0
        this.`f$0` = firstState
        this.`f$1` = firstLauncher
        this.`f$2` = secondState
        this.`f$3` = secondLauncher
        this.`f$4` = thirdState
    }

    constructor(modifier: Modifier, str: String, firstCallback: Function0<*>, secondCallback: Function0<*>, thirdCallback: Function0<*>) {
        // The three callbacks land in f$4, f$1 and f$3 respectively, not in sequence.
        this.`$r8$classId` = 3
        this.`f$0` = modifier
        this.`f$2` = str
        this.`f$4` = firstCallback
        this.`f$1` = secondCallback
        this.`f$3` = thirdCallback
    }

    constructor(list: List<*>, callback: Function1<*, *>, set: Set<*>, pluginStore: PluginStore, state: MutableState<*>) {
        // Here the list is stored in f$2 and the MutableState in f$0, the reverse of where the
        // Modifier constructor puts its first and second values.
        this.`$r8$classId` = 2
        this.`f$2` = list
        this.`f$4` = callback
        this.`f$1` = set
        this.`f$3` = pluginStore
        this.`f$0` = state
    }

    constructor(callback: Function1<*, *>, isolationConfig: IsolationConfig, firstState: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>) {
        // The callback is stored in f$1 and the first state in f$0, so the field index does not
        // match the argument position.
        this.`$r8$classId` = 1
        this.`f$1` = callback
        this.`f$3` = isolationConfig
        this.`f$0` = firstState
        this.`f$2` = secondState
        this.`f$4` = thirdState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.`$r8$classId`) {
            0 -> {
                // p1 must be a ColumnScope in this branch. Branch 1 expects a no-argument function
                // there instead, and branch 2 an AnimatedVisibilityScope.
                return `$r8$lambda$sCLtLQ7bv2bydrCTMOp1WBd05u4`(this.`f$0` as MutableState<*>, this.`f$1` as ManagedActivityResultLauncher<*, *>, this.`f$2` as MutableState<*>, this.`f$3` as ManagedActivityResultLauncher<*, *>, this.`f$4` as MutableState<*>, p1 as ColumnScope, p2 as Composer, p3 as Int)
            }
            1 -> {
                // Arguments come out as f$1, f$3, f$0, f$2, f$4, which restores the constructor's
                // order: callback, config, then the three states.
                return `$r8$lambda$wqWqO_t00rDQlP0inZqrXSY3ei4`(this.`f$1` as Function1<*, *>, this.`f$3` as IsolationConfig, this.`f$0` as MutableState<*>, this.`f$2` as MutableState<*>, this.`f$4` as MutableState<*>, p1 as Function0<*>, p2 as Composer, p3 as Int)
            }
            2 -> {
                // The order f$2, f$4, f$1, f$3, f$0 reproduces the constructor's list, callback,
                // set, store, state sequence.
                return `$r8$lambda$K1DIMCSqZvz6R3pJ2OfZTSU7Nm0`(this.`f$2` as List<*>, this.`f$4` as Function1<*, *>, this.`f$1` as Set<*>, this.`f$3` as PluginStore, this.`f$0` as MutableState<*>, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            }
            else -> {
                val modifier = this.`f$0` as Modifier
                // f$0 is cast to Modifier only in this branch; the three callbacks again follow
                // constructor order.
                return `$r8$lambda$KP8fOScq0wVyugiQfpVrWfZBKO8`(modifier, this.`f$2` as String, this.`f$4` as Function0<*>, this.`f$1` as Function0<*>, this.`f$3` as Function0<*>, p1 as ColumnScope, p2 as Composer, p3 as Int)
            }
        }
    }
}
