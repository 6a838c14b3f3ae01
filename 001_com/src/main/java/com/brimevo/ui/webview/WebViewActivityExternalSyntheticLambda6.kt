package com.brimevo.ui.webview

/** Calls the lambda body chosen by $r8$classId with the captured activity and list. */
class WebViewActivityExternalSyntheticLambda6(
    val `f$0`: WebViewActivity,
    val `f$1`: ArrayList<*>,
    val `$r8$classId`: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Both bodies get the same activity and list. Any id other than 0 runs the second.
        return when (`$r8$classId`) {
            0 -> WebViewActivity.`$r8$lambda$A1q_rGWI2ljq7dh3qSk9nmP0Nu8`(`f$0`, `f$1`)
            else -> WebViewActivity.`$r8$lambda$vB_vPO2awg_iVzLniZEk1XF2Zv0`(`f$0`, `f$1`)
        }
    }
}
