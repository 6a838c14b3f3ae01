/*
 * Captures two maps, two Booleans, two no-argument functions and a Long. When invoked with a
 * ColumnScope, a Composer and an Int, it forwards them to CreatePhpAppScreenKt when `$r8$classId`
 * is 0 and to CreateNodeJsAppScreenKt otherwise.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

public final class CreatePhpAppScreenKtExternalSyntheticLambda70(
    map: Map<*, *>,
    map1: Map<*, *>,
    z: Boolean,
    function: Function0<*>,
    z1: Boolean,
    function1: Function0<*>,
    l: Long,
    i: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Takes the eighth constructor argument. Example: passing i = 1 sends calls to
     * CreateNodeJsAppScreenKt.
     */
    @JvmField
    public val `$r8$classId`: Int = i
    /**
     * The Long is the seventh constructor argument but is stored as f$0, so the callee receives it
     * first. The remaining fields keep their constructor order: map, z, function, map1, z1,
     * function1.
     */
    @JvmField
    public val `f$0`: Long = l
    @JvmField
    public val `f$1`: Map<*, *> = map
    @JvmField
    public val `f$2`: Boolean = z
    @JvmField
    public val `f$3`: Function0<*> = function
    @JvmField
    public val `f$4`: Map<*, *> = map1
    @JvmField
    public val `f$5`: Boolean = z1
    @JvmField
    public val `f$6`: Function0<*> = function1

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val scope = o as ColumnScope
                val composer = o1 as Composer
                val intValue = o2 as Int
                CreatePhpAppScreenKt.`$r8$lambda$Of19d6V22c_CSutIzZXy6xXjBfA`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`,
                    `f$6`, scope, composer, intValue)
            }
            else -> {
                val scope = o as ColumnScope
                val composer = o1 as Composer
                val intValue = o2 as Int
                CreateNodeJsAppScreenKt.`$r8$lambda$M8NM2kZ74di9nC8TPAY1SubkFB4`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`,
                    `f$6`, scope, composer, intValue)
            }
        }
    }
}
