/*
 * Carries a flag, a Function0 and changedFlags for three composable callbacks in one Function2,
 * with the caller choosing the id. invoke casts its arguments to a Composer and a nullable Int.
 * For id 0 it forwards them to a MultiWebShellModeKt body, for id 1 it calls BackHandler directly,
 * and for any other id it forwards them to an ActivationCodeCardKt body.
 */
package com.brimevo.ui.shell

import androidx.compose.material3.internal.ShapeUtilKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

import com.brimevo.ui.components.ActivationCodeCardKt

// Shared composable lambda holder; the class id selects which captured lambda body runs.
class `MultiWebShellModeKt$$ExternalSyntheticLambda58` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Boolean
    @JvmField val `f$1`: Function0<*>
    @JvmField val `f$2`: Int

    constructor(flag: Boolean, function: Function0<*>, changedFlags: Int, classId: Int) {
        `$r8$classId` = classId
        `f$0` = flag
        `f$1` = function
        `f$2` = changedFlags
    }

    override fun invoke(arg: Any?, arg1: Any?): Any? {
        val classId = `$r8$classId`
        val changedFlags = `f$2`
        val function = `f$1`
        val flag = `f$0`
        val composer = arg as Composer
        val integer = arg1 as Int?
        when (classId) {
            0 -> return MultiWebShellModeKt.`$r8$lambda$MwQu5yjv7Z9QC_BCPNa_hvHAhWw`(flag, function, changedFlags, composer, integer)
            1 -> {
                // The lowest bit is forced on before updateChangedFlags runs: 6 becomes 7, and 7
                // stays 7.
                ShapeUtilKt.BackHandler(flag, function, composer, Updater.updateChangedFlags(changedFlags or 1))
                return Unit
            }
            else -> return ActivationCodeCardKt.`$r8$lambda$yVUljsLyjsvtqfFhgwjRCse2YBs`(flag, function, changedFlags, composer, integer)
        }
    }
}
