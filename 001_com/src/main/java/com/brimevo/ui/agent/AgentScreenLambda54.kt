/*
 * Routes one Function3 to one of three composable bodies by classId. Each body gets the captured
 * list and callback, plus the call's scope, Composer and change flags.
 */
package com.brimevo.ui.agent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brimevo.ui.agent.components.appChangesReviewCardContent
import com.brimevo.ui.agent.components.changesReviewCardContent

/** Shared three-argument composable lambda capturing a list and a callback. */
class AgentScreenLambda54(
    val list: List<*>,
    val classId: Int,
    val function: Function1<*, *>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Id 0 expects a LazyItemScope, while id 1 and any other id expect an AnimatedVisibilityScope,
     * so a mismatched scope throws ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        when (classId) {
            0 -> agentListItemContent(list, function, scope as LazyItemScope, composer as Composer, changed as Int)
            1 -> appChangesReviewCardContent(
                list,
                function,
                scope as AnimatedVisibilityScope,
                composer as Composer,
                changed as Int
            )
            else -> changesReviewCardContent(
                list,
                function,
                scope as AnimatedVisibilityScope,
                composer as Composer,
                changed as Int
            )
        }
}
