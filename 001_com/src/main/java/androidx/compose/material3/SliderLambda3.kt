/*
 * Holds six captured values plus an id and, on invoke, casts them back and calls one of four
 * composable bodies: RangeSlider for id 0 and three app UI functions for ids 1, 2 and the rest.
 * Each constructor fixes the id and decides which slot each argument goes into. invoke reads those
 * same slots, so the two sides must change together. f$3 is always the Boolean, while the other
 * slots hold different types per id, and a mismatch shows up only as a ClassCastException during
 * invoke.
 */
package androidx.compose.material3

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brimevo.ui.agent.components.`$r8$lambda$3v8YWIQwsjHYjjuaJMjVaTJC340`
import com.brimevo.ui.screens.`$r8$lambda$pk1CBl_E__O_Ypi4MXHcl7YoiLw`
import com.brimevo.ui.screens.`$r8$lambda$sDFOnpO78_Qw5KEwu3op6L8w944`

// Shared composable invoker; `$r8$classId` selects the call it forwards to.
class `SliderKt$$ExternalSyntheticLambda3` : Function2<Any?, Any?, Any?> {
    /**
     * Set once per instance, and no constructor takes it as a parameter, so each constructor
     * determines exactly one branch.
     */
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Any?
    @JvmField val `f$3`: Boolean
    /**
     * Depending on the id, f$4 holds the second range, a no-argument function, a Set or a
     * MutableState.
     */
    @JvmField val `f$4`: Any?
    @JvmField val `f$2`: Any?
    @JvmField val `f$7`: Any?
    @JvmField val `f$1`: Any?

    constructor(
        list: List<*>,
        flag: Boolean,
        function: Function0<*>,
        secondFunction: Function0<*>,
        thirdFunction: Function0<*>,
        fourthFunction: Function1<*, *>
    ) {
        // Puts the first no-argument function in f$4, the second in f$2, the third in f$7 and the
        // one-argument function in f$1, matching branch 1's reads.
        `$r8$classId` = 1
        `f$0` = list
        `f$3` = flag
        `f$4` = function
        `f$2` = secondFunction
        `f$7` = thirdFunction
        `f$1` = fourthFunction
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Only id 0 ignores changedArg and returns Unit. The other branches cast changedArg to
        // Int, pass it last and return the forwarded call's result.
        return when (`$r8$classId`) {
            0 -> {
                val range = `f$0` as ClosedFloatingPointRange<Float>
                val function = `f$1` as Function1<*, *>
                val modifier = `f$2` as Modifier
                val secondRange = `f$4` as ClosedFloatingPointRange<Float>
                val colors = `f$7` as SliderColors
                val composer = composerArg as Composer
                // A fixed 385 goes through updateChangedFlags here, independent of changedArg and
                // of anything stored.
                val updatedFlags = updateChangedFlags(385)
                RangeSlider(range, function, modifier, `f$3`, secondRange, colors, composer, updatedFlags)
                Unit
            }
            1 -> {
                // The Boolean is passed second, right after the list.
                val list = `f$0` as List<*>
                val function = `f$4` as Function0<*>
                val secondFunction = `f$2` as Function0<*>
                val thirdFunction = `f$7` as Function0<*>
                val fourthFunction = `f$1` as Function1<*, *>
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                `$r8$lambda$3v8YWIQwsjHYjjuaJMjVaTJC340`(
                    list, `f$3`, function, secondFunction, thirdFunction, fourthFunction, composer, intValue
                )
            }
            2 -> {
                // The Boolean is passed after the MutableState, just before the composer.
                val function = `f$0` as Function0<*>
                val set = `f$4` as Set<*>
                val list = `f$2` as ArrayList<*>
                val secondFunction = `f$1` as Function1<*, *>
                val state = `f$7` as MutableState<*>
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                `$r8$lambda$pk1CBl_E__O_Ypi4MXHcl7YoiLw`(
                    function, set, list, secondFunction, state, `f$3`, composer, intValue
                )
            }
            else -> {
                // Taken by id 3 and by any id other than 0, 1 and 2; here the Boolean is passed
                // first.
                val state = `f$0` as MutableState<*>
                val secondState = `f$4` as MutableState<*>
                val thirdState = `f$1` as MutableState<*>
                val launcher = `f$2` as ManagedActivityResultLauncher<*, *>
                val fourthState = `f$7` as MutableState<*>
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                `$r8$lambda$sDFOnpO78_Qw5KEwu3op6L8w944`(
                    `f$3`, state, secondState, thirdState, launcher, fourthState, composer, intValue
                )
            }
        }
    }

    /**
     * Builds id 2, putting the Set in f$4, the list in f$2 and the state in f$7, as branch 2 reads
     * them.
     */
    constructor(
        function: Function0<*>,
        set: Set<*>,
        list: ArrayList<*>,
        secondFunction: Function1<*, *>,
        state: MutableState<*>,
        flag: Boolean
    ) {
        `$r8$classId` = 2
        `f$0` = function
        `f$4` = set
        `f$2` = list
        `f$1` = secondFunction
        `f$7` = state
        `f$3` = flag
    }

    /**
     * Builds id 0, storing the colors in f$7, the slot branch 0 reads them from.
     */
    constructor(
        range: ClosedFloatingPointRange<Float>,
        function: Function1<*, *>,
        modifier: Modifier,
        flag: Boolean,
        secondRange: ClosedFloatingPointRange<Float>,
        colors: SliderColors,
        changed: Int
    ) {
        `$r8$classId` = 0
        `f$0` = range
        `f$1` = function
        `f$2` = modifier
        `f$3` = flag
        `f$4` = secondRange
        `f$7` = colors
    }

    /**
     * Builds id 3, putting the launcher in f$2 and the third state in f$1 to match the else
     * branch's reads.
     */
    constructor(
        flag: Boolean,
        state: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        launcher: ManagedActivityResultLauncher<*, *>,
        fourthState: MutableState<*>
    ) {
        `$r8$classId` = 3
        `f$3` = flag
        `f$0` = state
        `f$4` = secondState
        `f$1` = thirdState
        `f$2` = launcher
        `f$7` = fourthState
    }
}
