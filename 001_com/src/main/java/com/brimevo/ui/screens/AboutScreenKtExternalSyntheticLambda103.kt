/*
 * Captures a String, a Function0 and an Int flags value and turns them into a two-argument
 * function of a Composer and an Int. On invoke it reads the captured values and casts the two
 * arguments. It then calls one of nine static targets in the About, app modifier, project deps
 * card, module market and plugin editor screen files, all with the same five-argument shape.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class `AboutScreenKt$$ExternalSyntheticLambda103` : Function2<Any?, Any?, Any?> {
    // Selects which lambda body this instance dispatches to
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: String
    @JvmField val `f$1`: Function0<*>
    @JvmField val `f$2`: Int

    /**
     * The argument order matches the field order here, with the class id last, unlike the similar
     * wrapper that takes flags first.
     */
    constructor(str: String, function0: Function0<*>, flags: Int, classId: Int) {
        `$r8$classId` = classId
        `f$0` = str
        `f$1` = function0
        `f$2` = flags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val classId = `$r8$classId`
        val flags = `f$2`
        val function = `f$1`
        val str = `f$0`
        val composer = p1 as Composer
        val intValue = p2 as Int
        // Ids 0 to 7 each pick one target. Any other id falls to the second PluginEditorScreenKt
        // target, so id 8 and unexpected ids behave the same way.
        return when (classId) {
            0 -> AboutScreenKt.`$r8$lambda$z6VKRSytG_Oe7sQPyTD7FuxeLU0`(str, function, flags, composer, intValue)
            1 -> AppModifierScreenKt.`$r8$lambda$Qf_l99BOJD4X8GDZFZ1JnTnzAN4`(str, function, flags, composer, intValue)
            2 -> AppModifierScreenKt.`$r8$lambda$uD4QjJPJTjzJylBqrJ3r_i_ydC8`(str, function, flags, composer, intValue)
            3 -> AppModifierScreenKt.`$r8$lambda$kKYm1a6DW97qhqKd4_2cTajMX1I`(str, function, flags, composer, intValue)
            4 -> InstallProjectDepsCardKt.`$r8$lambda$YV5JVdIkR83OBoIfUHes5ANz8t0`(str, function, flags, composer,
                    intValue)
            5 -> ModuleMarketScreenKt.`$r8$lambda$fB_llRAJiKaWeJ4lK3pUkzdYcjw`(str, function, flags, composer, intValue)
            6 -> ModuleMarketScreenKt.`$r8$lambda$_OmjBthHqk6w_cULI8aB9utnMIY`(str, function, flags, composer, intValue)
            7 -> PluginEditorScreenKt.`$r8$lambda$GRcwkqADaXnHRwaYMM7cat9uoCw`(str, function, flags, composer, intValue)
            else -> PluginEditorScreenKt.`$r8$lambda$oWiRec0X5doRs4_ZLnE8OgP9IkI`(str, function, flags, composer,
                    intValue)
        }
    }
}
