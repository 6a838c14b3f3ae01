/*
 * A content lambda that renders the Gecko engine section, either inside a column or as a lazy list
 * item. It works from a coroutine scope, a downloader and four pieces of Compose state. The layout
 * scope is typed Any so that one class fits both receivers, and invoke casts it according to kind.
 * The states pass through unchanged, so both composables see the same state objects.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.engine.download.GeckoEngineDownloader
import kotlinx.coroutines.CoroutineScope

class GeckoEngineContent(
    val scope: CoroutineScope,
    val downloader: GeckoEngineDownloader,
    val firstState: MutableState<*>,
    val observedState: State<*>,
    val longState: MutableLongState,
    val secondState: MutableState<*>,
    val kind: Int
) : (Any, Composer, Int) -> Any? {

    // kind 0 is used inside a column, any other kind as a lazy list item
    override fun invoke(layoutScope: Any, composer: Composer, changed: Int): Any? = when (kind) {
        // Both branches receive the states in the same order; kind must agree with the receiver
        // actually passed, or the cast throws ClassCastException.
        0 -> geckoEngineColumn(
            scope,
            downloader,
            firstState,
            observedState,
            longState,
            secondState,
            layoutScope as ColumnScope,
            composer,
            changed
        )
        else -> geckoEngineItem(
            scope,
            downloader,
            firstState,
            observedState,
            longState,
            secondState,
            layoutScope as LazyItemScope,
            composer,
            changed
        )
    }
}
