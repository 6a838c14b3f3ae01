/*
 * Captures a coroutine scope, a pager state and a visibility State. It hands them, with the invoke
 * arguments cast to an AnimatedVisibilityScope, a Composer and an Int, to either
 * animatedPagerContent or animatedPagerOverlay.
 */
package com.brimevo.ui.shell

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** Holds the captures of two lambdas; [classId] picks the one that runs. */
class ShellGalleryLambda27(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val pagerVisible: State<*>,
    val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Both branches receive identical captures and arguments; classId 0 picks the content body and
     * every other value picks the overlay.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId) {
        0 -> animatedPagerContent(
            scope = scope,
            pagerState = pagerState,
            pagerVisible = pagerVisible,
            animatedScope = p1 as AnimatedVisibilityScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        else -> animatedPagerOverlay(
            scope = scope,
            pagerState = pagerState,
            pagerVisible = pagerVisible,
            animatedScope = p1 as AnimatedVisibilityScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
    }
}
