/*
 * Captures a flag, a function, a PlayPolicyChecker report, a WebApp and an Int. When invoked with
 * a Composer and an Int, it passes the five captured values followed by those two arguments to one
 * of two PlayStoreScreenKt functions.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.core.playstore.PlayPolicyChecker
import com.brimevo.data.model.WebApp

class PlayStoreScreenKtExternalSyntheticLambda8(
    z: Boolean,
    function: Function0<*>,
    report: PlayPolicyChecker.Report,
    app: WebApp,
    i: Int,
    classId: Int
) : (Any?, Any?) -> Any? {
    /**
     * 0 selects the first target and every other value selects the second; both branches pass
     * identical arguments and differ only in the function they call.
     */
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Boolean = z
    @JvmField val `f$1`: Function0<*> = function
    @JvmField val `f$2`: PlayPolicyChecker.Report = report
    @JvmField val `f$3`: WebApp = app
    @JvmField val `f$4`: Int = i

    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val composer = o as Composer
                // A null or non-Int second argument makes this cast throw before the call is made.
                val intValue = o1 as Int
                PlayStoreScreenKt.`$r8$lambda$IpBzXybicTtqvZr3XnGCTUg5k6o`(
                    `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, composer,
                    intValue
                )
            }
            else -> {
                val composer = o as Composer
                val intValue = o1 as Int
                PlayStoreScreenKt.`$r8$lambda$c71bofZ1K70sBT80K2MLPJAN52A`(
                    `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, composer,
                    intValue
                )
            }
        }
    }
}
