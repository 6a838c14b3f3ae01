/*
 * Captures a Long, two activity result launchers and several MutableState references, plus one
 * slot, f$8, whose type depends on the constructor used. When invoked with a ColumnScope, a
 * Composer and an Int, it forwards everything to CreatePhpAppScreenKt or CreateMediaAppScreenKt.
 * Each constructor fixes both `$r8$classId` and the type put in f$8, and `invoke` relies on that
 * pairing when it casts f$8 back.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

public final class CreatePhpAppScreenKtExternalSyntheticLambda67 : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    public val `$r8$classId`: Int
    @JvmField
    public val `f$0`: Long
    @JvmField
    public val `f$1`: ManagedActivityResultLauncher<*, *>
    @JvmField
    public val `f$2`: ManagedActivityResultLauncher<*, *>
    @JvmField
    public val `f$3`: MutableState<*>
    @JvmField
    public val `f$4`: MutableState<*>
    // Holds a Context for class id 1 and a MutableState for class id 0
    @JvmField
    public val `f$8`: Any
    @JvmField
    public val `f$5`: MutableState<*>
    @JvmField
    public val `f$6`: MutableState<*>
    @JvmField
    public val `f$7`: MutableState<*>

    /**
     * Chosen by overload resolution when the sixth argument is a Context. It sets id 1, so the
     * later cast of f$8 to Context matches what was stored.
     */
    public constructor(
        l: Long,
        launcher: ManagedActivityResultLauncher<*, *>,
        launcher1: ManagedActivityResultLauncher<*, *>,
        state: MutableState<*>,
        state1: MutableState<*>,
        context: Context,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>
    ) {
        `$r8$classId` = 1
        `f$0` = l
        `f$1` = launcher
        `f$2` = launcher1
        `f$3` = state
        `f$4` = state1
        `f$8` = context
        `f$5` = state2
        `f$6` = state3
        `f$7` = state4
    }

    /**
     * Chosen when the sixth argument is a MutableState. That argument goes to f$5, and the ninth
     * argument, not the sixth, goes to f$8. Id 0 pairs with the MutableState cast in `invoke`.
     */
    public constructor(
        l: Long,
        launcher: ManagedActivityResultLauncher<*, *>,
        launcher1: ManagedActivityResultLauncher<*, *>,
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
        state5: MutableState<*>
    ) {
        `$r8$classId` = 0
        `f$0` = l
        `f$1` = launcher
        `f$2` = launcher1
        `f$3` = state
        `f$4` = state1
        `f$5` = state2
        `f$6` = state3
        `f$7` = state4
        `f$8` = state5
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                // Cast to MutableState first. The state is passed as the ninth argument, after
                // f$7, which matches where the id-0 constructor received it.
                val state = `f$8` as MutableState<*>
                val scope = o as ColumnScope
                val composer = o1 as Composer
                val intValue = o2 as Int
                CreatePhpAppScreenKt.`$r8$lambda$AnAGavaAcxVdlYQHKITFBQZUM70`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`,
                    `f$6`, `f$7`, state, scope, composer, intValue)
            }
            else -> {
                // The Context is passed as the sixth argument, between f$4 and f$5, the same
                // position it held in the id-1 constructor. The two callees therefore have
                // different parameter orders.
                val context = `f$8` as Context
                val scope = o as ColumnScope
                val composer = o1 as Composer
                val intValue = o2 as Int
                CreateMediaAppScreenKt.`$r8$lambda$g1gLxoAFlMAVpIBi7aoqOxNpqrU`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`,
                    context, `f$5`, `f$6`, `f$7`, scope, composer, intValue)
            }
        }
    }
}
