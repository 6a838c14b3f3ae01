/*
 * Maps an id to one of four bodies that take only the captured activity; ids 0 to 2 pick fixed
 * bodies and any other id, negative included, runs the last.
 */
package com.brimevo.ui.webview

/** Calls the lambda body chosen by $r8$classId with the captured activity. */
class WebViewActivityExternalSyntheticLambda15(
    val `f$0`: WebViewActivity,
    val `$r8$classId`: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (`$r8$classId`) {
            0 -> WebViewActivity.`$r8$lambda$91lbXB144yBWfEd96_8Dug_CyxE`(`f$0`)
            1 -> WebViewActivity.`$r8$lambda$jkVqAChPggoiI_leoLygmAJ0L3U`(`f$0`)
            2 -> WebViewActivity.`$r8$lambda$M8HFBiG4B87A4keGXSalVGg2PB4`(`f$0`)
            else -> WebViewActivity.`$r8$lambda$NgRfzOVAuDlTbmZhzWQGynIgdGY`(`f$0`)
        }
    }
}
