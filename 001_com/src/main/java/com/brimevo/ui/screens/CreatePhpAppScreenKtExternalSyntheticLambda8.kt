/*
 * Captures a Boolean and a map. When invoked with a RowScope, a Composer and an Int, it forwards
 * them to one of three functions.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

public final class CreatePhpAppScreenKtExternalSyntheticLambda8(
    z: Boolean,
    map: Map<*, *>,
    i: Int
) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    public val `$r8$classId`: Int = i
    @JvmField
    public val `f$0`: Boolean = z
    @JvmField
    public val `f$1`: Map<*, *> = map

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // All three casts run before the branch, so a wrong argument type fails the same way for
        // every id.
        val i = `$r8$classId`
        val map = `f$1`
        val z = `f$0`
        val scope = o as RowScope
        val composer = o1 as Composer
        val intValue = o2 as Int
        // Id 0 and any id other than 0 or 1 both go to CreatePhpAppScreenKt, but to two different
        // functions there. Id 1 goes to CreateNodeJsAppScreenKt.
        return when (i) {
            0 -> CreatePhpAppScreenKt.`$r8$lambda$IPncf1ygEI63Sty69H8AhOg4F6U`(z, map, scope, composer, intValue)
            1 -> CreateNodeJsAppScreenKt.`$r8$lambda$AC7NiiqwKSq1d_4fLzhWWOUO_zo`(z, map, scope, composer, intValue)
            else -> CreatePhpAppScreenKt.`$r8$lambda$GZALkUHEUtEn4QBe2xYTuOjIK8o`(z, map, scope, composer, intValue)
        }
    }
}
