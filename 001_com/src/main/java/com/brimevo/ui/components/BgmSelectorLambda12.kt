/*
 * Holds eleven typed captures: a LazyListState, lyric data and theme, two Unit callbacks, a
 * BgmItem and several mutable states. It forwards all of them, followed by the Composer and Int of
 * a two-argument call, to one of two targets.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcTheme

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// [arity] selects which captured lambda body invoke() runs.
class BgmSelectorLambda12(
    val referenced0: LazyListState, val referenced1: LrcData, val referenced2: LrcTheme,
    val referenced3: Function0<Unit>, val referenced4: Function0<Unit>, val referenced5: BgmItem,
    val referenced6: MutableState<*>, val referenced7: MutableIntState, val
    referenced8: MutableLongState, val referenced9: MutableLongState, val referenced10:
    MutableState<*>, val arity: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Only arity 0 picks the first target, and any other value picks the second. Both receive the
     * same arguments in the same order. Because the captures are typed fields, only p0 and p1 are
     * cast here.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = when(arity) {
        0 -> {
            com.brimevo.ui.components.`$r8$lambda$lnuKnjTVT0QmTFLt0SVHmoXILbs`(
                referenced0, referenced1, referenced2,
                referenced3, referenced4, referenced5, referenced6,
                referenced7, referenced8, referenced9,
                referenced10, p0 as Composer, p1 as Int)}
        else -> {
            com.brimevo.ui.components.`$r8$lambda$tQUEZDI1L6bWF_0i5w5NFdbL85s`(
                referenced0, referenced1, referenced2,
                referenced3, referenced4, referenced5, referenced6,
                referenced7, referenced8, referenced9,
                referenced10, p0 as Composer, p1 as Int)}
    }
}
