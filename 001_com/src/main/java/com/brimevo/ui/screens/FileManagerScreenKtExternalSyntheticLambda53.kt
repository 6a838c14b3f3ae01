/*
 * Carries the arguments of one of seven composable calls and runs the selected one when invoked
 * with a Composer and an Int. Each constructor takes seven values, sets classId (0 to 6, not in
 * declaration order) and spreads the values over seven shared slots. invoke casts the slots back
 * to the types that constructor stored and passes them on with the two call-time arguments. Some
 * targets get the values in constructor order and others in a different one, so any change to a
 * constructor's slot assignment must be matched in its invoke branch.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.port.ProcessPortScanner
import com.brimevo.data.model.WebViewConfig
import kotlinx.coroutines.CoroutineScope

class FileManagerScreenKtExternalSyntheticLambda53 : Function2<Any?, Any?, Any?> {
    // Selects which composable body invoke() runs; set by the constructor used
    val classId: Int
    /**
     * first, second, third, fifth and sixth stay untyped because constructors store different
     * types there (first holds a Context, a Function1 or a MutableState), so invoke casts them per
     * classId. Every constructor puts a MutableState into fourth and seventh, or a
     * MutableIntState, which is itself a MutableState, so those two need no cast.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: MutableState<*>
    val fifth: Any?
    val sixth: Any?
    val seventh: MutableState<*>

    constructor(context: Context, fileEntry: FileEntry, coroutineScope: CoroutineScope, mutableState: MutableState<*>, snackbarHostState: SnackbarHostState, mutableState2: MutableState<*>, mutableState3: MutableState<*>) {
        this.classId = 0
        this.first = context
        this.second = fileEntry
        this.third = coroutineScope
        this.fourth = mutableState
        this.fifth = snackbarHostState
        this.sixth = mutableState2
        this.seventh = mutableState3
    }

    /**
     * Sets classId 2; invoke reads scope, context, jarSigner, mutableState, mutableState2,
     * mutableState3, mutableState4, so createAppApkSection gets mutableState after jarSigner
     * rather than second as taken here.
     */
    constructor(coroutineScope: CoroutineScope, mutableState: MutableState<*>, context: Context, jarSigner: JarSigner, mutableState2: MutableState<*>, mutableState3: MutableState<*>, mutableState4: MutableState<*>) {
        this.classId = 2
        this.third = coroutineScope
        this.first = context
        this.second = jarSigner
        this.fourth = mutableState
        this.sixth = mutableState2
        this.seventh = mutableState3
        this.fifth = mutableState4
    }

    constructor(function1: Function1<*, *>, mutableState: MutableState<*>, mutableState2: MutableState<*>, mutableState3: MutableState<*>, mutableState4: MutableState<*>, mutableState5: MutableState<*>, mutableState6: MutableState<*>) {
        this.classId = 3
        this.first = function1
        this.fourth = mutableState
        this.sixth = mutableState2
        this.seventh = mutableState3
        this.second = mutableState4
        this.third = mutableState5
        this.fifth = mutableState6
    }

    constructor(mutableState: MutableState<*>, mutableState2: MutableState<*>, mutableState3: MutableState<*>, mutableState4: MutableState<*>, mutableState5: MutableState<*>, mutableState6: MutableState<*>, mutableState7: MutableState<*>) {
        this.classId = 4
        this.fourth = mutableState
        this.sixth = mutableState2
        this.seventh = mutableState3
        this.first = mutableState4
        this.second = mutableState5
        this.third = mutableState6
        this.fifth = mutableState7
    }

    /**
     * Sets classId 1. invoke passes str, context, webViewConfig, coroutineScope,
     * snackbarHostState, mutableIntState, mutableState, moving str ahead of context and
     * mutableIntState after the snackbar host; seventh is cast to MutableIntState there.
     */
    constructor(context: Context, str: String, webViewConfig: WebViewConfig, mutableIntState: MutableIntState, coroutineScope: CoroutineScope, snackbarHostState: SnackbarHostState, mutableState: MutableState<*>) {
        this.classId = 1
        this.second = str
        this.first = context
        this.sixth = webViewConfig
        this.third = coroutineScope
        this.fifth = snackbarHostState
        this.seventh = mutableIntState
        this.fourth = mutableState
    }

    /**
     * Sets classId 6, which reaches portRunningServiceRow through the else branch; so does any
     * value outside 0 to 5. The call receives runningService, coroutineScope, context,
     * mutableState, snackbarHostState, mutableState2, mutableState3, which differs from the order
     * taken here.
     */
    constructor(runningService: ProcessPortScanner.RunningService, mutableState: MutableState<*>, coroutineScope: CoroutineScope, snackbarHostState: SnackbarHostState, context: Context, mutableState2: MutableState<*>, mutableState3: MutableState<*>) {
        this.classId = 6
        this.second = runningService
        this.third = coroutineScope
        this.first = context
        this.fourth = mutableState
        this.fifth = snackbarHostState
        this.sixth = mutableState2
        this.seventh = mutableState3
    }

    /**
     * Sets classId 5; fileListRefresh gets these seven values back in exactly this order.
     */
    constructor(mutableState: MutableState<*>, mutableState2: MutableState<*>, list: List<*>, coroutineScope: CoroutineScope, context: Context, snackbarHostState: SnackbarHostState, mutableState3: MutableState<*>) {
        this.classId = 5
        this.fourth = mutableState
        this.sixth = mutableState2
        this.second = list
        this.third = coroutineScope
        this.first = context
        this.fifth = snackbarHostState
        this.seventh = mutableState3
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        val intValue = obj2 as Int
        return when (this.classId) {
            // Slots first to seventh are read in order, so fileEntryDialogContent gets the classId
            // 0 constructor's arguments unchanged.
            0 -> fileEntryDialogContent(this.first as Context, this.second as FileEntry, this.third as CoroutineScope, this.fourth, this.fifth as SnackbarHostState, this.sixth as MutableState<*>, this.seventh, composer, intValue)
            1 -> configTemplateMenuButton(this.second as String, this.first as Context, this.sixth as WebViewConfig, this.third as CoroutineScope, this.fifth as SnackbarHostState, this.seventh as MutableIntState, this.fourth, composer, intValue)
            2 -> createAppApkSection(this.third as CoroutineScope, this.first as Context, this.second as JarSigner, this.fourth, this.sixth as MutableState<*>, this.seventh, this.fifth as MutableState<*>, composer, intValue)
            3 -> createAppUserScripts(this.first as Function1<*, *>, this.fourth, this.sixth as MutableState<*>, this.seventh, this.second as MutableState<*>, this.third as MutableState<*>, this.fifth as MutableState<*>, composer, intValue)
            4 -> multiWebAppScreenRow(this.fourth, this.sixth as MutableState<*>, this.seventh, this.first as MutableState<*>, this.second as MutableState<*>, this.third as MutableState<*>, this.fifth as MutableState<*>, composer, intValue)
            5 -> fileListRefresh(this.fourth, this.sixth as MutableState<*>, this.second as List<*>, this.third as CoroutineScope, this.first as Context, this.fifth as SnackbarHostState, this.seventh, composer, intValue)
            else -> portRunningServiceRow(this.second as ProcessPortScanner.RunningService, this.third as CoroutineScope, this.first as Context, this.fourth, this.fifth as SnackbarHostState, this.sixth as MutableState<*>, this.seventh, composer, intValue)
        }
    }
}
