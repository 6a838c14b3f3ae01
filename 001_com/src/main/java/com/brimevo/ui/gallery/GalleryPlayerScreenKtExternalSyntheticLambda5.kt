/*
 * Routes a single-argument callback to one of five handlers that share one captured state. The
 * handler is chosen by classId, and each handler expects p1 to be of a different type.
 */
package com.brimevo.ui.gallery

import android.view.SurfaceHolder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import coil.compose.AsyncImagePainter

class GalleryPlayerScreenKtExternalSyntheticLambda5(
    val classId: Int,
    val state: MutableState<*>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // p1 must match the branch: a Boolean for 0, an Offset for 1 and 2, a SurfaceHolder for 3,
        // and otherwise an AsyncImagePainter.State. Any id from 4 upward handles image state.
        when (classId) {
            0 -> {
                val booleanValue = p1 as Boolean
                return onVisibilityChanged(state, booleanValue)
            }
            1 -> return `GalleryPlayerScreenKt$GalleryPlayerScreen$7$1`.handleImageTap(state, p1 as Offset)
            2 -> return `GalleryPlayerScreenKt$GalleryVideoPlayer$6$1`.handleVideoTap(state, p1 as Offset)
            3 -> return onSurfaceReady(state, p1 as SurfaceHolder)
            else -> return onImageStateChanged(state, p1 as AsyncImagePainter.State)
        }
    }
}
