/*
 * Routes a composable call carrying a list of strings, a callback and an action to one of four
 * content functions chosen by classId. The primary constructor takes the callback before the
 * action, while the secondary one takes them in the reverse order and always sets tag 3.
 */
package com.brimevo.ui.agent.components

import androidx.compose.runtime.Composer
import com.brimevo.ui.components.activationCodeListContent

// Composable body with a list, an action and a callback; classId selects which body runs.
class ListActionsContentLambda(
    val list: List<String>,
    val callback: Function1<String, Unit>,
    val action: Function0<Unit>,
    val changed: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    constructor(
        list: List<String>,
        action: Function0<Unit>,
        callback: Function1<String, Unit>,
        changed: Int
    ) : this(
        list,
        callback,
        action,
        changed,
        3
    )

    override fun invoke(composer: Any?, intValue: Any?): Any? {
        composer as Composer
        intValue as Int
        return when (classId) {
            0 -> composerListActionsContent(list, action, callback, changed, composer, intValue)

            1 -> composerListHeaderContent(list, action, callback, changed, composer, intValue)

            2 -> composerListFooterContent(list, action, callback, changed, composer, intValue)

            else -> activationCodeListContent(list, action, callback, changed, composer, intValue)
        }
    }
}
