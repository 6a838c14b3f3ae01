/*
 * Holds two mutable states and a list and acts as a three-argument composable body for either
 * CategoryComponentsKt or IconGeneratorDialogKt. The constructor that is called fixes the class
 * id. Invoke casts the receiver, the composer and the changed flags, then forwards them with the
 * stored values to the helper that id selects.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class `CategoryComponentsKt$$ExternalSyntheticLambda29` : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableState<*>
    @JvmField val `f$2`: MutableState<*>
    @JvmField val `f$1`: List<*>

    /**
     * The order state, state, list gives id 2, the dropdown-menu body. The three constructors
     * differ only in parameter order, so the argument order at the call site decides which helper
     * runs.
     */
    constructor(state: MutableState<*>, state1: MutableState<*>, list: List<*>) {
        `$r8$classId` = 2
        `f$0` = state
        `f$2` = state1
        `f$1` = list
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Ids 0 and 1 expect a ColumnScope receiver and the else branch an
        // ExposedDropdownMenuBoxScope; a receiver of the other scope type fails the cast with
        // ClassCastException.
        when (`$r8$classId`) {
            0 -> {
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                return CategoryComponentsKt.`$r8$lambda$85EqxN3YR_0D2rlEXK6b_Mr7Oxc`(`f$0`, `f$1`, `f$2`, scope, composer,
                    intValue)
            }
            1 -> {
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                return IconGeneratorDialogKt.`$r8$lambda$UC9H5NlfQOyb62FJUCdhuns_yrQ`(`f$0`, `f$1`, `f$2`, scope, composer,
                    intValue)
            }
            else -> {
                val scope = receiver as ExposedDropdownMenuBoxScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // Unlike the other branches, this one passes the second state before the list.
                return IconGeneratorDialogKt.`$r8$lambda$LgbpuJsJfuU1pEI9lL_166TkR9g`(`f$0`, `f$2`, `f$1`, scope, composer,
                    intValue)
            }
        }
    }

    /**
     * The order state, list, state gives id 0.
     */
    constructor(state: MutableState<*>, list: List<*>, state1: MutableState<*>) {
        `$r8$classId` = 0
        `f$0` = state
        `f$1` = list
        `f$2` = state1
    }

    /**
     * The order list, state, state gives id 1.
     */
    constructor(list: List<*>, state: MutableState<*>, state1: MutableState<*>) {
        `$r8$classId` = 1
        `f$1` = list
        `f$0` = state
        `f$2` = state1
    }
}
