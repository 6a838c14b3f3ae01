package com.brimevo.ui.design

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.MutableState

/** No-argument lambda that runs one of several bodies, chosen by [classId]. */
class WtaSettingsLambda12(
    val value: Any?,
    val classId: Int
) : () -> Any? {
    /**
     * value is cast per classId: 0 needs a MutableState, 1 SnackbarData, anything else a
     * no-argument function.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> settingsStateAction(value as MutableState<*>)
        1 -> `ComposableSingletons$WtaScaffoldKt`.snackbarAction(value as SnackbarData)
        else -> invokeSettingsCallback(value as () -> Any?)
    }
}
