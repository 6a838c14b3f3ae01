/*
 * Holds five MutableStates for a three-argument content callback, with the tag taken from the
 * caller. Tag 0 casts the receiver to LazyItemScope and calls BuildApkScreenKt. Any other tag
 * casts it to ColumnScope and calls CreateMediaAppScreenKt. Both branches pass f$0 to f$4 in
 * order, then the scope, composer and Int.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class `BuildApkScreenKt$$ExternalSyntheticLambda59` : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableState<*>?
    @JvmField val `f$1`: MutableState<*>?
    @JvmField val `f$2`: MutableState<*>?
    @JvmField val `f$3`: MutableState<*>?
    @JvmField val `f$4`: MutableState<*>?

    constructor(
        state: MutableState<*>?, state1: MutableState<*>?, state2: MutableState<*>?,
        state3: MutableState<*>?, state4: MutableState<*>?, i: Int
    ) {
        // Stored unchecked, so any nonzero value, not only 1, selects the ColumnScope branch.
        `$r8$classId` = i
        `f$0` = state
        `f$1` = state1
        `f$2` = state2
        `f$3` = state3
        `f$4` = state4
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val scope = p1 as LazyItemScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                return BuildApkScreenKt.`$r8$lambda$rcQk1_v8VYQ6Y_dj0ZHFRkIh56Y`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, scope,
                    composer, intValue)
            }
            else -> {
                // A non-null receiver that is not a ColumnScope throws ClassCastException here.
                val scope = p1 as ColumnScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                return CreateMediaAppScreenKt.`$r8$lambda$gS1H1mZCAfEH4AkxqJS0Qot3vNY`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, scope,
                    composer, intValue)
            }
        }
    }
}
