/*
 * Captures a Long, two Strings and an Int. On invoke it casts its three arguments to ColumnScope,
 * Composer and Int and forwards all seven values to one call.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

class CreateGoAppScreenLambda29 : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `f$0`: Long
    @JvmField val `f$1`: String
    @JvmField val `f$2`: String
    @JvmField val `f$3`: Int

    /**
     * The Int comes first here but is stored in f$3, and the Long comes last but is stored in f$0,
     * so the call receives Long, text, secondText, Int.
     */
    constructor(intValue: Int, text: String, secondText: String, longValue: Long) {
        `f$0` = longValue
        `f$1` = text
        `f$2` = secondText
        `f$3` = intValue
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        return `$r8$lambda$6VLJ0KXd_yZHoQuirsrY5O_FDuo`(`f$0`, `f$1`, `f$2`, `f$3`, scope, composer, intValue)
    }
}
