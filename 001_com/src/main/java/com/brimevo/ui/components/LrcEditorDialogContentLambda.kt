/*
 * Bundles the fourteen captured values of the LRC editor dialog into one Compose (Composer, Int)
 * callback. Both branches pass the same values in the same order, followed by the composer and
 * change flags. Adding a captured value therefore means updating the constructor and both calls
 * together.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem
import kotlinx.coroutines.CoroutineScope

// Composable content of the LRC editor dialog; classId selects which part is rendered.
class LrcEditorDialogContentLambda(
    val listState: LazyListState,
    val action: Function0<*>,
    val firstState: MutableState<*>,
    val scope: CoroutineScope,
    val context: Context,
    val bgm: BgmItem,
    val callback: Function1<*, *>,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
    val firstLongState: MutableLongState,
    val firstIntState: MutableIntState,
    val secondIntState: MutableIntState,
    val fourthState: MutableState<*>,
    val secondLongState: MutableLongState,
    val classId: Int
) : (Composer, Int) -> Any? {
    /**
     * classId 0 renders lrcEditorDialogContent, and every other value, not just 1, renders
     * lrcEditorDialogEditorContent.
     */
    override fun invoke(composer: Composer, changed: Int): Any? = when (classId) {
        // Fields are passed in declaration order, with classId left out.
        0 -> lrcEditorDialogContent(
            listState, action, firstState, scope, context, bgm, callback,
            secondState, thirdState, firstLongState, firstIntState, secondIntState,
            fourthState, secondLongState, composer, changed
        )
        else -> lrcEditorDialogEditorContent(
            listState, action, firstState, scope, context, bgm, callback,
            secondState, thirdState, firstLongState, firstIntState, secondIntState,
            fourthState, secondLongState, composer, changed
        )
    }
}
