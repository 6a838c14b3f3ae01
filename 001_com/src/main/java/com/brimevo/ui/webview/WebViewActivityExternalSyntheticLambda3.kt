/*
 * Passes a dialog click, with its dialog and button index unchanged, to one of two activity
 * bodies; id 0 picks the first and any other id the second.
 */
package com.brimevo.ui.webview

import android.content.DialogInterface

/** Forwards a dialog button click to the handler chosen by $r8$classId. */
class WebViewActivityExternalSyntheticLambda3(
    val `f$0`: WebViewActivity,
    val `$r8$classId`: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (`$r8$classId`) {
            0 -> WebViewActivity.`$r8$lambda$I40joH4cG03whqtBTHokenjmCrU`(`f$0`, dialogInterface, i)
            else -> WebViewActivity.`$r8$lambda$4BMcAMVa79z_RcI_NaCoZ0f_udg`(`f$0`, dialogInterface, i)
        }
    }
}
