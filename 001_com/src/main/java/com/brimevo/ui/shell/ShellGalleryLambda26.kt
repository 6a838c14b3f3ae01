/*
 * Wraps one captured MutableState for three composable bodies. It forwards the invoke arguments,
 * cast to a scope, a Composer and an Int, to the body that classId selects.
 */
package com.brimevo.ui.shell

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Holds the capture of three lambdas; [classId] picks the one that runs. */
class ShellGalleryLambda26(
    val classId: Int,
    val state: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * classId comes straight from the public constructor, so any value other than 0 or 1 runs
     * rowContent, which receives the state as inPager and needs a RowScope as p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId) {
        0 -> animatedContent(
            state = state,
            animatedScope = p1 as AnimatedVisibilityScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        1 -> animatedContentMode(
            state = state,
            animatedScope = p1 as AnimatedVisibilityScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        else -> rowContent(
            inPager = state,
            rowScope = p1 as RowScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
    }
}
