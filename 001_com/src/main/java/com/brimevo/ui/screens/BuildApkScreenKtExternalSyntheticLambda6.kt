/*
 * Carries a Long, a Function0, a Function1 and two Ints. When called with a Composer and an Int,
 * it forwards them in stored order to one of two BuildApkScreenKt targets chosen by `$r8$classId`.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

class `BuildApkScreenKt$$ExternalSyntheticLambda6` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Long
    @JvmField val `f$1`: Function0<*>?
    @JvmField val `f$2`: Function1<*, *>?
    @JvmField val `f$3`: Int
    @JvmField val `f$4`: Int

    constructor(value: Long, function: Function0<*>?, function1: Function1<*, *>?, i: Int, i1: Int, i2: Int) {
        // The tag is the last parameter, i2, not i or i1, which become f$3 and f$4; zero picks the
        // first target and any other value picks the second.
        `$r8$classId` = i2
        `f$0` = value
        `f$1` = function
        `f$2` = function1
        `f$3` = i
        `f$4` = i1
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val composer = p1 as Composer?
                val intValue = p2 as Int
                return BuildApkScreenKt.`$r8$lambda$XNA1F8L8Pwo1RckzDisC3qJU1z4`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, composer,
                    intValue)
            }
            else -> {
                val composer = p1 as Composer?
                val intValue = p2 as Int
                return BuildApkScreenKt.`$r8$lambda$m4PK0FRnbwo2rSYyDjUCGbVLdh0`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, composer,
                    intValue)
            }
        }
    }
}
