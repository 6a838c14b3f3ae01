/*
 * Turns a nullable Long and a one-argument function into a lazy-list item body: invoke casts its
 * receiver to LazyItemScope and its other arguments to Composer and Int, then forwards them with
 * the captured values to one of two CategoryComponentsKt helpers.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class `CategoryComponentsKt$$ExternalSyntheticLambda6`(
    value: Long?,
    function: Function1<Any?, Any?>,
    classId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    /**
     * May be null; it is passed on unchanged.
     */
    @JvmField val `f$0`: Long? = value
    @JvmField val `f$1`: Function1<Any?, Any?> = function

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val classId = `$r8$classId`
        val scope = receiver as LazyItemScope
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        return when (classId) {
            0 -> CategoryComponentsKt.`$r8$lambda$WT6z8doB3aOX_jQFGF3O8MdFkR8`(`f$0`, `f$1`, scope, composer, intValue)
            else -> CategoryComponentsKt.`$r8$lambda$FHbAlx1AzwrOzqxnaZkNPXwezT4`(`f$0`, `f$1`, scope, composer, intValue)
        }
    }
}
