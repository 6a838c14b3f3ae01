/*
 * Adapts one of three dialog content functions to the Compose `Function2<Composer?, Int, Unit>`
 * shape. The captured `$id` picks the target, and each target gets the same log snapshot supplier
 * and state.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Shared composable lambda; `$id` selects which screen's content is emitted.
internal class BuildApkScreenComposableLambda(
    private val `$androidLogSnapshot`: () -> String,
    private val `$state`: MutableState<*>,
    private val `$id`: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Any `$id` other than 0 or 1 falls through to the HTML app dialog, so an unknown id never
     * throws here.
     */
    override operator fun invoke(composer: Composer?, intValue: Int): Unit = when (`$id`) {
        0 -> buildApkDialogContent(`$androidLogSnapshot`, `$state`, composer, intValue)
        1 -> createAppDialogContent(`$androidLogSnapshot`, `$state`, composer, intValue)
        else -> createHtmlAppDialogContent(`$androidLogSnapshot`, `$state`, composer, intValue)
    }
}
