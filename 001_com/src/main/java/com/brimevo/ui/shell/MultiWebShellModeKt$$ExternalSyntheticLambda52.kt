/*
 * Carries the captures of two composable callbacks in one Function2 that takes a Composer and an
 * Int. The constructor taking a config sets id 0, and invoke then forwards to MultiWebShellModeKt.
 * The constructor taking two strings sets id 1, and invoke then forwards to PermissionDialogsKt.
 * Both paths pass the flags, the function and changedFlags through unchanged.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.Composer

import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.ui.agent.components.PermissionDialogsKt

// Shared composable lambda holder; the class id selects which captured lambda body runs.
class `MultiWebShellModeKt$$ExternalSyntheticLambda52` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    /**
     * Holds a MultiWebSiteShellConfig for id 0 and the first text for id 1. f$4 likewise holds
     * either a Function0 or the second text, which is why both fields are typed Any?.
     */
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Boolean
    @JvmField val `f$2`: Boolean
    @JvmField val `f$3`: Function0<*>
    @JvmField val `f$4`: Any?
    @JvmField val `f$5`: Int

    constructor(
        config: MultiWebSiteShellConfig,
        firstFlag: Boolean,
        secondFlag: Boolean,
        function: Function0<*>,
        function1: Function0<*>,
        changedFlags: Int
    ) {
        `$r8$classId` = 0
        `f$0` = config
        `f$1` = firstFlag
        `f$2` = secondFlag
        `f$3` = function
        `f$4` = function1
        `f$5` = changedFlags
    }

    override fun invoke(arg: Any?, arg1: Any?): Any? {
        // Any id other than 0 takes the dialog branch.
        when (`$r8$classId`) {
            0 -> {
                val config = `f$0` as MultiWebSiteShellConfig
                val function = `f$4` as Function0<*>
                val composer = arg as Composer
                // The second argument is cast to a non-null Int, so a null there throws before
                // either body runs.
                val intValue = arg1 as Int
                return MultiWebShellModeKt.`$r8$lambda$fGG_R482gGv2kZZiAh4U3aWmsrQ`(
                    config, `f$1`, `f$2`, `f$3`, function,
                    `f$5`, composer, intValue
                )
            }
            else -> {
                val firstText = `f$0` as String
                val secondText = `f$4` as String
                val composer = arg as Composer
                val intValue = arg1 as Int
                return PermissionDialogsKt.`$r8$lambda$18tvl1WOVE0TvLRMSUlANrxvjTE`(
                    firstText, secondText, `f$1`, `f$2`, `f$3`, `f$5`,
                    composer, intValue
                )
            }
        }
    }

    constructor(
        firstText: String,
        secondText: String,
        firstFlag: Boolean,
        secondFlag: Boolean,
        function: Function0<*>,
        changedFlags: Int
    ) {
        `$r8$classId` = 1
        `f$0` = firstText
        `f$4` = secondText
        `f$1` = firstFlag
        `f$2` = secondFlag
        `f$3` = function
        `f$5` = changedFlags
    }
}
