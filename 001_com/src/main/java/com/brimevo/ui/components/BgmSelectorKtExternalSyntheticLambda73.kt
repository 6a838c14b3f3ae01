/*
 * Captures a coroutine scope, a Context, a one-argument callback and four state-like values, and
 * forwards them all to one of three functions when invoked with a Composer and an Int. The first
 * constructor always sets classId to 0 and fills f$3 through f$6 with MutableStates. The second
 * constructor takes classId as an argument and fills f$3 with a launcher, f$4 and f$5 with
 * no-argument functions, and f$6 with a State. Only the non-zero branches expect that second
 * layout.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// One class serves several lambdas; $r8$classId selects the body that invoke runs.
class `BgmSelectorKt$$ExternalSyntheticLambda73` : Function2<Any?, Any?, Any?> {
    /**
     * Only 0 matches the layout built by the first constructor; any non-zero value assumes the
     * second constructor's layout.
     */
    @JvmField
    val `$r8$classId`: Int
    @JvmField
    val `f$3`: Any?
    @JvmField
    val `f$4`: Any?
    @JvmField
    val `f$5`: Any?
    @JvmField
    val `f$6`: State<*>
    @JvmField
    val `f$2`: Function1<*, *>
    @JvmField
    val `f$0`: CoroutineScope
    @JvmField
    val `f$1`: Context

    /**
     * Parameter order differs from field order. For example, context is the sixth argument but is
     * stored in f$1.
     */
    constructor(
        coroutineScope: CoroutineScope,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        callback: Function1<*, *>,
        context: Context,
        fourthState: MutableState<*>
    ) {
        this.`$r8$classId` = 0
        this.`f$0` = coroutineScope
        this.`f$1` = context
        this.`f$2` = callback
        this.`f$3` = firstState
        this.`f$4` = secondState
        this.`f$5` = thirdState
        this.`f$6` = fourthState
    }

    /**
     * Passing 0 as classId here routes to branch 0, which casts f$3 to MutableState and throws on
     * a launcher.
     */
    constructor(
        launcher: ManagedActivityResultLauncher<*, *>,
        firstCallback: Function0<*>,
        secondCallback: Function0<*>,
        state: State<*>,
        resultCallback: Function1<*, *>,
        coroutineScope: CoroutineScope,
        context: Context,
        classId: Int
    ) {
        this.`$r8$classId` = classId
        this.`f$3` = launcher
        this.`f$4` = firstCallback
        this.`f$5` = secondCallback
        this.`f$6` = state
        this.`f$2` = resultCallback
        this.`f$0` = coroutineScope
        this.`f$1` = context
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result: Any? = when (this.`$r8$classId`) {
            // Arguments follow field numbering, not constructor order, so the first MutableState
            // given to the constructor arrives fourth in this call.
            0 -> `$r8$lambda$_NssY9rpYZpAQWCqR9mG5RCZhrs`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3` as MutableState<*>, this.`f$4` as MutableState<*>, this.`f$5` as MutableState<*>, this.`f$6` as MutableState<*>, p1 as Composer, p2 as Int)
            // Branch 1 and the last branch receive identical arguments in the same order and
            // differ only in the function they call.
            1 -> `$r8$lambda$L_7YVZVibY9KaDX_JhJEj_CBGss`(this.`f$3` as ManagedActivityResultLauncher<*, *>, this.`f$4` as Function0<*>, this.`f$5` as Function0<*>, this.`f$6`, this.`f$2`, this.`f$0`, this.`f$1`, p1 as Composer, p2 as Int)
            else -> `$r8$lambda$wokCJitKDpLejBYPjdFMMwY8y6M`(this.`f$3` as ManagedActivityResultLauncher<*, *>, this.`f$4` as Function0<*>, this.`f$5` as Function0<*>, this.`f$6`, this.`f$2`, this.`f$0`, this.`f$1`, p1 as Composer, p2 as Int)
        }
        return result
    }
}
