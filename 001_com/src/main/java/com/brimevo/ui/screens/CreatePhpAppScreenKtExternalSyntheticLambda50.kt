/*
 * Holds sixteen captured values (a four-argument function, two Booleans and thirteen MutableState
 * references) and, when invoked with a RowScope, a Composer and an Int, forwards all of them to a
 * static function in one of two screen files. The constructor stores its arguments in fields in
 * the same order, except that the trailing Int becomes `$r8$classId`. `invoke` uses `$r8$classId`
 * to pick the target.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Each instance is a three-argument function object: the caller supplies the row scope, composer
 * and int at call time, and everything else is fixed at construction.
 */
public final class CreatePhpAppScreenKtExternalSyntheticLambda50(
    function: Function4<*, *, *, *, *>,
    z: Boolean,
    state: MutableState<*>,
    state1: MutableState<*>,
    state2: MutableState<*>,
    state3: MutableState<*>,
    state4: MutableState<*>,
    state5: MutableState<*>,
    state6: MutableState<*>,
    state7: MutableState<*>,
    state8: MutableState<*>,
    state9: MutableState<*>,
    state10: MutableState<*>,
    state11: MutableState<*>,
    state12: MutableState<*>,
    z1: Boolean,
    i: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the target in `invoke`. 0 routes to CreatePhpAppScreenKt, and any other value, such
     * as 1 or -5, routes to CreatePythonAppScreenKt.
     */
    @JvmField
    public val `$r8$classId`: Int = i
    @JvmField
    public val `f$0`: Function4<*, *, *, *, *> = function
    @JvmField
    public val `f$1`: Boolean = z
    @JvmField
    public val `f$2`: MutableState<*> = state
    @JvmField
    public val `f$3`: MutableState<*> = state1
    @JvmField
    public val `f$4`: MutableState<*> = state2
    @JvmField
    public val `f$5`: MutableState<*> = state3
    @JvmField
    public val `f$6`: MutableState<*> = state4
    @JvmField
    public val `f$7`: MutableState<*> = state5
    @JvmField
    public val `f$8`: MutableState<*> = state6
    @JvmField
    public val `f$9`: MutableState<*> = state7
    @JvmField
    public val `f$10`: MutableState<*> = state8
    @JvmField
    public val `f$11`: MutableState<*> = state9
    @JvmField
    public val `f$12`: MutableState<*> = state10
    @JvmField
    public val `f$13`: MutableState<*> = state11
    @JvmField
    public val `f$14`: MutableState<*> = state12
    @JvmField
    public val `f$15`: Boolean = z1

    /**
     * The casts throw ClassCastException, or NullPointerException for a null Int, if the caller
     * passes arguments of other types. The function's result is returned unchanged.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val scope = o as RowScope
                val composer = o1 as Composer
                val intValue = o2 as Int
                CreatePhpAppScreenKt.`$r8$lambda$RiFKwD2RP__5PgPI2p50plku0jA`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`,
                    `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, scope, composer, intValue)
            }
            else -> {
                // Both branches pass the fields in index order f$0 through f$15, so both callees
                // must take the same parameter list.
                val scope = o as RowScope
                val composer = o1 as Composer
                val intValue = o2 as Int
                CreatePythonAppScreenKt.`$r8$lambda$Gr3mNAcKodZ3NswJ_UH5FRAu8tI`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`,
                    `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, scope, composer, intValue)
            }
        }
    }
}
