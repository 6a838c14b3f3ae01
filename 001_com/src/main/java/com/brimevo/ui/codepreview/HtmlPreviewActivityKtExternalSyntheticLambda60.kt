/*
 * Holds every input of a change-review composable and, on invocation, renders the review sheet,
 * the card header or the card footer. The stored changed and defaults flags are passed along with
 * the Composer and the change flags given to the call.
 */
package com.brimevo.ui.codepreview

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.ui.agent.components.changesReviewCardFooter
import com.brimevo.ui.agent.components.changesReviewCardHeader

// Shared composable lambda; classId selects the composable to call.
class HtmlPreviewActivityKtExternalSyntheticLambda60(
    val items: List<*>,
    val enabled: Boolean,
    val primaryAction: Function0<Unit>,
    val secondaryAction: Function0<Unit>,
    val itemAction: Function1<Any?, Unit>,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        // Each target receives the same arguments in the same order. Any classId other than 0 or 1
        // renders the card footer.
        return when (classId) {
            0 -> changesReviewSheet(items, enabled, primaryAction, secondaryAction, itemAction, modifier, changed, defaults, composer, changedFlags)
            1 -> changesReviewCardHeader(items, enabled, primaryAction, secondaryAction, itemAction, modifier, changed, defaults, composer, changedFlags)
            else -> changesReviewCardFooter(items, enabled, primaryAction, secondaryAction, itemAction, modifier, changed, defaults, composer, changedFlags)
        }
    }
}
