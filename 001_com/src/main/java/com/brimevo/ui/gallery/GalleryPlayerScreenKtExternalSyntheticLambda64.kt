/*
 * Binds one flag, callback and state to one of four confirmation functions chosen by classId.
 * Every branch passes the three in the same order: function, flag, then state.
 */
package com.brimevo.ui.gallery

import androidx.compose.runtime.MutableState
import com.brimevo.ui.components.confirmCodeEditorAction
import com.brimevo.ui.screens.confirmGalleryAppAction
import com.brimevo.ui.screens.confirmHtmlAppAction

// Confirmation callbacks shared by several screens, selected by classId.
class GalleryPlayerScreenKtExternalSyntheticLambda64(
    val flag: Boolean,
    val function: Function0<*>,
    val state: MutableState<*>,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val id = classId
        val state = state
        val function = function
        val flag = flag
        // Ids 0 to 2 each pick a fixed screen's handler, and any id of 3 or more confirms the HTML
        // app action.
        return when (id) {
            0 -> confirmGalleryAction(function, flag, state)
            1 -> confirmCodeEditorAction(function, flag, state)
            2 -> confirmGalleryAppAction(function, flag, state)
            else -> confirmHtmlAppAction(function, flag, state)
        }
    }
}
