/*
 * Adapts a captured Context into a no-argument function that calls one of two AutoStartCardKt
 * methods, chosen by the classId given at construction.
 */
package com.brimevo.ui.components

import android.content.Context

class `AutoStartCardKt$$ExternalSyntheticLambda11`(
    context: Context?,
    classId: Int
) : Function0<Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Context? = context

    override fun invoke(): Any? {
        return when (`$r8$classId`) {
            // Id 0 calls the first method, and every other id value falls through to the second.
            0 -> AutoStartCardKt.`$r8$lambda$0hVd3YwOe64UXdT_6r_2SBGumQw`(`f$0`)
            else -> AutoStartCardKt.`$r8$lambda$BCEJz764PsbKL_MGsz2riQHeB6M`(`f$0`)
        }
    }
}
