/*
 * Adapts a three-argument call into one of fourteen fixed calls chosen by arity. Each call gets
 * the two values stored at construction, then the three invoke arguments. Callers holding it as a
 * Function3 pass a scope, a Composer and an Int. invoke casts the stored values and arguments to
 * the types the chosen target declares and returns that target's result unchanged. The stored
 * values are typed Any? so one class can carry captures of different types. The arity given at
 * construction must match what was stored, or the casts fail when invoke runs.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.brimevo.core.category.CategoryFilterStore
import com.brimevo.core.market.GfBrowseCategory
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.BackgroundRunExportConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.DnsConfig
import com.brimevo.data.model.PortConflictMode
import com.brimevo.data.model.WebViewConfig

import java.util.ArrayList
import java.util.List

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

// [arity] selects which captured lambda body invoke() runs.
class BgmSelectorLambda10(
    val arity: Int, val referenced0: Any?, val referenced1: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch passes referenced0, referenced1, p0, p1, p2 in that order. Casts to generic
     * types such as MutableState<String> or Function1<DnsConfig, Unit> check only the raw
     * interface at runtime, so a mismatch inside the type argument is not caught here. Casts to
     * non-null types fail on null. Only branch 3 accepts a null first capture.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? = when(arity) {
        0 -> {
            com.brimevo.ui.components.`$r8$lambda$zzcC14ovBendDPSKlvisdUuDU0k`(
                referenced0 as BgmItem, referenced1 as MutableState<String>, p0 as ColumnScope,
                p1 as Composer, p2 as Int)}
        1 -> {
            // Arity 1 is the only branch whose scope argument is an AnimatedVisibilityScope.
            // Passing a ColumnScope here fails the cast even though other branches accept one.
            com.brimevo.ui.components.`$r8$lambda$zZqY7P9rOFqM8QsTFp66VXaDLFg`(
                referenced0 as ActivationDialogConfig,
                referenced1 as Function1<ActivationDialogConfig, Unit>,
                p0 as AnimatedVisibilityScope, p1 as Composer, p2 as Int)}
        2 -> {
            // The captured callback takes an Int while the captured state holds a Float, so the
            // two are not interchangeable between branches 2 and 0.
            com.brimevo.ui.components.`$r8$lambda$ZBzlUdjJgV7qFVYUTm6tz6T5KTc`(
                referenced0 as Function1<@ParameterName(name = "value") Int, Unit>, referenced1 as MutableState<Float>, p0 as ColumnScope,
                p1 as Composer, p2 as Int)}
        3 -> {
            // The nullable cast lets referenced0 be null for arity 3, unlike every other branch in
            // this class.
            com.brimevo.ui.components.`$r8$lambda$0HtrHfP_yrG7Q56v5nP_A_50Yq0`(
                referenced0 as BackgroundRunExportConfig?,
                referenced1 as Function1<BackgroundRunExportConfig, Unit>, p0 as RowScope, p1 as Composer,
                p2 as Int)}
        4 -> {
            // Arity 4 requires an ArrayList, not just any List. Arity 6 accepts any List but needs
            // a FlowRowScope instead of a ColumnScope.
            com.brimevo.ui.components.`$r8$lambda$_ZSNRfo_hfQPyo91Wk89VMMNi6c`(
                referenced0 as ArrayList<*>, referenced1 as MutableState<*>, p0 as
                ColumnScope, p1 as Composer, p2 as Int)}
        5 -> {
            com.brimevo.ui.components.`$r8$lambda$m8vs0CQvkOFRLeNDdXtBNEMDkek`(
                referenced0 as CategoryFilterStore, referenced1 as MutableState<*>,
                p0 as ColumnScope, p1 as Composer, p2 as Int)}
        6 -> {
            com.brimevo.ui.components.`$r8$lambda$KUOt_itNnZ_GUKewjtJ8uXD3l9w`(
                referenced0 as List<*>, referenced1 as MutableState<*>, p0 as
                FlowRowScope, p1 as Composer, p2 as Int)}
        7 -> {
            com.brimevo.ui.components.`$r8$lambda$WMSX3culAA5TL_lidjULdwXRtfQ`(
                referenced0 as DnsConfig, referenced1 as Function1<DnsConfig, Unit>, p0 as RowScope,
                p1 as Composer, p2 as Int)}
        8 -> {
            com.brimevo.ui.components.`$r8$lambda$MDqB3e_FOyw1YV_FB8_DIMXpphE`(
                referenced0 as String, referenced1 as MutableState<String?>, p0 as RowScope,
                p1 as Composer, p2 as Int)}
        9 -> {
            com.brimevo.ui.components.`$r8$lambda$Fjz85Gw8ynLBQldi_I64fmN0_uQ`(
                referenced0 as GfBrowseCategory, referenced1 as Function1<GfBrowseCategory, Unit>,
                p0 as LazyItemScope, p1 as Composer, p2 as Int)}
        10 -> {
            // Arity 10 stores another Function3 as its first capture. Only the raw interface is
            // checked, so its argument types are not verified here.
            com.brimevo.ui.components.`$r8$lambda$V6vuqGA_gVvKsTotc6Kfzxf1yJA`(
                referenced0 as Function3<*, *, *, *>, referenced1 as MutableState<*>,
                p0 as ColumnScope, p1 as Composer, p2 as Int)}
        11 -> {
            com.brimevo.ui.components.`$r8$lambda$PkoF_xfG6uDnt98L_e4Ud9JLyMw`(
                referenced0 as PortConflictMode, referenced1 as Function1<PortConflictMode, Unit>,
                p0 as ColumnScope, p1 as Composer, p2 as Int)}
        12 -> {
            com.brimevo.ui.components.`$r8$lambda$BJqg2Ko7GUsJxPyR_JzAJg_47aA`(
                referenced0 as WebViewConfig, referenced1 as Function1<WebViewConfig, Unit>,
                p0 as FlowRowScope, p1 as Composer, p2 as Int)}
        else -> {
            // Every arity outside 0 to 12, negatives included, lands here, and this branch needs
            // both captures to be Strings. For example, arity 13 with a BgmItem stored in
            // referenced0 fails at the String cast.
            com.brimevo.ui.components.`$r8$lambda$9KQOc41BE0StjTmvhs3TruR7s9k`(
                referenced0 as String, referenced1 as String, p0 as ColumnScope, p1 as Composer,
                p2 as Int)}
    }
}
