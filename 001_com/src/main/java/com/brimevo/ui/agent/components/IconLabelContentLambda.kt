/*
 * Routes a composable call with an icon, a label, a selected flag and an action to one of three
 * content functions. All three public constructors take the same five values and differ only in
 * parameter order, and that order alone picks the classId tag: vector first gives 1, label first
 * gives 0, and selected first gives 2. invoke casts its arguments and passes the same fields, in
 * the same order, to whichever function the tag selects.
 */
package com.brimevo.ui.agent.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.ui.components.categoryItemContent
import com.brimevo.ui.screens.appModifierTabContent

// Composable body with an icon, a label, a flag and an action; the constructor used picks the body.
class IconLabelContentLambda private constructor(
    val classId: Int,
    val vector: ImageVector,
    val label: String,
    val selected: Boolean,
    val action: Function0<Unit>,
    val changed: Int
) : Function2<Any?, Any?, Any?> {
    constructor(
        vector: ImageVector,
        label: String,
        selected: Boolean,
        action: Function0<Unit>,
        changed: Int
    ) : this(
        1,
        vector,
        label,
        selected,
        action,
        changed
    )

    constructor(
        label: String,
        vector: ImageVector,
        selected: Boolean,
        action: Function0<Unit>,
        changed: Int
    ) : this(
        0,
        vector,
        label,
        selected,
        action,
        changed
    )

    constructor(
        selected: Boolean,
        label: String,
        vector: ImageVector,
        action: Function0<Unit>,
        changed: Int
    ) : this(
        2,
        vector,
        label,
        selected,
        action,
        changed
    )

    override fun invoke(composer: Any?, intValue: Any?): Any? {
        composer as Composer
        intValue as Int
        return when (classId) {
            0 -> composerIconButtonContent(vector, label, selected, action, changed, composer, intValue)

            1 -> categoryItemContent(vector, label, selected, action, changed, composer, intValue)

            else -> appModifierTabContent(vector, label, selected, action, changed, composer, intValue)
        }
    }
}
