/*
 * Stores three values and forwards them, with the call's arguments, to one of eight functions when
 * invoked with a Composer and an Int. The stored values are first cast to the types the selected
 * branch needs. The two typed constructors fix classId at 1 and 2 and place values in fields out
 * of argument order. The generic constructor takes classId and stores its three arguments in f$0,
 * f$1 and f$2 as given. Its caller must therefore supply the types that branches 0 and 3 through 7
 * expect.
 */
package com.brimevo.ui.components

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.privacy.GeneratedFingerprint
import com.brimevo.core.privacy.IsolationConfig
import com.brimevo.data.model.BgmItem

// One class serves several lambdas; $r8$classId selects the body that invoke runs.
class `BgmSelectorKt$$ExternalSyntheticLambda8` : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 and 3 to 6 pick their own branches. Any other value except 1 and 2 falls to the
     * last branch, which expects a Uri, a Context and an ImageVector.
     */
    @JvmField
    val `$r8$classId`: Int
    @JvmField
    val `f$1`: Any?
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$2`: Any?

    constructor(launcher: ManagedActivityResultLauncher<*, *>, onResult: Function1<*, *>, onDismiss: Function0<*>) {
        // The launcher goes to f$1 and the result callback to f$0, matching what branch 1 casts
        // them back to.
        this.`$r8$classId` = 1
        this.`f$1` = launcher
        this.`f$0` = onResult
        this.`f$2` = onDismiss
    }

    constructor(first: Any?, second: Any?, third: Any?, classId: Int) {
        // Nothing checks here that the values fit the chosen branch; a mismatch surfaces only when
        // invoke casts them.
        this.`$r8$classId` = classId
        this.`f$0` = first
        this.`f$1` = second
        this.`f$2` = third
    }

    constructor(firstState: MutableState<*>, content: Function2<*, *, *>, secondState: MutableState<*>) {
        // The first state is kept in f$2 and the content function in f$0; branch 2 restores the
        // constructor's order when calling.
        this.`$r8$classId` = 2
        this.`f$2` = firstState
        this.`f$0` = content
        this.`f$1` = secondState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result: Any?
        when (this.`$r8$classId`) {
            0 -> {
                // Branches 0 and 3 both put a one-argument function first but differ in the second
                // value: a BgmItem here, a no-argument function there.
                result = `$r8$lambda$AtiMU_gxZmjmA6cNjHl6OsqncCY`(this.`f$0` as Function1<*, *>, this.`f$1` as BgmItem, this.`f$2` as MutableState<*>, p1 as Composer, p2 as Int)
            }
            1 -> {
                val managedActivityResultLauncher = this.`f$1` as ManagedActivityResultLauncher<*, *>
                // Passes the launcher first, as the constructor received it, even though it is
                // stored in f$1.
                result = `$r8$lambda$Rn42ow0arFbNrlfjfOwaelZag_Q`(managedActivityResultLauncher, this.`f$0` as Function1<*, *>, this.`f$2` as Function0<*>, p1 as Composer, p2 as Int)
            }
            2 -> {
                val content = this.`f$0` as Function2<*, *, *>
                val mutableState = this.`f$2` as MutableState<*>
                // The call order f$2, f$0, f$1 is first state, content, second state, the same as
                // the constructor's parameters.
                result = `$r8$lambda$LBlGAMrosQy6WN4VeaBOyBYg_WU`(mutableState, content, this.`f$1` as MutableState<*>, p1 as Composer, p2 as Int)
            }
            3 -> {
                result = `$r8$lambda$BD0U78O3QQeA2dEMMLSZ72i2vjg`(this.`f$0` as Function1<*, *>, this.`f$1` as Function0<*>, this.`f$2` as MutableState<*>, p1 as Composer, p2 as Int)
            }
            4 -> {
                // Branch 4 and the last branch both take a Uri and a Context first. They differ in
                // the third value: a String here, an ImageVector there.
                result = `$r8$lambda$aNiS09udilo8kqlRtuiAiTVc14Y`(this.`f$0` as Uri, this.`f$1` as Context, this.`f$2` as String, p1 as Composer, p2 as Int)
            }
            5 -> {
                result = `$r8$lambda$tUlNNdBy36b0EyF__1xbETrmnBY`(this.`f$0` as Function1<*, *>, this.`f$1` as IsolationConfig, this.`f$2` as GeneratedFingerprint, p1 as Composer, p2 as Int)
            }
            6 -> {
                // f$1 must be a MutableIntState rather than a MutableState, or the cast fails.
                result = `$r8$lambda$8c0_gNhi0fRKDfnRMBwEoTPXD_Q`(this.`f$0` as Function0<*>, this.`f$1` as MutableIntState, this.`f$2` as MutableState<*>, p1 as Composer, p2 as Int)
            }
            else -> {
                result = `$r8$lambda$bKvnENPJjHhtMAqkYN1N5d9d7O0`(this.`f$0` as Uri, this.`f$1` as Context, this.`f$2` as ImageVector, p1 as Composer, p2 as Int)
            }
        }
        return result
    }
}
