/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a Composer
 * and an Int. The classId 0 constructor captures a settings section's title, subtitle, level,
 * style, flags, items and content functions. The classId 1 constructor captures the full argument
 * set of a lazy list. Both store into the same generic fields, so each field's meaning depends on
 * which constructor ran, and invoke casts them back per branch. Only the lazy list branch reworks
 * its flag integers before the call.
 */
package com.brimevo.ui.design

import androidx.cardview.widget.CardViewApi21Impl
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier

/**
 * Shared composable lambda; classId 0 renders a settings section, classId 1 re-invokes a lazy list.
 */
class WtaSettingsLambda30 : Function2<Any?, Any?, Any?> {
    /**
     * Only 0 has its own branch; every other value takes the lazy list path, which assumes the
     * classId 1 field layout.
     */
    val classId: Int
    /**
     * Holds the LazyListState for classId 1 and the title String for classId 0.
     */
    val callback: Any?
    val extra: Modifier
    val extra1: Any?
    val extra2: Boolean
    val extra3: Any?
    val extra4: Any?
    val value: Boolean
    val callback1: Function1<*, *>
    /**
     * extra5 through extra8 hold the alignment and arrangement values for classId 1. For classId 0
     * they hold the nullable simple flag, the item list and the two content functions.
     */
    val extra5: Any?
    val extra6: Any?
    val extra7: Any?
    val extra8: Any?
    val changed: Int
    /**
     * The section target gets all three flag integers unchanged; the lazy list target gets only
     * changed2 untouched.
     */
    val changed1: Int
    val changed2: Int

    constructor(
        modifier: Modifier,
        lazyListState: LazyListState,
        paddingValues: PaddingValues,
        flag: Boolean,
        flingBehavior: FlingBehavior,
        flag1: Boolean,
        edgeEffect: AndroidEdgeEffectOverscrollEffect,
        horizontal: Alignment.Horizontal,
        vertical: Arrangement.Vertical,
        bias: BiasAlignment.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        function: Function1<*, *>,
        changed: Int,
        changed1: Int,
        changed2: Int,
    ) {
        this.classId = 1
        this.extra = modifier
        this.callback = lazyListState
        this.extra1 = paddingValues
        this.extra2 = flag
        this.extra3 = flingBehavior
        this.value = flag1
        this.extra4 = edgeEffect
        this.extra5 = horizontal
        this.extra6 = vertical
        this.extra7 = bias
        this.extra8 = horizontalArrangement
        this.callback1 = function
        this.changed = changed
        this.changed1 = changed1
        this.changed2 = changed2
    }

    constructor(
        title: String,
        modifier: Modifier,
        subtitle: String,
        level: WtaCapabilityLevel,
        style: WtaSectionHeaderStyle,
        flag: Boolean,
        flag1: Boolean,
        simple: Boolean?,
        function: Function1<*, *>,
        list: List<*>,
        function1: Function3<*, *, *, *>,
        function2: Function3<*, *, *, *>,
        changed: Int,
        changed1: Int,
        changed2: Int,
    ) {
        this.classId = 0
        this.callback = title
        this.extra = modifier
        this.extra1 = subtitle
        this.extra3 = level
        this.extra4 = style
        this.extra2 = flag
        this.value = flag1
        this.extra5 = simple
        this.callback1 = function
        this.extra6 = list
        this.extra7 = function1
        this.extra8 = function2
        this.changed = changed
        this.changed1 = changed1
        this.changed2 = changed2
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> {
                WtaSettingsKt.`$r8$lambda$SJrMpOpkvgNAgcqH1VF8GZNvak0`(
                    callback as String, extra, extra1 as String,
                    extra3 as WtaCapabilityLevel, extra4 as WtaSectionHeaderStyle,
                    extra2, value, extra5 as Boolean?,
                    callback1, extra6 as List<*>,
                    extra7 as Function3<*, *, *, *>,
                    extra8 as Function3<*, *, *, *>,
                    changed, changed1, changed2, p1 as Composer, p2 as Int,
                )
            }
            else -> {
                // Sets bit 0 before the update (for example, changed 6 becomes 7), while changed1
                // is updated without that bit.
                val changedFlags = Updater.updateChangedFlags(changed or 1)
                val changedFlags1 = Updater.updateChangedFlags(changed1)
                CardViewApi21Impl.LazyList(
                    extra, callback as LazyListState, extra1 as PaddingValues, extra2,
                    extra3 as FlingBehavior, value, extra4 as AndroidEdgeEffectOverscrollEffect,
                    extra5 as Alignment.Horizontal, extra6 as Arrangement.Vertical,
                    extra7 as BiasAlignment.Vertical, extra8 as Arrangement.Horizontal,
                    callback1, p1 as Composer, changedFlags, changedFlags1, changed2,
                )
                // The lazy list call's result is not returned; this branch yields Unit.
                Unit
            }
        }
    }
}
