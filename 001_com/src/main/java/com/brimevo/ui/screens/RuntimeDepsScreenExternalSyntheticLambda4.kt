/*
 * Captures two values and a Boolean, and when invoked with no arguments runs one of five click
 * actions chosen by classId. Three of them forward to named handlers, one updates a dropdown
 * anchor state and flips its expansion, and one closes a drawer.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared click lambda; classId selects which captured body runs.
class RuntimeDepsScreenExternalSyntheticLambda4 : () -> Any? {
    val classId: Int
    val first: Any?
    val second: Any?
    val flag: Boolean

    /**
     * Both constructors store the same four values; only their parameter order differs.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
        this.flag = flag
    }

    override fun invoke(): Any? {
        val unit = Unit
        return when (classId) {
            0 -> androidRuntimePanelToggle(flag, first as () -> Unit, second as () -> Unit)
            1 -> {
                val state = first as MutableState<ExposedDropdownMenuAnchorType>
                val onExpandedChange = second as (Boolean) -> Unit
                // Sets the anchor type before reporting the change. With flag true the callback
                // gets false, and with flag false it gets true.
                state.value = ExposedDropdownMenuAnchorType.PrimaryNotEditable
                onExpandedChange(!flag)
                unit
            }
            2 -> {
                val drawerState = first as DrawerState
                val scope = second as CoroutineScope
                // Closes only when flag is true and the drawer state accepts the move to Closed.
                // close() suspends, so it runs in a new coroutine on scope and this branch returns
                // Unit at once.
                if (flag && drawerState.confirmStateChange(DrawerValue.Closed)) {
                    scope.launch { drawerState.close() }
                }
                unit
            }
            3 -> webAppCheckedChange(first as Function1<*, *>, second as WebApp, flag)
            else -> phpAppScreenSelect(first as Function2<*, *, *>, second as String, flag)
        }
    }

    constructor(flag: Boolean, first: Any?, second: Any?, classId: Int) {
        this.classId = classId
        this.flag = flag
        this.first = first
        this.second = second
    }
}
