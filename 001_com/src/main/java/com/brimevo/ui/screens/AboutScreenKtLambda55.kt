/*
 * Binds an update-available result and a callback that takes that result, and passes both to the
 * update-now, later or skip handler chosen by classId. Any value other than 0 or 1 runs the skip
 * handler.
 */
package com.brimevo.ui.screens

/** Update-dialog action lambda; [classId] selects which action runs. */
class AboutScreenKtLambda55(
    val function: kotlin.jvm.functions.Function1<com.brimevo.core.update.UpdateChecker.Result.UpdateAvailable, kotlin.Unit>,
    val available: com.brimevo.core.update.UpdateChecker.Result.UpdateAvailable,
    val classId: kotlin.Int,
) : kotlin.jvm.functions.Function0<kotlin.Any?> {
    override fun invoke(): kotlin.Any? = when (classId) {
        0 -> AboutScreenKt.updateNowClicked(function, available)
        1 -> AboutScreenKt.updateLaterClicked(function, available)
        else -> AboutScreenKt.updateSkipClicked(function, available)
    }

}
