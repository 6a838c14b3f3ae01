/*
 * Captures a MainViewModel and an id, and acts as a two-argument function taking an AppCategory
 * and an Int, which it forwards with the model to one of two screen functions.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.AppCategory
import com.brimevo.ui.viewmodel.MainViewModel

/** Shared category lambda over the view model; the class id selects the body. */
class `HomeScreenKt$$ExternalSyntheticLambda51`(
    model: MainViewModel,
    i: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int = i
    @JvmField
    val `f$0`: MainViewModel = model

    override fun invoke(o: Any?, o1: Any?): Any? {
        val i = `$r8$classId`
        val model = `f$0`
        // Both arguments are cast before dispatch, so a wrong type fails for either id. Id 0 picks
        // the first target and any other id picks the second.
        val category = o as AppCategory
        val intValue = o1 as Int
        return when (i) {
            0 -> HomeScreenKt.`$r8$lambda$DqxGeFICIs7Jhv0aOugQxqMH7wU`(model, category, intValue)
            else -> HomeScreenKt.`$r8$lambda$zmh0yWt_xB55Rlc4F_0OLqOu6po`(model, category, intValue)
        }
    }
}
