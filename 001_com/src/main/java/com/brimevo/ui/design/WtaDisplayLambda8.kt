/*
 * Captures four untyped slots, one function in block and two Int values. On invocation it
 * dispatches on classId to one of eight composables, casting each slot back to the type that
 * composable needs. Each secondary constructor reorders its parameters into the slots so invoke's
 * casts line up. Four of them fix classId, while the others take it from the caller.
 */
package com.brimevo.ui.design

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.ui.agent.AgentUiState
import com.brimevo.ui.agent.agentScreenItem
import com.brimevo.ui.components.commonUiComponentItem
import com.brimevo.ui.components.typedSampleProjectCardItem
import com.brimevo.ui.components.announcement.announcementTemplateItem
import com.brimevo.ui.screens.appModifierTitledItem

// Composable invoker; the generic slots hold different types depending on classId.
class WtaDisplayLambda8(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val block: Function<*>,
    val changed: Int,
    val changed1: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Stores the scheme in first, shapes in second, typography in third and the motion scheme in
     * fourth. Branch 1 reads them back in that order.
     */
    constructor(
        scheme: ColorScheme,
        motionScheme: MotionScheme,
        shapes: Shapes,
        typography: Typography,
        function: Function2<*, *, *>,
        changed: Int,
        changed1: Int
    ) : this(
        scheme,
        shapes,
        typography,
        motionScheme,
        function,
        changed,
        changed1,
        classId = 1
    )

    /**
     * With classId fixed at 3, the first string becomes the title, the vector the icon and the
     * second string the description.
     */
    constructor(
        vector: ImageVector,
        s: String,
        s1: String,
        modifier: Modifier,
        function: Function2<*, *, *>,
        changed: Int,
        changed1: Int
    ) : this(
        s,
        modifier,
        vector,
        s1,
        function,
        changed,
        changed1,
        classId = 3
    )

    /**
     * Stores o in first, modifier in second, function1 in third, o1 in fourth and function in
     * block. With classId 2, for example, first is read as an AgentUiState, and third and fourth
     * as one-argument functions.
     */
    constructor(
        o: Any?,
        o1: Any?,
        function: Function0<*>,
        function1: Function<*>,
        modifier: Modifier,
        changed: Int,
        changed1: Int,
        classId: Int
    ) : this(o, modifier, function1, o1, function, changed, changed1, classId)

    /**
     * Same slot layout as the vector-first constructor, but block is a no-argument function and
     * classId is 0.
     */
    constructor(
        s: String,
        modifier: Modifier,
        vector: ImageVector,
        s1: String,
        function: Function0<*>,
        changed: Int,
        changed1: Int
    ) : this(
        s,
        modifier,
        vector,
        s1,
        function,
        changed,
        changed1,
        classId = 0
    )

    /**
     * s goes to first, s1 to fourth and o to third. With classId 4, third must be a List; with 6,
     * a no-argument function; with any unlisted value, a String.
     */
    constructor(
        s: String,
        s1: String,
        o: Any?,
        function: Function<*>,
        modifier: Modifier,
        changed: Int,
        changed1: Int,
        classId: Int
    ) : this(s, modifier, o, s1, function, changed, changed1, classId)

    /**
     * s2 is stored in third and s1 in fourth, so branch 5 uses s1 as the subtitle and s2 as the
     * content. function is stored in second and read back as onClick.
     */
    constructor(
        s: String,
        function: Function1<*, *>,
        s1: String,
        function1: Function0<*>,
        s2: String,
        changed: Int,
        changed1: Int
    ) : this(s, function, s2, s1, function1, changed, changed1, classId = 5)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This cast happens before dispatch, so a non-Int p2 throws even in branch 1, which never
        // uses changedFlags.
        val changedFlags = p2 as Int
        // classIds 0 to 6 each have a branch. Any other value falls to appModifierTitledItem,
        // where block must be a two-argument function.
        return when (classId) {
            0 -> wtaDisplayTitledButton(
                first as String,
                second as Modifier,
                third as ImageVector,
                fourth as String,
                block as Function0<*>,
                changed,
                changed1,
                p1 as Composer,
                changedFlags
            )
            1 -> {
                // Ignores the call-time flags and sets the lowest bit of the captured changed
                // value before Updater.updateChangedFlags. For example, changed 4 becomes 4 or 1 =
                // 5.
                MaterialTheme(
                    first as ColorScheme,
                    fourth as MotionScheme,
                    second as Shapes,
                    third as Typography,
                    block as Function2<Composer, Int, Unit>,
                    p1 as Composer,
                    Updater.updateChangedFlags(changed or 1),
                    changed1
                )
            }
            // The one-argument functions sit in third and fourth, while block holds the
            // no-argument one.
            2 -> agentScreenItem(
                state = first as AgentUiState,
                onAnalyzeApk = fourth as Function1<*, *>,
                onAnalyzeGithub = block as Function0<*>,
                onSelectGithubBranch = third as Function1<*, *>,
                modifier = second as Modifier,
                changed = changed,
                changed1 = changed1,
                composer = p1 as Composer,
                changed2 = changedFlags
            )
            // Here block is read as a two-argument composable function, unlike the no-argument
            // block of branch 0.
            3 -> commonUiComponentItem(
                icon = third as ImageVector,
                title = first as String,
                description = fourth as String,
                modifier = second as Modifier,
                content = block as Function2<Composer, Int, Unit>,
                changed = changed,
                changed1 = changed1,
                composer = p1 as Composer,
                changed2 = changedFlags
            )
            4 -> {
                // tags comes from third as a List, and onOpen comes from block as a one-argument
                // function.
                typedSampleProjectCardItem(
                    title = first as String,
                    subtitle = fourth as String,
                    tags = third as List<*>,
                    onOpen = block as Function1<*, *>,
                    modifier = second as Modifier,
                    changed = changed,
                    changed1 = changed1,
                    composer = p1 as Composer,
                    changed2 = changedFlags
                )
            }
            5 -> announcementTemplateItem(
                title = first as String,
                onClick = second as Function1<*, *>,
                subtitle = fourth as String,
                icon = block as Function0<*>,
                content = third as String,
                changed = changed,
                changed1 = changed1,
                composer = p1 as Composer,
                changed2 = changedFlags
            )
            // navigationIcon and actions are both no-argument functions, taken from block and
            // third respectively.
            6 -> wtaScaffoldItem(
                title = first as String,
                subtitle = fourth as String,
                navigationIcon = block as Function0<*>,
                actions = third as Function0<*>,
                modifier = second as Modifier,
                changed = changed,
                changed1 = changed1,
                composer = p1 as Composer,
                changed2 = changedFlags
            )
            else -> appModifierTitledItem(
                title = first as String,
                subtitle = fourth as String,
                infoTitle = third as String,
                infoSubtitle = block as Function2<*, *, *>,
                modifier = second as Modifier,
                changed = changed,
                changed1 = changed1,
                composer = p1 as Composer,
                changed2 = changedFlags
            )
        }
    }
}
