/*
 * Captures a String and a Function0 and exposes them as a three-argument function that takes a
 * ColumnScope, a Composer and an Int. A call forwards all five values to an About, browser kernel
 * or HTML app screen target picked by class id.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

class `AboutScreenKt$$ExternalSyntheticLambda102` : Function3<Any?, Any?, Any?, Any?> {
    // Selects which lambda body this instance dispatches to
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: String
    @JvmField val `f$1`: Function0<*>

    constructor(str: String, function0: Function0<*>, classId: Int) {
        `$r8$classId` = classId
        `f$0` = str
        `f$1` = function0
    }

    /**
     * This constructor gives the same result as the other one, with the first two arguments
     * swapped. Callers holding the values in either order therefore build identical objects.
     */
    constructor(function0: Function0<*>, str: String, classId: Int) {
        `$r8$classId` = classId
        `f$1` = function0
        `f$0` = str
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val classId = `$r8$classId`
        val str = `f$0`
        val function = `f$1`
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        // Id 0 goes to AboutScreenKt, id 1 to BrowserKernelScreenKt and id 2 to one
        // CreateHtmlAppScreenKt target. Every other id goes to a second CreateHtmlAppScreenKt
        // target, so an unexpected id still renders something rather than failing.
        return when (classId) {
            0 -> AboutScreenKt.`$r8$lambda$sFY80luLXdgacCyZlpbSOjOHnT0`(str, function, scope, composer, intValue)
            1 -> BrowserKernelScreenKt.`$r8$lambda$5QIWxsDgBCC38KZeztJm37dL3Uc`(str, function, scope, composer,
                    intValue)
            2 -> CreateHtmlAppScreenKt.`$r8$lambda$iQfkzX0fIHW0N7Cv231AfJ0QjD8`(str, function, scope, composer,
                    intValue)
            else -> CreateHtmlAppScreenKt.`$r8$lambda$zd3Tk0phl_y1cTeG7RdvjehLZ24`(str, function, scope, composer,
                    intValue)
        }
    }
}
