/*
 * A no-argument callable that passes one app summary and two states, in captured order, to one of
 * three HomeScreenKt functions. classId 0 and 1 pick the first two, and any other value picks the
 * third.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.dao.WebAppSummary

class HomeScreenKtExternalSyntheticLambda142(val summary: WebAppSummary,
val firstState: MutableState<*>,
val secondState: MutableState<*>,
val classId: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> HomeScreenKt.`$r8$lambda$TXDsQ0ssrv4chqSF1w38Hzc2zDE`(summary, firstState, secondState)
            1 -> HomeScreenKt.`$r8$lambda$unM3EPdVQAocW_YFtBJJd885wWY`(summary, firstState, secondState)
            else -> HomeScreenKt.`$r8$lambda$aqHK99NIjbpcxcG4_wAGL9T0pJY`(summary, firstState, secondState)
        }
    }
}
