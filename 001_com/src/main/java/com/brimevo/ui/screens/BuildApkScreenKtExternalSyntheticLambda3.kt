/*
 * Binds one analysis report to a three-argument function. The function forwards the report, with
 * the scope, Composer and Int it receives, to a BuildApkScreenKt body: id 0 expects a ColumnScope
 * and any other id a LazyItemScope.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brimevo.core.apkbuilder.ApkAnalyzer
import kotlin.jvm.functions.Function3

// Shared lambda class: $r8$classId selects the column-scope or the lazy-item body.
class `BuildApkScreenKt$$ExternalSyntheticLambda3` : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: ApkAnalyzer.AnalysisReport

    constructor(report: ApkAnalyzer.AnalysisReport, i: Int) {
        this.`$r8$classId` = i
        this.`f$0` = report
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val i = this.`$r8$classId`
        val report = this.`f$0`
        // A non-null receiver of the wrong scope type for the id fails the cast before the body
        // runs.
        when (i) {
            0 -> return BuildApkScreenKt.`$r8$lambda$c2PEdvIKXWYz1r6pT5RnCnLCNWg`(report, o as ColumnScope, o1 as Composer, o2 as Int)
            else -> return BuildApkScreenKt.`$r8$lambda$tOb1tnfrc7iPy50Tquo3eO3gm1o`(report, o as LazyItemScope, o1 as Composer, o2 as Int)
        }
    }
}
