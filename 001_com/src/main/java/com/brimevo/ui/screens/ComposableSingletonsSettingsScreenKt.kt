/*
 * Holds three row-scoped composable lambdas for the settings screen, each wrapping the Stats
 * dispatcher with id 6, 7 or 8 in a ComposableLambdaImpl keyed by the number in the field name.
 * Their bodies emit nothing: when the Composer decides to run, the function just returns, and
 * otherwise it skips to the end of its group.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletonsSettingsScreenKt {
    internal val `lambda$-1233158585`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-1233158585, ComposableSingletonsStatsScreenKtExternalSyntheticLambda2(6), false) as Function3<RowScope, Composer, Int, Unit>

    internal val `lambda$-1667122266`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-1667122266, ComposableSingletonsStatsScreenKtExternalSyntheticLambda2(8), false) as Function3<RowScope, Composer, Int, Unit>

    internal val `lambda$-798950338`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-798950338, ComposableSingletonsStatsScreenKtExternalSyntheticLambda2(7), false) as Function3<RowScope, Composer, Int, Unit>

    @JvmStatic
    fun `lambda__1233158585$lambda$0`(scope: RowScope, composer: Composer, i: Int): Unit {
        // The condition is negated, so only the skip path does any work: i = 16 leads to the skip,
        // while i = 17 or i = 0 runs the empty body.
        if (!composer.shouldExecute((i and 17) != 16, i and 1)) {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @JvmStatic
    fun `lambda__1667122266$lambda$2`(scope: RowScope, composer: Composer, i: Int): Unit {
        if (!composer.shouldExecute((i and 17) != 16, i and 1)) {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @JvmStatic
    fun `lambda__798950338$lambda$1`(scope: RowScope, composer: Composer, i: Int): Unit {
        if (!composer.shouldExecute((i and 17) != 16, i and 1)) {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
