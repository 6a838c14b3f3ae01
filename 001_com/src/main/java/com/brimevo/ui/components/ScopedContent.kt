/*
 * Packs twelve captured values behind one three-argument lambda, so three unrelated screens can
 * supply scoped content without a class each. Each public constructor fixes a classId and stores
 * its arguments into slot0 to slot11 by position. Later, invoke switches on that id, casts every
 * slot back to the type that constructor accepted, and then appends the scope, Composer and Int it
 * receives. The constructor and its invoke branch must agree slot by slot. If parameters are
 * reordered in one but not the other, the result is a ClassCastException or a state passed to the
 * wrong parameter when the content is invoked.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem
import com.brimevo.ui.screens.createAppApkSectionContent
import com.brimevo.ui.screens.createMultiWebAppContent
import kotlinx.coroutines.CoroutineScope

/**
 * `(Row/Column Scope, Composer, Int)` content with three capture layouts.
 * Each variant forwards its captures in constructor order:
 *
 *  classId 0  → lyric aligner row content (RowScope)
 *  classId 1  → APK section content (ColumnScope)
 *  classId 2  → multi-web app screen content (ColumnScope)
 */
internal class ScopedContent private constructor(
    private val classId: Int,
    private val slot0: Any?,
    private val slot1: Any?,
    private val slot2: Any?,
    private val slot3: Any?,
    private val slot4: MutableState<*>,
    private val slot5: MutableState<*>,
    private val slot6: MutableState<*>,
    private val slot7: MutableState<*>,
    private val slot8: MutableState<*>,
    private val slot9: MutableState<*>,
    private val slot10: MutableState<*>,
    private val slot11: MutableState<*>,
) : (Any, Any, Any) -> Unit {

    /** Captures for classId 0 (lyric aligner row content). */
    constructor(
        scope: CoroutineScope,
        context: Context,
        item: BgmItem,
        callback: (Any?) -> Unit,
        intState: MutableIntState,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
        secondIntState: MutableIntState,
        state5: MutableState<*>,
        state6: MutableState<*>,
    ) : this(
        0, scope, context, item, callback, intState,
        state1, state2, state3, state4, secondIntState, state5, state6,
    )

    /** Captures for classId 1 (APK section content). */
    constructor(
        state0: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
        state5: MutableState<*>,
        state6: MutableState<*>,
        state7: MutableState<*>,
        state8: MutableState<*>,
        state9: MutableState<*>,
        state10: MutableState<*>,
        state11: MutableState<*>,
    ) : this(
        1, state0, state1, state2, state3, state4, state5,
        state6, state7, state8, state9, state10, state11,
    )

    /** Captures for classId 2 (multi-web app screen content). */
    constructor(
        state0: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
        intState: MutableIntState,
        floatState: MutableFloatState,
        secondIntState: MutableIntState,
        state8: MutableState<*>,
        state9: MutableState<*>,
        state10: MutableState<*>,
        state11: MutableState<*>,
    ) : this(
        2, state0, state1, state2, state3, state4, intState,
        floatState, secondIntState, state8, state9, state10, state11,
    )

    /**
     * The unchecked casts hold only because each classId is set by the one constructor whose
     * argument types match its branch. The primary constructor is private, so callers cannot pair
     * an id with a different slot layout.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (classId) {
            // For example, secondIntState from the first constructor lands in slot9, so slot9 is
            // narrowed back to MutableIntState here. slot5 to slot8, slot10 and slot11 stay
            // generic states, and p1 must be a RowScope.
            0 -> alignmentRowContent(
                slot0 as CoroutineScope, slot1 as Context, slot2 as BgmItem,
                slot3 as (Any?) -> Unit, slot4 as MutableIntState,
                slot5, slot6, slot7, slot8,
                slot9 as MutableIntState, slot10, slot11,
                p1 as RowScope, p2 as Composer, p3 as Int,
            )
            // The APK layout holds only generic states, so only slot0 to slot3 need a cast,
            // because the primary constructor types them as Any?. The else branch below serves
            // classId 2 and any other value. It narrows slot5 to slot7 back to the int, float and
            // int states of the third constructor.
            1 -> createAppApkSectionContent(
                slot0 as MutableState<*>, slot1 as MutableState<*>,
                slot2 as MutableState<*>, slot3 as MutableState<*>,
                slot4, slot5, slot6, slot7, slot8, slot9, slot10, slot11,
                p1 as ColumnScope, p2 as Composer, p3 as Int,
            )
            else -> createMultiWebAppContent(
                slot0 as MutableState<*>, slot1 as MutableState<*>,
                slot2 as MutableState<*>, slot3 as MutableState<*>,
                slot4, slot5 as MutableIntState, slot6 as MutableFloatState,
                slot7 as MutableIntState, slot8, slot9, slot10, slot11,
                p1 as ColumnScope, p2 as Composer, p3 as Int,
            )
        }
    }
}
