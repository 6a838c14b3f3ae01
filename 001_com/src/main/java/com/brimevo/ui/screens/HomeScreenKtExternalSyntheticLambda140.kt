/*
 * Captures a scope, the view model, one app summary and a callback. On invoke it hands all four
 * unchanged to one of two HomeScreenKt functions: classId 0 picks the first, and any other value
 * picks the second.
 */
package com.brimevo.ui.screens

import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

class HomeScreenKtExternalSyntheticLambda140(val scope: CoroutineScope,
val viewModel: MainViewModel,
val summary: WebAppSummary,
val callback: Function1<*, *>,
val classId: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> HomeScreenKt.`$r8$lambda$aYeB71GJs2JUUp_ZxN2hlVgPoYg`(scope, viewModel, summary, callback)
            else -> HomeScreenKt.`$r8$lambda$4vY_4F53ctZs2u5YHwmMDmOVQ0c`(scope, viewModel, summary, callback)
        }
    }
}
