/*
 * Turns a captured MutableFloatState into a one-argument callback. Ids 0 through 4 feed a Float to
 * one of five swipe-navigation handlers, and any other id feeds an IntSize to a WebView form
 * handler.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize

// Shared lambda class: classId selects which captured lambda body receives the value.
class CreateMediaAppScreenKtExternalSyntheticLambda33(
    @JvmField val floatState: MutableFloatState,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {

    /**
     * The cast happens per branch, so one instance expects a Float for ids 0 to 4 but an IntSize
     * otherwise. Passing the other type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                // The unboxed Float and the shared float state go to the handler, and this class
                // never writes to the state itself.
                val floatValue = p1 as Float
                return `SwipeNavigationSetting$lambda$88$lambda$87`(floatState, floatValue)
            }
            1 -> {
                val floatValue = p1 as Float
                return `SwipeNavigationSetting$lambda$92$lambda$91`(floatState, floatValue)
            }
            2 -> {
                val floatValue = p1 as Float
                return `SwipeNavigationSetting$lambda$99$lambda$98`(floatState, floatValue)
            }
            3 -> {
                val floatValue = p1 as Float
                return `SwipeNavigationSetting$lambda$119$lambda$118`(floatState, floatValue)
            }
            // Id 4 is the last Float branch. Id 5, any larger id and any negative id take the
            // IntSize path.
            4 -> {
                val floatValue = p1 as Float
                return `SwipeNavigationSetting$lambda$140$lambda$139`(floatState, floatValue)
            }
            else -> return `WebViewConfigForm$lambda$534$lambda$533`(floatState, p1 as IntSize)
        }
    }
}
