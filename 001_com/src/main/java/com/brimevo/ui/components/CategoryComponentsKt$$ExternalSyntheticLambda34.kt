/*
 * Captures a one-argument function, a category and a mutable state and serves as a two-argument
 * composable body. Invoke casts the composer and the changed flags, then hands them with the
 * captured values to one of two CategoryComponentsKt helpers.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppCategory

class `CategoryComponentsKt$$ExternalSyntheticLambda34`(
    function: Function1<Any?, Any?>,
    category: AppCategory,
    state: MutableState<*>,
    classId: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Function1<Any?, Any?> = function
    @JvmField val `f$1`: AppCategory = category
    @JvmField val `f$2`: MutableState<*> = state

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val classId = `$r8$classId`
        val state = `f$2`
        val category = `f$1`
        val function = `f$0`
        // The casts assume a Composer and a boxed Int; any other type throws ClassCastException
        // before a helper runs.
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        // Id 0 chooses the first helper, anything else the second.
        return when (classId) {
            0 -> CategoryComponentsKt.`$r8$lambda$ul2ziaVGtJ728yWBhDc__oyYPoo`(function, category, state, composer,
                intValue)
            else -> CategoryComponentsKt.`$r8$lambda$pBmfDuaUmaYxOIPAhd4w13RXZI0`(function, category, state, composer,
                intValue)
        }
    }
}
