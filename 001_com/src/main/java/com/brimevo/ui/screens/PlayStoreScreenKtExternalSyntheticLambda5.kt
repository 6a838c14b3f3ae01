/*
 * Wraps a list, a nullable Long and a function; when called with a LazyListScope, it forwards all
 * four to a PlayStoreScreenKt function when `$r8$classId` is 0, or to a CreateMultiWebAppScreenKt
 * function for any other id.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyListScope

class PlayStoreScreenKtExternalSyntheticLambda5(
    list: List<*>,
    l: Long?,
    function: Function1<*, *>,
    i: Int
) : (Any?) -> Any? {
    @JvmField val `$r8$classId`: Int = i
    @JvmField val `f$0`: List<*> = list
    @JvmField val `f$1`: Long? = l
    @JvmField val `f$2`: Function1<*, *> = function

    override fun invoke(o: Any?): Any? {
        val i = `$r8$classId`
        val function = `f$2`
        val l = `f$1`
        val list = `f$0`
        val scope = o as LazyListScope
        return when (i) {
            0 -> PlayStoreScreenKt.`$r8$lambda$zD83gRXWRIl1R66Ri_lZ2BdcOeo`(list, l, function, scope)
            else -> CreateMultiWebAppScreenKt.`$r8$lambda$Tw02P_gY2YiqZxQoH1tiyOXVUbM`(list, l, function, scope)
        }
    }
}
