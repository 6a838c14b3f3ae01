/*
 * Produces a value from two captured integers. Id 0 builds a new TimePickerStateImpl with a final
 * argument of true on every call, and any other id passes the pair to a runtime-dependencies
 * screen function.
 */
package androidx.compose.material3

import com.brimevo.ui.screens.RuntimeDepsScreenKt

// Shared lambda class; $r8$classId selects which captured lambda body runs.
class `TimePickerKt$$ExternalSyntheticLambda4`(first: Int, second: Int, classId: Int) : Function0<Any?> {
    @JvmField
    val `$r8$classId`: Int = classId

    @JvmField
    val `f$0`: Int = first

    @JvmField
    val `f$1`: Int = second

    override fun invoke(): Any? {
        when (`$r8$classId`) {
            0 -> return TimePickerStateImpl(`f$0`, `f$1`, true)
            else -> return RuntimeDepsScreenKt.`$r8$lambda$gYPht4bYHNN7L0hFOjJfTJEZuOk`(`f$0`, `f$1`)
        }
    }
}
