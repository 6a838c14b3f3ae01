/*
 * Packs one of five column-scoped composable bodies into a single three-argument function object.
 * A constructor stores up to three captured values, a flag and a selector. invoke casts the scope,
 * composer and flags arguments and forwards them, with the stored values, to the function picked
 * by lambdaId. Each branch casts first, second and third to different types, so callers must put
 * values in the slots their branch reads.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.OrientationMode
import com.brimevo.data.model.WebViewConfig

/** Column content shared by several screens; [lambdaId] selects which section is drawn. */
class ColumnSectionContent : (Any?, Any?, Any?) -> Any? {
    val lambdaId: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean

    /**
     * Stores the function in second, where branches 0 and 1 expect a callback.
     */
    constructor(first: Any?, function: Function<*>, third: Any?, flag: Boolean, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.first = first
        this.second = function
        this.third = third
        this.flag = flag
    }

    /**
     * Stores the same fields as the other constructor, taking the flag first. Branches 2 and 3
     * read first as a callback, while the fallback reads it as an EnvironmentInfo.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        // Any lambdaId outside 0 to 3, for example 7 or -1, draws the Linux environment section. A
        // slot holding the wrong class throws ClassCastException at its cast.
        return when (this.lambdaId) {
            0 -> homeAppCardMenuContent(this.first as WebAppSummary, this.second as () -> Unit, this.third as HomeAppActions, this.flag, scope as ColumnScope, composer as Composer, flags as Int)
            1 -> modifyOutputModeContent(this.first as ModifyOutputMode, this.second as (ModifyOutputMode) -> Unit, this.third as String, this.flag, scope as ColumnScope, composer as Composer, flags as Int)
            2 -> orientationModeContent(this.flag, this.first as (OrientationMode) -> Unit, this.second as OrientationMode, this.third as MutableState<Boolean>, scope as ColumnScope, composer as Composer, flags as Int)
            3 -> webViewConfigContent(this.flag, this.first as (WebViewConfig) -> Unit, this.second as WebViewConfig, this.third as (WebViewConfig) -> Unit, scope as ColumnScope, composer as Composer, flags as Int)
            else -> linuxEnvironmentContent(this.flag, this.first as EnvironmentInfo, this.second as () -> Unit, this.third as () -> Unit, scope as ColumnScope, composer as Composer, flags as Int)
        }
    }
}
