/*
 * Packages a BgmConfig, a one-argument function and a MutableState into a no-argument callback
 * that forwards all three to one of two targets.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmConfig

class `BgmCardKt$$ExternalSyntheticLambda25` : Function0<Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: BgmConfig?
    @JvmField val `f$1`: Function1<*, *>?
    @JvmField val `f$2`: MutableState<*>?

    constructor(config: BgmConfig?, function: Function1<*, *>?, state: MutableState<*>?) {
        `$r8$classId` = 0
        `f$0` = config
        `f$1` = function
        `f$2` = state
    }

    /**
     * Takes the same parameters as the first constructor in swapped order. The order alone picks
     * id 1, so swapping arguments at a call site changes the target.
     */
    constructor(function: Function1<*, *>?, config: BgmConfig?, state: MutableState<*>?) {
        `$r8$classId` = 1
        `f$1` = function
        `f$0` = config
        `f$2` = state
    }

    override fun invoke(): Any? {
        val state = this.`f$2`
        val config = this.`f$0`
        val function = this.`f$1`
        return when (this.`$r8$classId`) {
            0 -> BgmCardKt.`$r8$lambda$GS_Xx9s76_8tSBHy_OnwF6xcQmQ`(config, function, state)
            else -> BgmSelectorKt.`$r8$lambda$EswU5zQnbMrzKJEo0me52YapSVs`(config, function, state)
        }
    }
}
