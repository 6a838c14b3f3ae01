/*
 * Routes a three-argument content call by classId. The single untyped captured value is read as a
 * MutableState for animated overlay content, or as a String for a text list item.
 */
package com.brimevo.ui.gallery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class GalleryPlayerScreenKtExternalSyntheticLambda9(
    val captured: Any?,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val id = classId
        val captured = captured
        // A captured value that does not match its branch throws ClassCastException only when
        // invoked.
        return when (id) {
            0 -> animatedOverlayContent(
                captured as MutableState<*>,
                p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int
            )
            else -> textListItem(
                captured as String, p1 as LazyItemScope,
                p2 as Composer, p3 as Int
            )
        }
    }
}
