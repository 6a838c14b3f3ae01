/*
 * Captures two Strings, two Ints and a Long. On invoke it casts its arguments to Composer and Int
 * and forwards all seven values, in slot order, to one of two calls chosen by $r8$classId.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.ui.components.`$r8$lambda$noZzbL9cHrVdkmao3sSuYZUrLsk`
import kotlin.jvm.functions.Function2

// Shared lambda class: the constructor used sets the class id that picks the body invoke() runs.
class CreateGoAppScreenLambda30 : Function2<Any?, Any?, Any?> {
    /**
     * Fixed at 0 or 1 by whichever constructor ran.
     */
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: String
    @JvmField val `f$1`: String
    @JvmField val `f$2`: Int
    @JvmField val `f$3`: Long
    @JvmField val `f$4`: Int

    constructor(text: String, secondText: String, firstInt: Int, longValue: Long, secondInt: Int) {
        `$r8$classId` = 0
        `f$0` = text
        `f$1` = secondText
        `f$2` = firstInt
        `f$3` = longValue
        `f$4` = secondInt
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                `$r8$lambda$IzR8kL58NOar4fDTqweJI2An5So`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, composer, intValue)
            }
            else -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                `$r8$lambda$noZzbL9cHrVdkmao3sSuYZUrLsk`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, composer, intValue)
            }
        }
    }

    /**
     * Differs from the first constructor only in taking the Long before the first Int, so overload
     * resolution sets the id. A Long third argument selects id 1 and an Int selects id 0. Either
     * way, the Int is stored in f$2 and the Long in f$3.
     */
    constructor(text: String, secondText: String, longValue: Long, firstInt: Int, secondInt: Int) {
        `$r8$classId` = 1
        `f$0` = text
        `f$1` = secondText
        `f$3` = longValue
        `f$2` = firstInt
        `f$4` = secondInt
    }
}
