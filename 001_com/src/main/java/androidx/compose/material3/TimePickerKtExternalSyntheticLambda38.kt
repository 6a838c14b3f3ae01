/*
 * Holds a coroutine scope, an analog time picker state, a float, a flag and two mutable states. On
 * each call it launches a new coroutine in that scope, whose body is built from the other five
 * values.
 */
package androidx.compose.material3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.JobKt

// Launches the clock dial animation coroutine in the captured scope.
class `TimePickerKt$$ExternalSyntheticLambda38`(
    scope: CoroutineScope?,
    state: AnalogTimePickerState?,
    number: Float,
    flag: Boolean,
    firstState: MutableState<*>?,
    secondState: MutableState<*>?
) : Function0<Any?> {
    @JvmField
    val `f$0`: CoroutineScope? = scope

    @JvmField
    val `f$1`: AnalogTimePickerState? = state

    @JvmField
    val `f$2`: Float = number

    @JvmField
    val `f$3`: Boolean = flag

    @JvmField
    val `f$4`: MutableState<*>? = firstState

    @JvmField
    val `f$5`: MutableState<*>? = secondState

    override fun invoke(): Any? {
        // A fresh block is built on every call, so invoking this twice starts two independent
        // coroutines.
        val block = `CardElevation$animateElevation$2$1`(`f$1`, `f$2`, `f$3`, `f$4`, `f$5`, null, 3)
        JobKt.`launch$default`(`f$0`, null, block, 3)
        return Unit
    }
}
