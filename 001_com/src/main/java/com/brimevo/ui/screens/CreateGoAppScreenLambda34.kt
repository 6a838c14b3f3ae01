/*
 * Captures a String, a Function1 and an Int and forwards them, with the cast Composer and Int, to
 * one of six calls picked by $r8$classId.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Shared lambda class: the class id picks the body invoke() runs.
class CreateGoAppScreenLambda34 : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: String
    @JvmField val `f$1`: Function1<*, *>
    @JvmField val `f$2`: Int

    constructor(text: String, function: Function1<*, *>, intValue: Int, classId: Int) {
        `$r8$classId` = classId
        `f$0` = text
        `f$1` = function
        `f$2` = intValue
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val classId = `$r8$classId`
        // These casts run before the id is examined, so a wrong argument type throws whatever the
        // id.
        val composer = p1 as Composer
        val intValue = p2 as Int
        return when (classId) {
            0 -> `$r8$lambda$7LxlcP8heTZFheJsP4S3RrZ6ZBA`(`f$0`, `f$1`, `f$2`, composer, intValue)
            1 -> `$r8$lambda$1d4s93MtuUZ2eKr95D7h5B6SMqc`(`f$0`, `f$1`, `f$2`, composer, intValue)
            2 -> `$r8$lambda$Pev4EjnBoNHhpukt1_ngV0o5ZrQ`(`f$0`, `f$1`, `f$2`, composer, intValue)
            3 -> `$r8$lambda$opFT5DygmUj9iG31iNRfrK_WDm0`(`f$0`, `f$1`, `f$2`, composer, intValue)
            // Ids 0 to 4 each have their own call; the else call handles 5 and any other value,
            // negative ones included.
            4 -> `$r8$lambda$jlAAljuLtrUH0po1l5fRtHlTT6o`(`f$0`, `f$1`, `f$2`, composer, intValue)
            else -> `$r8$lambda$r59upUbzEvbX6zKFE9_NcmcnMGI`(`f$0`, `f$1`, `f$2`, composer, intValue)
        }
    }
}
