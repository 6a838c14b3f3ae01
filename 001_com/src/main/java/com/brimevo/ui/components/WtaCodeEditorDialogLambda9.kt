/*
 * Holds the match list, current match index and search text as a no-argument lambda. classId 0
 * runs matchNavigation, other values matchNavigationAlt, both sharing these state objects.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class WtaCodeEditorDialogLambda9(

    val items: List<Triple<String, Long, Long>>,
    val matchIndex: MutableIntState,
    val searchState: MutableState<String>,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0    -> matchNavigation(items, matchIndex, searchState)
            else -> matchNavigationAlt(items, matchIndex, searchState)
        }
    }
}
