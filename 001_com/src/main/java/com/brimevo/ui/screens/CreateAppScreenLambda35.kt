/*
 * Picks one of seven functions by classId, casts the untyped argument to the type that function
 * expects, and passes the captured list alongside.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

class CreateAppScreenLambda35(
    val items: List<Any?>,
    val classId: Int,
) : Function1<Any?, Any?> {

    /**
     * A null or wrongly typed value for the chosen branch throws. Id 1 puts the list second. Ids
     * of 6 and above, and negatives, use lambda25.
     */
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> lambda19(items, value as EditState)
            1 -> CreatePhpAppScreenProcessProjectDirLambda.lambda20(value as java.io.File, items)
            2 -> lambda21(items, value as AppModifierEditState)
            3 -> lambda22(items, value as EditState)
            4 -> lambda23(items, value as EditState)
            5 -> lambda24(items, value as androidx.compose.foundation.lazy.LazyListScope)
            else -> lambda25(items, value as androidx.compose.foundation.lazy.LazyListScope)
        }
    }
}
