/*
 * Renders a status row from three texts and an action, using either the preview row or the
 * frontend app status row.
 */
package com.brimevo.ui.codepreview

import androidx.compose.runtime.Composer
import com.brimevo.ui.screens.frontendAppStatusRow

// Shared composable lambda; classId selects the composable to call.
class HtmlPreviewActivityKtExternalSyntheticLambda5(
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val action: Function0<Unit>,
    val changed: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            // The captured changed value is passed as its own argument, separate from the Int in
            // p2, which goes in last.
            0 -> previewStatusRow(firstText, secondText, thirdText, action, changed, p1 as Composer, p2 as Int)
            else -> frontendAppStatusRow(firstText, secondText, thirdText, action, changed, p1 as Composer, p2 as Int)
        }
    }
}
