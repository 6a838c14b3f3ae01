/*
 * Routes a composable call carrying a label, a flag, an action and changed to one of three content
 * functions chosen by classId. The primary constructor accepts any tag, while the four-argument
 * constructor always sets tag 1.
 */
package com.brimevo.ui.agent.components

import androidx.compose.runtime.Composer
import com.brimevo.ui.components.colorPickerOptionContent

// Composable body with a label, a flag and an action; classId selects which body runs.
class LabelContentLambda(
    val changed: Int,
    val classId: Int,
    val label: String,
    val action: Function0<Unit>,
    val flag: Boolean
) : Function2<Any?, Any?, Any?> {
    constructor(
        label: String,
        action: Function0<Unit>,
        flag: Boolean,
        changed: Int
    ) : this(
        changed,
        1,
        label,
        action,
        flag
    )

    override fun invoke(composer: Any?, intValue: Any?): Any? {
        composer as Composer
        intValue as Int
        return when (classId) {
            0 -> composerLabelContent(label, changed, flag, action, composer, intValue)

            1 -> changesReviewLabelContent(label, changed, flag, action, composer, intValue)

            else -> colorPickerOptionContent(label, changed, flag, action, composer, intValue)
        }
    }
}
