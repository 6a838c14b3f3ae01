/*
 * Holds two MutableState references and, when invoked with a single argument, passes both states
 * plus that argument to one function, returning that function's result. The argument is first cast
 * to the type the selected branch expects: a Uri, a String or a LazyGridScope.
 */
package com.brimevo.ui.components

import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

// One class serves several lambdas; $r8$classId selects the body that invoke runs.
class `BgmSelectorKt$$ExternalSyntheticLambda71` : Function1<Any?, Any?> {
    /**
     * Values 0 to 4 select named branches; any other value uses the last branch, which expects a
     * Uri.
     */
    @JvmField
    val `$r8$classId`: Int
    @JvmField
    val `f$0`: MutableState<*>
    @JvmField
    val `f$1`: MutableState<*>

    /**
     * classId comes last, and the two states are stored in the order given.
     */
    constructor(firstState: MutableState<*>, secondState: MutableState<*>, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = firstState
        this.`f$1` = secondState
    }

    override fun invoke(p1: Any?): Any? {
        when (this.`$r8$classId`) {
            0 -> {
                // A non-Uri argument throws ClassCastException here; the states are only passed
                // on, not read.
                return `$r8$lambda$oHl0qYDahSVgvs0aObxrNebfRxM`(this.`f$0`, this.`f$1`, p1 as Uri)
            }
            1 -> {
                return `$r8$lambda$IKDGfnaNZeiLdTlDDdsAfr0vzgs`(this.`f$0`, this.`f$1`, p1 as String)
            }
            2 -> {
                return `$r8$lambda$igFjc_pC0H34CHeAf54guQE22WE`(this.`f$0`, this.`f$1`, p1 as String)
            }
            3 -> {
                // Only this branch expects a LazyGridScope rather than a Uri or a String.
                return `$r8$lambda$PziaOC4tvje3IlCS09q9srDe2FY`(this.`f$0`, this.`f$1`, p1 as LazyGridScope)
            }
            4 -> {
                return `$r8$lambda$MpNpUKUaWe7csLrooAozMxZwtsM`(this.`f$0`, this.`f$1`, p1 as String)
            }
            else -> {
                return `$r8$lambda$TF8eu1YwuSrIWIGUMzLMss2Cd0U`(this.`f$0`, this.`f$1`, p1 as Uri)
            }
        }
    }
}
