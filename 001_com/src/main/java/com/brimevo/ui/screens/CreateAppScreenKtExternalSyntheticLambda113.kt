/*
 * Turns a focus-change callback into a call that also carries a captured CoroutineScope and
 * BringIntoViewRequester. The call is sent to one of six targets chosen by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope

class CreateAppScreenKtExternalSyntheticLambda113(
    val scope: CoroutineScope,
    val requester: BringIntoViewRequester,
    val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // Each branch casts the argument to FocusState itself, so a null or wrong-typed value
        // throws only once a branch runs. classId 5 or any unlisted value uses else.
        return when (classId) {
            0 -> `$r8$lambda$fMkvH1bdnaFkuZehAqcLcZSr1No`(scope, requester, o as FocusState)
            1 -> `$r8$lambda$ut7l6eafpKp0Iw_dwI78TNBeRsY`(scope, requester, o as FocusState)
            2 -> `$r8$lambda$CYG_86uy66cOTIN03Yrm_5t_ZSk`(scope, requester, o as FocusState)
            3 -> `$r8$lambda$bZF_75_mhbfa_1qxeyBm4b8kjuI`(scope, requester, o as FocusState)
            4 -> `$r8$lambda$9R_d8U5wi_2sYENeRwAGVq9nKVQ`(scope, requester, o as FocusState)
            else -> `$r8$lambda$XlhAjFUehND8plRBQRg1_RT1r7Y`(scope, requester, o as FocusState)
        }
    }
}
