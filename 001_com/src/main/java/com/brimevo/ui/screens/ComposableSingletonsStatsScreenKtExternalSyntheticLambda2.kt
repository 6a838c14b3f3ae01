/*
 * Routes each call from one shared Function3 type to a single static composable body, chosen by
 * the integer given at construction. The singleton objects build one instance per id and wrap it
 * in a ComposableLambdaImpl, so that fixed id decides which screen's body runs on every
 * invocation; ids 1 to 5 reach the runtime dependency bodies, 6 to 8 the settings bodies, and the
 * rest the stats bodies.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

// Shared lambda class; classId selects which composable body to run.
class ComposableSingletonsStatsScreenKtExternalSyntheticLambda2(val classId: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Arguments arrive untyped and are cast to the scope, Composer and Int that the body expects,
     * so a mismatched argument fails with a cast exception; each body returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Ids 0 to 12 are matched exactly; any other value, negative or larger, falls through to
        // dispatchStats$lambda$47 with a LazyItemScope cast.
        return when (classId) {
            0 -> ComposableSingletonsStatsScreenKt.`dispatchStats$lambda$45`(p1 as RowScope, p2 as Composer, p3 as Int)
            1 -> ComposableSingletonsRuntimeDepsScreenKt.`lambda_960294422$lambda$5`(p1 as LazyItemScope, p2 as Composer, p3 as Int)
            2 -> ComposableSingletonsRuntimeDepsScreenKt.`lambda__423454150$lambda$6`(p1 as RowScope, p2 as Composer, p3 as Int)
            3 -> ComposableSingletonsRuntimeDepsScreenKt.`lambda_1821104248$lambda$7`(p1 as RowScope, p2 as Composer, p3 as Int)
            4 -> ComposableSingletonsRuntimeDepsScreenKt.`lambda_267231534$lambda$8`(p1 as RowScope, p2 as Composer, p3 as Int)
            5 -> ComposableSingletonsRuntimeDepsScreenKt.`lambda__1235866772$lambda$9`(p1 as RowScope, p2 as Composer, p3 as Int)
            6 -> ComposableSingletonsSettingsScreenKt.`lambda__1233158585$lambda$0`(p1 as RowScope, p2 as Composer, p3 as Int)
            7 -> ComposableSingletonsSettingsScreenKt.`lambda__798950338$lambda$1`(p1 as RowScope, p2 as Composer, p3 as Int)
            8 -> ComposableSingletonsSettingsScreenKt.`lambda__1667122266$lambda$2`(p1 as RowScope, p2 as Composer, p3 as Int)
            9 -> ComposableSingletonsStatsScreenKt.`dispatchStats$lambda$46`(p1 as RowScope, p2 as Composer, p3 as Int)
            10 -> ComposableSingletonsStatsScreenKt.`dispatchStats$lambda$49`(p1 as LazyItemScope, p2 as Composer, p3 as Int)
            11 -> ComposableSingletonsStatsScreenKt.`dispatchStats$lambda$58`(p1 as LazyItemScope, p2 as Composer, p3 as Int)
            12 -> ComposableSingletonsStatsScreenKt.`dispatchStats$lambda$52`(p1 as LazyItemScope, p2 as Composer, p3 as Int)
            else -> ComposableSingletonsStatsScreenKt.`dispatchStats$lambda$47`(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        }
    }
}
