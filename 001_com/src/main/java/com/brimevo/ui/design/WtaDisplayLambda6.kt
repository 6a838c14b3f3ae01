/*
 * Holds three untyped slots plus two colors, a flag and two Int values. On invocation it casts the
 * slots back to the types the selected composable expects. The secondary constructors decide where
 * each caller's arguments land, so invoke's casts succeed only when the constructor and classId
 * agree.
 */
package com.brimevo.ui.design

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.ui.shell.multiWebShellModeList

// Composable invoker; the first three slots hold different types depending on classId.
class WtaDisplayLambda6(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val primaryColor: Long,
    val secondaryColor: Long,
    val flag: Boolean,
    val changed: Int,
    val changed1: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Always builds a classId 2 instance. The list goes to firstArg, the function to secondArg and
     * the LazyListState to thirdArg, matching the casts in the final branch.
     */
    constructor(
        primaryColor: Long,
        secondaryColor: Long,
        list: List<*>,
        changed: Int,
        function: Function1<*, *>,
        state: LazyListState,
        flag: Boolean,
        changed1: Int
    ) : this(list, function, state, primaryColor, secondaryColor, flag, changed, changed1, 2)

    /**
     * Suits classId 0 and 1, which share the String, Modifier, ImageVector layout. Passing 2 here
     * would make invoke cast a String to List and throw.
     */
    constructor(
        text: String,
        modifier: Modifier,
        icon: ImageVector,
        primaryColor: Long,
        secondaryColor: Long,
        flag: Boolean,
        changed: Int,
        changed1: Int,
        classId: Int
    ) : this(
        firstArg = text,
        secondArg = modifier,
        thirdArg = icon,
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        flag = flag,
        changed = changed,
        changed1 = changed1,
        classId = classId
    )

    /**
     * Every branch casts p1 to Composer and p2 to Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        0 -> wtaDisplayEntry(
            firstArg as String,
            secondArg as Modifier,
            thirdArg as ImageVector,
            primaryColor,
            secondaryColor,
            flag,
            changed,
            changed1,
            p1 as Composer,
            p2 as Int
        )
        // Same slot layout as branch 0, routed to wtaSettingsEntry instead.
        1 -> wtaSettingsEntry(
            firstArg as String,
            secondArg as Modifier,
            thirdArg as ImageVector,
            primaryColor,
            secondaryColor,
            flag,
            changed,
            changed1,
            p1 as Composer,
            p2 as Int
        )
        else -> multiWebShellModeList(
            primaryColor,
            secondaryColor,
            firstArg as List<*>,
            changed,
            secondArg as Function1<*, *>,
            thirdArg as LazyListState,
            flag,
            changed1,
            p1 as Composer,
            p2 as Int
        )
    }
}
