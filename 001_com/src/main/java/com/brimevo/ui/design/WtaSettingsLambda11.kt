/*
 * Binds two captured MutableStates to a one-argument function whose body classId selects. Id 0
 * takes a TextLayoutResult, ids 1 and 2 take a String for the two HTML preview handlers, and any
 * other id takes a SurfaceHolder; every body gets both states first, in constructor order.
 */
package com.brimevo.ui.design

import android.view.SurfaceHolder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import com.brimevo.ui.codepreview.htmlPreviewFirstStringHandler
import com.brimevo.ui.codepreview.htmlPreviewSecondStringHandler
import com.brimevo.ui.gallery.onGallerySurfaceHolder

/** One-argument lambda over two states that runs one of several bodies, chosen by [classId]. */
class WtaSettingsLambda11(
    val first: MutableState<*>,
    val second: MutableState<*>,
    val classId: Int
) : (Any?) -> Any? {
    /**
     * Each cast checks only the argument's runtime class, so pairing an id with the wrong argument
     * type throws ClassCastException at invoke time.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> onSettingsTextLayout(
            first,
            second,
            (p1 as TextLayoutResult)
        )
        1 -> htmlPreviewFirstStringHandler(
            first,
            second,
            p1 as String
        )
        2 -> htmlPreviewSecondStringHandler(
            first,
            second,
            p1 as String
        )
        else -> onGallerySurfaceHolder(
            first,
            second,
            (p1 as SurfaceHolder)
        )
    }
}
