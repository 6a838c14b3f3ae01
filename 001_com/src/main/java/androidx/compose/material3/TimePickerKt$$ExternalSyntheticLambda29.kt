/*
 * Defers a call on a stored index until the function is invoked, with id choosing what the index
 * is applied to. Id 0 sets a TimePickerState selection, id 1 builds a DefaultPagerState, id 2
 * finds a text line for an offset, and any other id looks up an item in a list. target is cast
 * according to id, so its type must match that id.
 */
package androidx.compose.material3

import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.text.selection.SelectableInfo

import com.brimevo.ui.components.ManualLrcAlignerKt

// Deferred call on an index; id selects what the index is applied to.
class `TimePickerKt$$ExternalSyntheticLambda29` : Function0<Any?> {
    @JvmField val id: Int
    @JvmField val index: Int
    @JvmField val target: Any?

    constructor(info: SelectableInfo, index: Int) {
        this.id = 2
        this.target = info
        this.index = index
    }

    constructor(index: Int, target: Any?, id: Int) {
        this.id = id
        this.index = index
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val state = target as TimePickerState
                // The state is written only when the value differs, so a selection that is already
                // current is not set again.
                if (index != state.getSelection_yecRtBI()) {
                    state.setSelection_6_8s6DQ(index)
                }
                return Unit
            }
            1 -> {
                val function = target as Function0<Int>
                // The pager starts at page index with a zero page offset, and function is passed
                // in as the third argument.
                return DefaultPagerState(index, 0.0f, function)
            }
            2 -> return (target as SelectableInfo).textLayoutResult.multiParagraph.getLineForOffset(index)
            else -> return ManualLrcAlignerKt.itemAt(index, target as List<*>)
        }
    }
}
