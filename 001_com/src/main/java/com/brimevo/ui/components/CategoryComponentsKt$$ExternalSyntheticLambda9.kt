/*
 * Wraps one no-argument function as a three-argument composable body shared by
 * CategoryComponentsKt and FloatingWindowConfigCardKt. The class id, fixed at construction,
 * decides which helper runs and which scope type the receiver is cast to. After the casts, the
 * function, scope, composer and flags are forwarded.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class `CategoryComponentsKt$$ExternalSyntheticLambda9`(
    classId: Int,
    function: Function0<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Function0<Any?> = function

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Ids 0 and 1 treat the receiver as a LazyItemScope and go to CategoryComponentsKt; any
        // other id expects an AnimatedVisibilityScope and calls FloatingWindowConfigCardKt, so a
        // receiver of the wrong kind throws ClassCastException.
        when (`$r8$classId`) {
            0 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                return CategoryComponentsKt.`$r8$lambda$7fqPp7kKHZOTDsb0Pr4cO2Iq_Vc`(`f$0`, scope, composer, intValue)
            }
            1 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                return CategoryComponentsKt.`$r8$lambda$9HeVUubHdELCQYcoIgM4fh_AzE4`(`f$0`, scope, composer, intValue)
            }
            else -> {
                val scope = receiver as AnimatedVisibilityScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                return FloatingWindowConfigCardKt.`$r8$lambda$yS_pabG3uqo80Xf5srmG6uccvTE`(`f$0`, scope, composer,
                    intValue)
            }
        }
    }
}
