/*
 * Bundles a one-argument function, a category and a mutable state as a no-argument callback. On
 * invoke, the stored class id picks which of two CategoryComponentsKt helpers receives all three
 * values, always in the same order.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppCategory

class `CategoryComponentsKt$$ExternalSyntheticLambda25`(
    function: Function1<Any?, Any?>,
    category: AppCategory,
    state: MutableState<*>,
    classId: Int
) : Function0<Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Function1<Any?, Any?> = function
    @JvmField val `f$1`: AppCategory = category
    @JvmField val `f$2`: MutableState<*> = state

    override fun invoke(): Any? {
        // Id 0 selects the first helper; any other value, including negatives, selects the second.
        when (`$r8$classId`) {
            0 -> {
                val category = `f$1`
                val state = `f$2`
                return CategoryComponentsKt.`$r8$lambda$c69HshcGZ9Todz8OzrUU_EVeYlY`(`f$0`, category, state)
            }
            else -> {
                val category = `f$1`
                val state = `f$2`
                return CategoryComponentsKt.`$r8$lambda$DayMGCfdlUHqFdRkm1EtzEe1eC4`(`f$0`, category, state)
            }
        }
    }
}
