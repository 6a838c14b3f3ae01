/*
 * Forwards the stored list to animatedListContent when classId is 0 and to lazyListItemContent
 * otherwise. It first casts the arguments to a scope, the composer and the change bits.
 */
package com.brimevo.ui.agent.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class MessageBubblesLambda62(
    val list: List<*>,
    val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? = when (classId) {
        0 -> animatedListContent(list, o as AnimatedVisibilityScope, o1 as Composer, o2 as Int)
        else -> lazyListItemContent(list, o as LazyItemScope, o1 as Composer, o2 as Int)
    }
}
