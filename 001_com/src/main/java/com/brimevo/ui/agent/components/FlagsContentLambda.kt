/*
 * Bundles the captured arguments of one of two composable bodies into an object that is invoked
 * with a Composer and an int. The private constructor stores a tag in classId. Each public
 * constructor fixes that tag and chooses what the shared value slot holds, so invoke can cast
 * value back to the matching type.
 */
package com.brimevo.ui.agent.components

import androidx.compose.runtime.Composer

// Composable body with two flags and an action; value holds a label or a second action.
@Suppress("UNCHECKED_CAST")
class FlagsContentLambda private constructor(
    val classId: Int,
    val value: Any,
    val flag: Boolean,
    val secondFlag: Boolean,
    val action: Function0<Unit>,
    val changed: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Tag 0 stores the label in value.
     */
    constructor(
        label: String,
        flag: Boolean,
        secondFlag: Boolean,
        action: Function0<Unit>,
        changed: Int
    ) : this(
        0,
        label,
        flag,
        secondFlag,
        action,
        changed
    )

    constructor(
        flag: Boolean,
        secondFlag: Boolean,
        action: Function0<Unit>,
        otherAction: Function0<Unit>,
        changed: Int
    ) : this(
        1,
        otherAction,
        flag,
        secondFlag,
        action,
        changed
    )

    override fun invoke(composer: Any?, intValue: Any?): Any? {
        composer as Composer
        intValue as Int
        return when (classId) {
            0 -> {
                val label = value as String
                composerChipContent(label, flag, secondFlag, action, changed, composer, intValue)
            }

            else -> {
                // Only the second constructor sets tag 1, so value is a Function0 here and action
                // keeps the first action.
                val otherAction = value as Function0<Unit>
                composerActionButtonsContent(flag, secondFlag, action, otherAction, changed, composer, intValue)
            }
        }
    }
}
