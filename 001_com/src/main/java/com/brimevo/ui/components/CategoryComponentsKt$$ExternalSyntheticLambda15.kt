/*
 * Wraps a two-argument function and a category as a no-argument callback; invoking it passes both
 * stored values to one of two CategoryComponentsKt helpers, chosen by the stored class id.
 */
package com.brimevo.ui.components

import com.brimevo.data.model.AppCategory

class `CategoryComponentsKt$$ExternalSyntheticLambda15`(
    function: Function2<Any?, Any?, Any?>,
    category: AppCategory,
    classId: Int
) : Function0<Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Function2<Any?, Any?, Any?> = function
    @JvmField val `f$1`: AppCategory = category

    override fun invoke(): Any? {
        return when (`$r8$classId`) {
            // Id 0 takes this helper; every other id, not only 1, falls through to the second.
            0 -> CategoryComponentsKt.`$r8$lambda$OXoRbwvCdTgShTn1Ds_LljM4oZ4`(`f$0`, `f$1`)
            else -> CategoryComponentsKt.`$r8$lambda$nwYWimyYyCW9453l89LrkDjVAlA`(`f$0`, `f$1`)
        }
    }
}
