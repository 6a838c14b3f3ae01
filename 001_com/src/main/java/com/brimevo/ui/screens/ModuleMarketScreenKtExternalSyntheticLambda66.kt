/*
 * Composable content callback that holds one fixed set of list arguments: text, items, two flags,
 * two labels, install progress, three callbacks and the list state. It forwards them to one of
 * five functions picked by classId: 0 content, 1 empty, 2 header, 3 footer, and anything else
 * items.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.brimevo.core.market.InstallProgress

/**
 * installProgress is non-null here, unlike the nullable value IndexedItemContent takes.
 */
class ModuleMarketScreenKtExternalSyntheticLambda66(
    val text: String,
    val items: List<*>,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val firstLabel: String,
    val secondLabel: String,
    val installProgress: InstallProgress,
    val firstCallback: Function1<*, *>,
    val secondCallback: Function1<*, *>,
    val thirdCallback: Function1<*, *>,
    val listState: LazyListState,
    val changed: Int,
    val defaults: Int,
    val classId: Int,
) : (Composer, Int) -> Any? {

    override fun invoke(composer: Composer, intValue: Int): Any? {
        // Every branch receives the same fifteen arguments in the same order, so a new target must
        // accept that exact parameter list.
        return when (classId) {
            0 -> moduleListContent(text, items, firstFlag, secondFlag, firstLabel, secondLabel, installProgress, firstCallback, secondCallback, thirdCallback, listState, changed, defaults, composer, intValue)
            1 -> moduleListEmpty(text, items, firstFlag, secondFlag, firstLabel, secondLabel, installProgress, firstCallback, secondCallback, thirdCallback, listState, changed, defaults, composer, intValue)
            2 -> moduleListHeader(text, items, firstFlag, secondFlag, firstLabel, secondLabel, installProgress, firstCallback, secondCallback, thirdCallback, listState, changed, defaults, composer, intValue)
            3 -> moduleListFooter(text, items, firstFlag, secondFlag, firstLabel, secondLabel, installProgress, firstCallback, secondCallback, thirdCallback, listState, changed, defaults, composer, intValue)
            else -> moduleListItems(text, items, firstFlag, secondFlag, firstLabel, secondLabel, installProgress, firstCallback, secondCallback, thirdCallback, listState, changed, defaults, composer, intValue)
        }
    }
}
