/*
 * Holds all the state the lyric aligner needs and passes it, in one fixed order, to one of two
 * composable bodies each time Compose invokes the lambda. The instance keeps no state of its own.
 * Every mutable value lives in the captured Compose state holders, so both bodies read and write
 * the same selection, drag, scroll and timing values. The Composer and Int received on invoke are
 * passed last, after the captures.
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

/**
 * Composable `(Composer, Int) -> Unit` content of the lyric aligner with two
 * variants sharing the same captures; [classId] selects which body runs.
 */
internal class AlignmentContent(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val selectedIndex: MutableIntState,
    private val onBack: () -> Unit,
    private val showDialog: MutableState<Boolean?>,
    private val context: Context,
    private val item: BgmItem,
    private val onConfirmAll: (List<LyricLine>?) -> Unit,
    private val is7z: MutableState<Boolean?>,
    private val userLyricsList: MutableState<List<LyricLine>?>,
    private val calibratedTimestamps: MutableState<Set<Int>?>,
    private val editState: MutableState<*>,
    private val dragHandleIndex: MutableIntState,
    private val dragEdgeScrollVelocity: MutableState<Float?>,
    private val startTimeMs: MutableLongState,
    private val endTimeMs: MutableLongState,
    private val currentIndex: MutableIntState,
    private val oldEntryTime: MutableState<Long?>,
    private val classId: Int,
) : (Composer, Int) -> Unit {

    /**
     * p1 and p2 are not used here; they go unchanged as the last two arguments to whichever body
     * runs.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Only classId 0 reaches the primary body. Any other value, not just 1, falls through to
        // the secondary body.
        when (classId) {
            0 -> alignmentContentPrimary(
                listState, scope, selectedIndex, onBack,
                showDialog, context, item, onConfirmAll,
                is7z, userLyricsList, calibratedTimestamps, editState,
                dragHandleIndex, dragEdgeScrollVelocity,
                startTimeMs, endTimeMs, currentIndex, oldEntryTime,
                p1, p2,
            )
            else -> alignmentContentSecondary(
                listState, scope, selectedIndex, onBack,
                showDialog, context, item, onConfirmAll,
                is7z, userLyricsList, calibratedTimestamps, editState,
                dragHandleIndex, dragEdgeScrollVelocity,
                startTimeMs, endTimeMs, currentIndex, oldEntryTime,
                p1, p2,
            )
        }
    }
}
