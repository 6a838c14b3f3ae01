/*
 * Adapts a one-argument call to one of fourteen fixed targets chosen by arity, each also given the
 * two values stored at construction. The argument is a LazyListScope for branches that add items
 * to a lazy list. Otherwise it is a Uri, a String, a BgmItem, a Boolean or an Int, so an instance
 * acts as either a list-content block or an event callback depending on its arity.
 */
package com.brimevo.ui.components

import android.content.Context
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager

import com.brimevo.core.category.CategoryFilterStore
import com.brimevo.core.market.GfBrowseCategory
import com.brimevo.core.market.GfSort
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcTheme

import java.text.SimpleDateFormat
import java.util.List

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// [arity] selects which captured lambda body invoke() runs.
class BgmSelectorLambda13(
    val arity: Int, val referenced0: Any?, val referenced1: Any?
) : Function1<Any?, Any?> {
    /**
     * Generic casts such as Function1<LrcTheme, Unit> check only the raw interface at runtime.
     * referenced0 may be null only in branch 7, where it is cast to a nullable GfBrowseCategory.
     * Every other cast, including those on p, fails on null.
     */
    override fun invoke(p: Any?): Any? = when(arity) {
        0 -> {
            com.brimevo.ui.components.`$r8$lambda$hgBNyK575bEDNSVHJaWCQkUY2Fo`(
                referenced0 as LrcTheme, referenced1 as
                Function1<LrcTheme, Unit>,
                p as LazyListScope)}
        1 -> {
            com.brimevo.ui.components.`$r8$lambda$GJUAkYM7yN7i5msA1pfsvNSmp3k`(
                referenced0 as Context, referenced1 as Function0<Unit>, p as
                Uri)}
        2 -> {
            com.brimevo.ui.components.`$r8$lambda$_4Z__Oj39TCCzTmpCqzRFPCAOI8`(
                referenced0 as ClipboardManager, referenced1 as MutableState<String>, p as String)}
        3 -> {
            com.brimevo.ui.components.`$r8$lambda$NWIxtolibZD3NmWC3grzmaIYc2o`(
                referenced0 as Function0<Unit>, referenced1 as MutableState<Boolean>, p as
                BgmItem)}
        4 -> {
            com.brimevo.ui.components.`$r8$lambda$gkzl2W8EDn_fJ3Hirbb7Gf51nb8`(
                referenced0 as CategoryFilterStore,
                referenced1 as MutableState<*>,
                p as Boolean)}
        5 -> {
            // Branch 5 passes the captured callback before the config value, the reverse of the
            // value-then-callback order used by branches 0, 1, 6 and 7.
            com.brimevo.ui.components.`$r8$lambda$iMoHEH1SQ3xLncrYDem6CuzLh5I`(
                referenced1 as Function1<ApkEncryptionConfig, Unit>, referenced0 as
                ApkEncryptionConfig, p as Boolean)}
        6 -> {
            com.brimevo.ui.components.`$r8$lambda$C2yxydqZ3rEFgCiFy8u0inR4uXM`(
                referenced0 as GfSort, referenced1 as
                Function1<GfSort, Unit>, p as LazyListScope)}
        7 -> {
            com.brimevo.ui.components.`$r8$lambda$vBssv6Ho99r_5eo3SCj8oxpRijc`(
                referenced0 as GfBrowseCategory?,
                referenced1 as Function1<GfBrowseCategory?, Unit>,
                p as LazyListScope)}
        8 -> {
            com.brimevo.ui.components.`$r8$lambda$CT8o9jyfADEgl2MyW82WOTd1Ufc`(
                referenced0 as MutableState<*>,
                referenced1 as ManagedActivityResultLauncher<String?, Uri?>,
                p as LazyListScope)}
        9 -> {
            com.brimevo.ui.components.`$r8$lambda$lJewCDk9a0R9fZ2WUmEUNGREQJk`(
                referenced0 as LrcData, referenced1 as MutableIntState,
                p as LazyListScope)}
        10 -> {
            com.brimevo.ui.components.`$r8$lambda$IF7JXPhwF_I3gdHdbAt8fbWNLVM`(
                referenced0 as List<*>, referenced1 as SimpleDateFormat,
                p as LazyListScope)}
        11 -> {
            // Branch 11 stores a Function2 whose argument types are not checked by the cast,
            // together with a String, and receives a Boolean.
            com.brimevo.ui.components.`$r8$lambda$_XVOMP_pWgibjmC8V7NJN1VsgOQ`(
                referenced0 as Function2<*, *, *>, referenced1 as String, p as Boolean)}
        12 -> {
            com.brimevo.ui.components.`$r8$lambda$FtVYODSpLkv1uCkncaWl2MFL0nY`(
                referenced0 as MutableState<*>, referenced1 as MutableIntState, p as String)}
        else -> {
            // Every arity outside 0 to 12, such as 13 or -1, lands here. This branch places the
            // argument between the two captures, so p must be an Int and referenced1 a callback
            // taking an Int.
            com.brimevo.ui.components.`$r8$lambda$eE5YRZiP2RxBAJzH_vg3IBeCJZw`(
                referenced0 as List<*>, p as Int, referenced1 as Function1<Int, Unit>)}
    }

    /**
     * Takes the callback first and stores it as referenced1, keeping referenced0 as given. For
     * example, BgmSelectorLambda13(cb, list, 13) holds arity 13, referenced0 list and referenced1
     * cb, which is the layout the else branch casts.
     */
    constructor(function: Function1<*, *>, referenced0: Any?, arity: Int) : this(arity, referenced0, function)
}
