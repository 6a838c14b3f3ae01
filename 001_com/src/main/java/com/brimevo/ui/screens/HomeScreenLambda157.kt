/*
 * Bundles two composable closures into one type that takes three call arguments. Id 0 holds
 * fourteen no-argument callbacks plus three states and renders inside a ColumnScope. Id 1 holds a
 * WebApp, a list, an export coordinator, a snackbar host and many states, and renders as a lazy
 * list item. Slots 14 to 16 are typed and carry states. Slots 0 to 13 are Any? and are cast back
 * in invoke. Each branch reads exactly the slots its constructor filled, so the two must be edited
 * together.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.playstore.aab.AabExportCoordinator
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope

/** Shared three-argument composable lambda holder; [`$id`] selects which lambda body runs. */
class HomeScreenLambda157
/**
 * Because slots 14 to 16 are typed MutableState, State and MutableState, both constructors must
 * place matching states there. Those slots reach the targets without a cast, while slots 0 to 13
 * accept anything and depend on invoke's casts.
 */
private constructor(
    val `$id`: Int,
    val `$capture_0`: Any?,
    val `$capture_1`: Any?,
    val `$capture_2`: Any?,
    val `$capture_3`: Any?,
    val `$capture_4`: Any?,
    val `$capture_5`: Any?,
    val `$capture_6`: Any?,
    val `$capture_7`: Any?,
    val `$capture_8`: Any?,
    val `$capture_9`: Any?,
    val `$capture_10`: Any?,
    val `$capture_11`: Any?,
    val `$capture_12`: Any?,
    val `$capture_13`: Any?,
    val `$capture_14`: MutableState<*>,
    val `$capture_15`: State<*>,
    val `$capture_16`: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    // Id 0 fills slots 0 to 13 with the callbacks in order and slots 14 to 16 with the three
    // states. Branch 0 therefore passes everything in parameter order, followed by the three call
    // arguments.
    constructor(
        `$callback0`: Function0<*>,
        `$callback1`: Function0<*>,
        `$callback2`: Function0<*>,
        `$callback3`: Function0<*>,
        `$callback4`: Function0<*>,
        `$callback5`: Function0<*>,
        `$callback6`: Function0<*>,
        `$callback7`: Function0<*>,
        `$callback8`: Function0<*>,
        `$callback9`: Function0<*>,
        `$callback10`: Function0<*>,
        `$callback11`: Function0<*>,
        `$callback12`: Function0<*>,
        `$callback13`: Function0<*>,
        `$state`: MutableState<*>,
        `$state1`: State<*>,
        `$state2`: MutableState<*>,
    ) : this(
        0,
        `$callback0`, `$callback1`, `$callback2`, `$callback3`, `$callback4`,
        `$callback5`, `$callback6`, `$callback7`, `$callback8`, `$callback9`, `$callback10`, `$callback11`, `$callback12`,
        `$callback13`, `$state`, `$state1`, `$state2`,
    )

    // For id 1, `$state`, `$state3` and `$state1` go to the typed slots 14, 15 and 16, and every
    // other value shifts into slots 0 to 13 in order. The else branch reads them back in parameter
    // order. For example, `$scope`, the fifth parameter, sits in slot 2 and is passed fifth again;
    // `$snackbarHostState` sits in slot 9.
    constructor(
        `$app`: WebApp,
        `$list`: List<*>,
        `$state`: MutableState<*>,
        `$state1`: MutableState<*>,
        `$scope`: CoroutineScope,
        `$state2`: MutableState<*>,
        `$coordinator`: AabExportCoordinator,
        `$state3`: State<*>,
        `$state4`: MutableState<*>,
        `$state5`: MutableState<*>,
        `$state6`: MutableState<*>,
        `$state7`: MutableState<*>,
        `$snackbarHostState`: SnackbarHostState,
        `$state9`: MutableState<*>,
        `$state10`: MutableState<*>,
        `$state11`: MutableState<*>,
        `$state12`: MutableState<*>,
    ) : this(
        1,
        `$app`,
        `$list`,
        `$scope`,
        `$state2`,
        `$coordinator`,
        `$state4`,
        `$state5`,
        `$state6`,
        `$state7`,
        `$snackbarHostState`,
        `$state9`,
        `$state10`,
        `$state11`,
        `$state12`,
        `$state`,
        `$state3`,
        `$state1`,
    )

    // p1 is the receiver scope, p2 the Composer and p3 an Int, and all three go last to either
    // target. Id 0 casts p1 to ColumnScope, and any other id casts it to LazyItemScope. The caller
    // must therefore supply the scope that fits the instance's id, or the cast throws.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (`$id`) {
            0 ->
                `$r8$lambda$zqFfJubSH5x0mRJj8PxiLhoSLvM`(
                    `$capture_0` as Function0<*>,
                    `$capture_1` as Function0<*>,
                    `$capture_2` as Function0<*>,
                    `$capture_3` as Function0<*>,
                    `$capture_4` as Function0<*>,
                    `$capture_5` as Function0<*>,
                    `$capture_6` as Function0<*>,
                    `$capture_7` as Function0<*>,
                    `$capture_8` as Function0<*>,
                    `$capture_9` as Function0<*>,
                    `$capture_10` as Function0<*>,
                    `$capture_11` as Function0<*>,
                    `$capture_12` as Function0<*>,
                    `$capture_13` as Function0<*>,
                    `$capture_14`,
                    `$capture_15`,
                    `$capture_16`,
                    p1 as ColumnScope,
                    p2 as Composer,
                    p3 as Int,
                )

            else ->
                `$r8$lambda$mKRU8RjzWoS8JNFA4rFueIA5Ih8`(
                    `$capture_0` as WebApp,
                    `$capture_1` as List<*>,
                    `$capture_14`,
                    `$capture_16`,
                    `$capture_2` as CoroutineScope,
                    `$capture_3` as MutableState<*>,
                    `$capture_4` as AabExportCoordinator,
                    `$capture_15`,
                    `$capture_5` as MutableState<*>,
                    `$capture_6` as MutableState<*>,
                    `$capture_7` as MutableState<*>,
                    `$capture_8` as MutableState<*>,
                    `$capture_9` as SnackbarHostState,
                    `$capture_10` as MutableState<*>,
                    `$capture_11` as MutableState<*>,
                    `$capture_12` as MutableState<*>,
                    `$capture_13` as MutableState<*>,
                    p1 as LazyItemScope,
                    p2 as Composer,
                    p3 as Int,
                )
        }
    }
}
