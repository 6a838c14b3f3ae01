/*
 * Carries a MainViewModel, two MutableState values and an id, and acts as a two-argument function.
 * Id 0 treats the arguments as a Composer and an Int, while every other id treats them as two
 * Strings, so one class serves both a composable body and a string callback.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.ui.viewmodel.MainViewModel

/** Shared two-argument lambda over the view model and two states; the class id selects the body. */
class `HomeScreenKt$$ExternalSyntheticLambda42`(
    model: MainViewModel,
    state: MutableState<*>,
    state1: MutableState<*>,
    i: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int = i
    @JvmField
    val `f$0`: MainViewModel = model
    @JvmField
    val `f$1`: MutableState<*> = state
    @JvmField
    val `f$2`: MutableState<*> = state1

    /**
     * Casts happen inside each branch, so the argument types must match the id. Both targets get
     * the model, then `f$1`, then `f$2`.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val i = `$r8$classId`
        val state = `f$2`
        val state1 = `f$1`
        val model = `f$0`
        return when (i) {
            0 -> HomeScreenKt.`$r8$lambda$qMzyQHx3wguU7jmxMqu2DdrYmGM`(model, state1, state, o as Composer,
                    o1 as Int)
            else -> HomeScreenKt.`$r8$lambda$YRaxei525lX5rBwKew2R95xUxOU`(model, state1, state, o as String,
                    o1 as String)
        }
    }
}
