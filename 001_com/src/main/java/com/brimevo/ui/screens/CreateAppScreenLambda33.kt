/*
 * Holds thirty-one values captured at construction and forwards them all to lambda18 when invoked.
 * They are a list state, two state holders, a string, twenty-one lists, the view model, three
 * activity result launchers, a no-argument callback and a flag. There is no branching. The invoke
 * signature takes a box scope, padding, a composer and a change mask, and those are appended to
 * the captured values.
 */
package com.brimevo.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * These properties are passed to lambda18 in the order declared here. Many of them share a type
 * (List<Any?>, State<*> or launcher), so a swapped or misplaced argument would still compile.
 * Adding or moving one means changing this list, the call in invoke and lambda18's parameters
 * together.
 */
class CreateAppScreenLambda33(
    val listState: LazyListState,
    val state: State<*>,
    val text: String,
    val items: List<Any?>,
    val stateB: State<*>,
    val model: MainViewModel,
    val launcher: ManagedActivityResultLauncher<*, *>,
    val items1: List<Any?>,
    val items2: List<Any?>,
    val items3: List<Any?>,
    val items4: List<Any?>,
    val items5: List<Any?>,
    val items6: List<Any?>,
    val items7: List<Any?>,
    val items8: List<Any?>,
    val launcher1: ManagedActivityResultLauncher<*, *>,
    val launcher2: ManagedActivityResultLauncher<*, *>,
    val items9: List<Any?>,
    val items10: List<Any?>,
    val items11: List<Any?>,
    val items12: List<Any?>,
    val items13: List<Any?>,
    val items14: List<Any?>,
    val items15: List<Any?>,
    val items16: List<Any?>,
    val items17: List<Any?>,
    val items18: List<Any?>,
    val items19: List<Any?>,
    val callback: Function0<Unit>,
    val items20: List<Any?>,
    val flag: Boolean,
) : Function4<BoxScope, PaddingValues, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * The four call-time arguments go last, after all captured values, so lambda18 receives
     * thirty-five arguments. Nothing from the call is stored, so each invocation passes the
     * current padding and composer.
     */
    override fun invoke(
        scope: BoxScope,
        padding: PaddingValues,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): Unit = lambda18(
        listState, state, text, items, stateB, model, launcher,
        items1, items2, items3, items4, items5, items6, items7, items8,
        launcher1, launcher2, items9, items10, items11, items12, items13,
        items14, items15, items16, items17, items18, items19, callback,
        items20, flag, scope, padding, composer, changed,
    )
}
