/*
 * Wraps three no-argument actions that capture a MainViewModel and a MutableState into one
 * Function0. Id 1 goes to CreateAppScreenKt. Id 0 and every other id go to two different
 * HomeScreenKt bodies.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.ui.viewmodel.MainViewModel

// Dispatches to the lambda body selected by $r8$classId.
class `HomeScreenKt$$ExternalSyntheticLambda76`(
    @JvmField val `f$0`: MainViewModel?,
    @JvmField val `f$1`: MutableState<*>?,
    @JvmField val `$r8$classId`: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.`$r8$classId`) {
            0 -> HomeScreenKt.`$r8$lambda$Q3pkUDVszAB20ZKrN2x3w2D87_E`(this.`f$0`, this.`f$1`)
            1 -> CreateAppScreenKt.`$r8$lambda$_uMlOSwMk1ptTb5fQ32FbcSCA5k`(this.`f$0`, this.`f$1`)
            else -> HomeScreenKt.`$r8$lambda$GwMnfC0qcdrNgGDGECCTj0nf_RA`(this.`f$0`, this.`f$1`)
        }
    }
}
