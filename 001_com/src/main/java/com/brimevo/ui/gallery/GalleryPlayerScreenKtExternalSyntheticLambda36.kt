/*
 * Holds three untyped captured values whose meaning depends on classId. They are cast only when
 * invoke runs, so a value of the wrong type fails there with ClassCastException, not at
 * construction.
 */
package com.brimevo.ui.gallery

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class GalleryPlayerScreenKtExternalSyntheticLambda36(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // With 0, the values must be a List, a Function1 and a Context. Any other id expects a
        // PointerInputScope and two MutableStates, and p1 must be an Offset.
        return when (classId) {
            0 -> galleryGridItems(
                first as List<*>, second as Function1<*, *>,
                third as Context, p1 as LazyGridScope
            )
            else -> `GalleryPlayerScreenKt$GalleryVideoPlayer$6$1`.handleVideoDoubleTap(
                first as PointerInputScope,
                second as MutableState<*>, third as MutableState<*>, p1 as Offset
            )
        }
    }
}
