/*
 * Moves the hour of a TimePickerState across noon when run. It does nothing if the picker is
 * already in the requested half of the day or if the hour input lies outside 0 to 23.
 */
package androidx.compose.material3

// id 0 switches the picker to AM, any other id switches it to PM.
class `TimePickerKt$$ExternalSyntheticLambda22`(state: TimePickerState, id: Int) : Function0<Unit> {
    @JvmField val id: Int = id
    @JvmField val state: TimePickerState = state

    override fun invoke() {
        when (id) {
            0 -> if (TimePickerKt.isPm(state)) {
                val hourInput = state.getHourInput()
                if (hourInput >= 0 && hourInput < 24) {
                    // For example, a PM hour of 15 becomes 3.
                    state.setHour(state.getHour() - 12)
                }
            }
            else -> if (!TimePickerKt.isPm(state)) {
                val hourInput = state.getHourInput()
                if (hourInput >= 0 && hourInput < 24) {
                    // For example, an AM hour of 9 becomes 21.
                    state.setHour(state.getHour() + 12)
                }
            }
        }
    }
}
