/*
 * Turns a click into a pager move. Back or forward is chosen by classId, and the captured scope,
 * pagerState and state are passed unchanged to the scroll function.
 */
package com.brimevo.ui.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Click handlers that move the pager, selected by classId.
class GalleryPlayerScreenKtExternalSyntheticLambda32(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val state: State<*>,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val pagerState = pagerState
                val state = state
                return scrollPagerBack(scope, pagerState, state)
            }
            else -> {
                val pagerState = pagerState
                val state = state
                return scrollPagerForward(scope, pagerState, state)
            }
        }
    }
}
