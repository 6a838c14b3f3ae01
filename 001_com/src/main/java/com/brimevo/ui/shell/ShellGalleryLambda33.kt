/*
 * Turns a pager index callback that takes one untyped argument into a call that also carries the
 * captured scope, pager state and two MutableStates.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.brimevo.ui.gallery.galleryPlayerPagerIndexChanged
import kotlinx.coroutines.CoroutineScope

/** Pager index callback; [classId] picks the gallery or the player variant. */
class ShellGalleryLambda33(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val currentIndexState: MutableState<*>,
    val wassOpen: MutableState<*>,
    val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 must be an Int index; classId 0 routes to pagerIndexChanged, and any other value routes
     * to galleryPlayerPagerIndexChanged from the gallery package.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> pagerIndexChanged(
            scope = scope,
            pagerState = pagerState,
            currentIndexState = currentIndexState,
            wassOpen = wassOpen,
            index = p1 as Int,
        )
        else -> galleryPlayerPagerIndexChanged(
            scope = scope,
            pagerState = pagerState,
            currentIndexState = currentIndexState,
            wassOpen = wassOpen,
            index = p1 as Int,
        )
    }
}
