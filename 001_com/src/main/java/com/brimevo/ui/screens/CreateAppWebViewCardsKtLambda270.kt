package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

// Row content shared by the WebView cards and the multi-web-app screen.
class CreateAppWebViewCardsKtLambda270(val values : Set<Int>, val classId : Int) : Function3<RowScope, Composer, Int, Any?> {
    public override operator fun invoke(p1: RowScope, p2: Composer, p3: Int): Any? {
        // classId 0 draws the WebView card row, and every other value draws the multi-web-app row.
        // values and p3 pass through unchanged.
        return when (classId) {
            0 -> selectionRowContent(values, p1, p2, p3)
            else -> multiWebAppSelectionRowContent(values, p1, p2, p3)
        }
    }
}
