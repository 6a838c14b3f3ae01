/*
 * Packs a view model and a state holder into one callable whose invoke takes a lazy item scope, a
 * composer and a change mask, then hands all five values to one of eighteen top-level functions.
 * The function is chosen by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * classId and both captured values are read-only, so each instance always sends the same model and
 * state to the same branch.
 */
class CreateAppScreenLambda183(
    val model: MainViewModel,
    val state: State<*>,
    val classId: Int,
) : Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * scope, composer and changed arrive fresh on each call. They are passed through unchanged,
     * after model and state, in the same order for every branch.
     */
    override fun invoke(scope: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        // Ids 0 to 16 map to lambda0 through lambda16 by the same number. Any other value, such as
        // 17, -1 or 40, lands in lambda17 rather than throwing.
        return when (classId) {
            0 -> lambda0(model, state, scope, composer, changed)
            1 -> lambda1(model, state, scope, composer, changed)
            2 -> lambda2(model, state, scope, composer, changed)
            3 -> lambda3(model, state, scope, composer, changed)
            4 -> lambda4(model, state, scope, composer, changed)
            5 -> lambda5(model, state, scope, composer, changed)
            6 -> lambda6(model, state, scope, composer, changed)
            7 -> lambda7(model, state, scope, composer, changed)
            8 -> lambda8(model, state, scope, composer, changed)
            9 -> lambda9(model, state, scope, composer, changed)
            10 -> lambda10(model, state, scope, composer, changed)
            11 -> lambda11(model, state, scope, composer, changed)
            12 -> lambda12(model, state, scope, composer, changed)
            13 -> lambda13(model, state, scope, composer, changed)
            14 -> lambda14(model, state, scope, composer, changed)
            15 -> lambda15(model, state, scope, composer, changed)
            16 -> lambda16(model, state, scope, composer, changed)
            else -> lambda17(model, state, scope, composer, changed)
        }
    }
}
