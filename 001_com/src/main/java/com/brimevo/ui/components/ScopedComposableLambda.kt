/*
 * Packs seven captured values into one Compose callback that also takes a receiver scope or inner
 * content, the Composer and the change flags. Each public constructor stores its arguments in
 * captured0 to captured6 in its own order and sets a fixed classId. invoke casts the slots back
 * when calling the matching top-level function.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import com.brimevo.data.model.BgmItem
import kotlinx.coroutines.CoroutineScope

// Shared scoped composable callback; each constructor fills the captured values for one classId.
class ScopedComposableLambda private constructor(
    val classId: Int,
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val captured6: Any?
) : (Any?, Composer, Int) -> Any? {

    /**
     * classId 1: the slots are rotated here, but branch 1 reads them so that the call gets state
     * to state6 in declaration order.
     */
    constructor(
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
        state5: MutableState<*>,
        state6: MutableState<*>
    ) : this(1, state3, state4, state5, state6, state, state1, state2)

    /**
     * classId 3, reached through the else branch: style goes into the last slot and is read back
     * ahead of the two states.
     */
    constructor(
        density: Density,
        scheme: EditorColorScheme,
        text: String,
        text1: String,
        style: TextStyle,
        state: MutableState<*>,
        state1: MutableState<*>
    ) : this(3, density, scheme, text, text1, state, state1, style)

    /**
     * classId 2: function and function1 swap slots here and are swapped back in invoke.
     */
    constructor(
        map: Map<*, *>,
        function: Function1<*, *>,
        text: String,
        function1: Function1<*, *>,
        text1: String,
        function2: Function1<*, *>,
        function3: Function0<*>
    ) : this(2, map, text, function1, function, text1, function2, function3)

    /**
     * classId 0: the call in invoke takes context and item right after scope, before the function
     * and states, so its order differs from this parameter order.
     */
    constructor(
        scope: CoroutineScope,
        function: Function1<*, *>,
        state: MutableState<*>,
        state1: MutableState<*>,
        context: Context,
        item: BgmItem,
        state2: MutableState<*>
    ) : this(0, scope, context, item, function, state, state1, state2)

    /**
     * The first argument must match the classId, as RowScope, ColumnScope or a two-argument
     * function, or its cast throws.
     */
    override fun invoke(first: Any?, composer: Composer, changed: Int): Any? = when (classId) {
        0 -> lrcEditorDialogRowContent(
            captured0 as CoroutineScope, captured1 as Context, captured2 as BgmItem,
            captured3 as Function1<*, *>, captured4 as MutableState<*>, captured5 as MutableState<*>,
            captured6 as MutableState<*>, first as RowScope, composer, changed
        )
        1 -> activationCodeCardColumnContent(
            captured4 as MutableState<*>, captured5 as MutableState<*>, captured6 as MutableState<*>,
            captured0 as MutableState<*>, captured1 as MutableState<*>, captured2 as MutableState<*>,
            captured3 as MutableState<*>, first as ColumnScope, composer, changed
        )
        2 -> runtimeScreenComponentsColumnContent(
            captured0 as Map<*, *>, captured3 as Function1<*, *>, captured1 as String,
            captured2 as Function1<*, *>, captured4 as String, captured5 as Function1<*, *>,
            captured6 as Function0<*>, first as ColumnScope, composer, changed
        )
        else -> wtaCodeEditorDecorationBox(
            captured0 as Density, captured1 as EditorColorScheme, captured2 as String,
            captured3 as String, captured6 as TextStyle, captured4 as MutableState<*>,
            captured5 as MutableState<*>, first as Function2<*, *, *>, composer, changed
        )
    }
}
