/*
 * Pairs a one-argument function with a category as a no-argument callback that forwards both to
 * one of three CategoryComponentsKt helpers, picked by the stored class id.
 */
package com.brimevo.ui.components

import com.brimevo.data.model.AppCategory

class `CategoryComponentsKt$$ExternalSyntheticLambda3`(
    function: Function1<Any?, Any?>,
    category: AppCategory,
    classId: Int
) : Function0<Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Function1<Any?, Any?> = function
    @JvmField val `f$1`: AppCategory = category

    override fun invoke(): Any? {
        val classId = `$r8$classId`
        val category = `f$1`
        val function = `f$0`
        // Ids 0 and 1 each have their own helper; every other id, such as 2 or -1, reaches the
        // third.
        return when (classId) {
            0 -> CategoryComponentsKt.`$r8$lambda$kuy1i64D2TbGD67nPVLlVkrFmxU`(function, category)
            1 -> CategoryComponentsKt.`$r8$lambda$D42puz2F4Z61lunDZo7GAKV5U34`(function, category)
            else -> CategoryComponentsKt.`$r8$lambda$ORSQ6w_QqyUZT2p2fpfa_qc_44E`(function, category)
        }
    }
}
