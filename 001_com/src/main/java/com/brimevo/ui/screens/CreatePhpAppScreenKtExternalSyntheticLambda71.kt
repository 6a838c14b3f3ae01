/*
 * Captures two maps, two Booleans, two no-argument functions, a Long and an Int. When invoked with
 * a Composer and an Int, it forwards them to CreatePhpAppScreenKt or CreateNodeJsAppScreenKt. Two
 * constructors differ only in whether the fourth argument is a function or a Boolean. That choice
 * sets `$r8$classId`, and both constructors store values into the same field layout.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

public final class CreatePhpAppScreenKtExternalSyntheticLambda71 : Function2<Any?, Any?, Any?> {
    @JvmField
    public val `$r8$classId`: Int
    @JvmField
    public val `f$0`: Map<*, *>
    @JvmField
    public val `f$1`: Map<*, *>
    @JvmField
    public val `f$2`: Boolean
    @JvmField
    public val `f$4`: Function0<*>
    @JvmField
    public val `f$3`: Boolean
    @JvmField
    public val `f$5`: Function0<*>
    @JvmField
    public val `f$6`: Long
    /**
     * A captured Int fixed at construction, separate from the Int supplied to `invoke`. The callee
     * receives both.
     */
    @JvmField
    public val `f$7`: Int

    /**
     * The fourth argument is a Function0, which selects id 1 (CreateNodeJsAppScreenKt). The
     * function goes to f$4 and the second Boolean to f$3.
     */
    public constructor(
        map: Map<*, *>,
        map1: Map<*, *>,
        z: Boolean,
        function: Function0<*>,
        z1: Boolean,
        function1: Function0<*>,
        l: Long,
        i: Int
    ) {
        `$r8$classId` = 1
        `f$0` = map
        `f$1` = map1
        `f$2` = z
        `f$4` = function
        `f$3` = z1
        `f$5` = function1
        `f$6` = l
        `f$7` = i
    }

    /**
     * The fourth argument is a Boolean, which selects id 0 (CreatePhpAppScreenKt). The Booleans
     * fill f$2 and f$3 and the functions fill f$4 and f$5, giving the same layout as the other
     * constructor.
     */
    public constructor(
        map: Map<*, *>,
        map1: Map<*, *>,
        z: Boolean,
        z1: Boolean,
        function: Function0<*>,
        function1: Function0<*>,
        l: Long,
        i: Int
    ) {
        `$r8$classId` = 0
        `f$0` = map
        `f$1` = map1
        `f$2` = z
        `f$3` = z1
        `f$4` = function
        `f$5` = function1
        `f$6` = l
        `f$7` = i
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                // Passes f$4 before f$3, so both callees receive map, map, Boolean, function,
                // Boolean, function, Long, Int, whichever constructor built the instance.
                CreatePhpAppScreenKt.`$r8$lambda$vNmg6SgoZVT34XZraqlQh2AXw_E`(`f$0`, `f$1`, `f$2`, `f$4`, `f$3`, `f$5`,
                    `f$6`, `f$7`, composer, intValue)
            }
            else -> {
                val composer = o as Composer
                val intValue = o1 as Int
                CreateNodeJsAppScreenKt.`$r8$lambda$45O30sqksXILkdUOnrxln5QoPnw`(`f$0`, `f$1`, `f$2`, `f$4`, `f$3`, `f$5`,
                    `f$6`, `f$7`, composer, intValue)
            }
        }
    }
}
