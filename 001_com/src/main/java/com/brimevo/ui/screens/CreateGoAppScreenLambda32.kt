/*
 * Captures a String, a Function1, a Long and an Int. On invoke it casts its two arguments to
 * Composer and Int and forwards all six values to one of four calls selected by $r8$classId. Every
 * branch uses the same casts and argument order; only the call differs.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Shared lambda class: the class id picks the body invoke() runs.
class CreateGoAppScreenLambda32 : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: String
    @JvmField val `f$1`: Function1<*, *>
    @JvmField val `f$2`: Long
    @JvmField val `f$3`: Int

    /**
     * The caller supplies the id. Values 0, 1 and 2 pick their own branch, and any other value,
     * such as 3 or -1, falls to the else call.
     */
    constructor(text: String, function: Function1<*, *>, longValue: Long, intValue: Int, classId: Int) {
        `$r8$classId` = classId
        `f$0` = text
        `f$1` = function
        `f$2` = longValue
        `f$3` = intValue
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                `$r8$lambda$r_loBRri309wdCAbDujc2ZW_tKI`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
            1 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                `$r8$lambda$pz7hTv96sQ1wt3JzJXtGXBbwLLQ`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
            2 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                `$r8$lambda$lwp05_WVNQmbR1dz_SO3yGQ2FIg`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
            else -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                `$r8$lambda$WnZlZ4e7_aUA92yEhNlucOPzYC8`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
        }
    }
}
