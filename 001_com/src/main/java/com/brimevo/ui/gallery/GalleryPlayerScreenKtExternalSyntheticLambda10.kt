/*
 * Bridges an untyped three-argument call from animated-visibility content into one of two typed
 * content functions. The same captured scope, pagerState and state reach both functions. classId
 * picks the direction once, at construction.
 */
package com.brimevo.ui.gallery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Content of the animated pager navigation buttons, selected by classId.
class GalleryPlayerScreenKtExternalSyntheticLambda10(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val state: State<*>,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // The cast needs a boxed Int; a Long or another Number type would throw
                // ClassCastException.
                val changed = p3 as Int
                return pagerBackButtonContent(scope, pagerState, state, visibilityScope, composer, changed)
            }
            else -> {
                // Any classId other than 0 shows the forward content, with the same arguments as
                // the back branch.
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return pagerForwardButtonContent(scope, pagerState, state, visibilityScope, composer, changed)
            }
        }
    }
}
