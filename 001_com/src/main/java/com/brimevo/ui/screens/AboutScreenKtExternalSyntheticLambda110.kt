/*
 * Turns three captured values into a no-argument callback that dispatches by class id. Id 0 runs
 * an About screen action taking a Context, an index and a State. Id 1 runs a
 * CreateAppUserScriptsKt action and any other id a CreateAppWebViewCardsKt action, both taking a
 * list, an index and a Function1.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.State
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class `AboutScreenKt$$ExternalSyntheticLambda110` : Function0<Any?> {
    // Selects which lambda body this instance dispatches to
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Int
    @JvmField val `f$2`: Any?

    constructor(context: Context, index: Int, state: State<*>) {
        `$r8$classId` = 0
        `f$0` = context
        `f$1` = index
        `f$2` = state
    }

    /**
     * The list goes into f$2 and the Function1 into f$0, the reverse of the parameter order.
     * invoke reads both back by field and casts them per branch, so the id must be 1 or higher for
     * these types to cast correctly.
     */
    constructor(list: List<*>, function1: Function1<*, *>, index: Int, classId: Int) {
        `$r8$classId` = classId
        `f$0` = function1
        `f$2` = list
        `f$1` = index
    }

    override fun invoke(): Any? {
        val classId = `$r8$classId`
        val index = `f$1`
        val second = `f$2`
        val first = `f$0`
        when (classId) {
            0 -> return AboutScreenKt.`$r8$lambda$pcB6PC0ZhMnZkGGAADnXLp_lWyU`(first as Context, index, second as State<*>)
            1 -> {
                val function = first as Function1<*, *>
                return CreateAppUserScriptsKt.`$r8$lambda$WU_w2eLd9K_4il5kiKBu9W32Q0I`(second as List<*>, index, function)
            }
            else -> {
                val function = first as Function1<*, *>
                return CreateAppWebViewCardsKt.`$r8$lambda$_dwL695X_QmMtyRl7pV7bfo5YAA`(second as List<*>, index, function)
            }
        }
    }
}
