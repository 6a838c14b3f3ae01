/*
 * Packs a report, a WebApp and thirteen MutableState references into one three-argument function
 * object. Each call goes to one of two static BuildApkScreenKt bodies, picked by the integer id
 * given at construction. With id 0 the arguments are read as a ColumnScope, Composer and Int; with
 * any other id they are read as a LazyItemScope, Composer and Int. The captured values are fixed
 * once the object is built, so every invocation receives the same fifteen references.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.apkbuilder.ApkAnalyzer
import com.brimevo.data.model.WebApp
import kotlin.jvm.functions.Function3

// Shared lambda class: $r8$classId selects the column-scope or the lazy-item body.
class `BuildApkScreenKt$$ExternalSyntheticLambda0` : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set at construction and checked only against 0, so 1, 2 or any other value selects the
     * lazy-item body.
     */
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: ApkAnalyzer.AnalysisReport
    @JvmField val `f$1`: WebApp
    @JvmField val `f$2`: MutableState<*>
    @JvmField val `f$3`: MutableState<*>
    @JvmField val `f$4`: MutableState<*>
    @JvmField val `f$5`: MutableState<*>
    @JvmField val `f$6`: MutableState<*>
    @JvmField val `f$7`: MutableState<*>
    @JvmField val `f$8`: MutableState<*>
    @JvmField val `f$9`: MutableState<*>
    @JvmField val `f$10`: MutableState<*>
    @JvmField val `f$11`: MutableState<*>
    @JvmField val `f$12`: MutableState<*>
    @JvmField val `f$13`: MutableState<*>
    @JvmField val `f$14`: MutableState<*>

    /**
     * The trailing Int is the branch id. The thirteen states are stored in argument order into f$2
     * through f$14, which is also the order both targets receive them in.
     */
    constructor(
        report: ApkAnalyzer.AnalysisReport, app: WebApp, state: MutableState<*>, state1: MutableState<*>,
        state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>,
        state6: MutableState<*>, state7: MutableState<*>, state8: MutableState<*>, state9: MutableState<*>,
        state10: MutableState<*>, state11: MutableState<*>, state12: MutableState<*>, i: Int
    ) {
        this.`$r8$classId` = i
        this.`f$0` = report
        this.`f$1` = app
        this.`f$2` = state
        this.`f$3` = state1
        this.`f$4` = state2
        this.`f$5` = state3
        this.`f$6` = state4
        this.`f$7` = state5
        this.`f$8` = state6
        this.`f$9` = state7
        this.`f$10` = state8
        this.`f$11` = state9
        this.`f$12` = state10
        this.`f$13` = state11
        this.`f$14` = state12
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (this.`$r8$classId`) {
            // The casts assume the caller passes arguments of these types. A non-null argument of
            // another type fails with a ClassCastException before the body runs.
            0 -> return BuildApkScreenKt.`$r8$lambda$64ThEzlPDnD_Ih6dO_t_XDb7l7k`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`, this.`f$14`, o as ColumnScope, o1 as Composer, o2 as Int)
            else -> return BuildApkScreenKt.`$r8$lambda$Q4wxyPlOb4g9wPNHRury6QgItbY`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`, this.`f$14`, o as LazyItemScope, o1 as Composer, o2 as Int)
        }
    }
}
