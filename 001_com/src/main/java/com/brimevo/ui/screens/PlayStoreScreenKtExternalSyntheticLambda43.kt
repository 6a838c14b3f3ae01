/*
 * Bundles three MutableState values with a tag so one function class serves nine different
 * two-argument callbacks. Every tag except 2 renders a content section from the three states, a
 * Composer and an Int. Tag 2 instead treats its arguments as a String and a Long and calls
 * goAppOnEntry. The single public constructor takes the tag last and stores the states in the
 * order given.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class PlayStoreScreenKtExternalSyntheticLambda43 private constructor(
    val classId: Int,
    val first: MutableState<*>,
    val second: MutableState<*>,
    val third: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    /**
     * Tags 0 to 7 are matched explicitly. Every other value, negative included, renders
     * hostsAdBlockContent.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // classId selects which captured lambda body this instance runs.
        return when (classId) {
            0 -> playStoreStatesContent(
                first,
                second,
                third,
                p0 as Composer,
                p1 as Int
            )

            1 -> apkSectionContent(
                first,
                second,
                third,
                p0 as Composer,
                p1 as Int
            )

            // This is the only branch that does not expect a Composer. Passing a Composer to a
            // tag-2 instance throws ClassCastException on the String cast.
            2 -> goAppOnEntry(
                first,
                second,
                third,
                p0 as String,
                p1 as Long
            )

            3 -> nodeJsAppContent(
                first,
                second,
                third,
                p0 as Composer,
                p1 as Int
            )

            4 -> offlinePackContent(
                first,
                second,
                third,
                p0 as Composer,
                p1 as Int
            )

            5 -> phpAppContent(
                first,
                second,
                third,
                p0 as Composer,
                p1 as Int
            )

            6 -> pythonAppContent(
                first,
                second,
                third,
                p0 as Composer,
                p1 as Int
            )

            7 -> wordPressAppContent(
                first,
                second,
                third,
                p0 as Composer,
                p1 as Int
            )

            else -> hostsAdBlockContent(
                first,
                second,
                third,
                p0 as Composer,
                p1 as Int
            )
        }
    }

    /**
     * The tag is stored without a range check, so any unmatched value ends in the fallback branch.
     */
    constructor(
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        classId: Int
    ) : this(
        classId,
        state,
        state1,
        state2
    )
}
