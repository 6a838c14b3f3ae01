/*
 * Forwards a composable content block to one of eight handler functions. The one stored string
 * goes first, followed by the receiver scope, the Composer and the changed-flags value exactly as
 * the caller supplied them. Any classId outside 0 to 6 runs the lazy-item footer branch.
 */
package com.brimevo.ui.screens

/** Composable three-argument lambda capturing one string; [classId] selects the body that runs. */
class AboutScreenKtLambda51(
    val captured: kotlin.String,
    val classId: kotlin.Int,
) : kotlin.jvm.functions.Function3<kotlin.Any?, kotlin.Any?, kotlin.Any?, kotlin.Any?> {
    /**
     * changed is cast to Int, so the flags must arrive as a boxed Integer. Every branch except 1
     * expects a Compose scope as its receiver, and a receiver of the wrong scope type fails the
     * cast.
     */
    override fun invoke(receiver: kotlin.Any?, composer: kotlin.Any?, changed: kotlin.Any?): kotlin.Any? = when (classId) {
        0 -> AboutScreenKt.animatedFooter(
                captured,
                receiver as androidx.compose.animation.AnimatedVisibilityScope,
                composer as androidx.compose.runtime.Composer,
                changed as kotlin.Int)
        // Here the receiver slot carries a two-argument function instead of a layout or animation
        // scope.
        1 -> CreateAppScreenKt.sectionHeader(
                captured,
                receiver as kotlin.jvm.functions.Function2<kotlin.Any?, kotlin.Any?, kotlin.Unit>,
                composer as androidx.compose.runtime.Composer,
                changed as kotlin.Int)
        2 -> CreateAppWebViewCardsKt.animatedCard(
                captured,
                receiver as androidx.compose.animation.AnimatedVisibilityScope,
                composer as androidx.compose.runtime.Composer,
                changed as kotlin.Int)
        3 -> CreateAppWebViewCardsKt.animatedMessage(
                captured,
                receiver as androidx.compose.animation.AnimatedVisibilityScope,
                composer as androidx.compose.runtime.Composer,
                changed as kotlin.Int)
        4 -> CreateHtmlAppScreenKt.columnFooter(
                captured,
                receiver as androidx.compose.foundation.layout.ColumnScope,
                composer as androidx.compose.runtime.Composer,
                changed as kotlin.Int)
        5 -> CreateHtmlAppScreenKt.columnCard(
                captured,
                receiver as androidx.compose.foundation.layout.ColumnScope,
                composer as androidx.compose.runtime.Composer,
                changed as kotlin.Int)
        // Branch 6 and the default branch both take a LazyItemScope and differ only in the handler
        // they call.
        6 -> StatsScreenKt.lazyItem(
                captured,
                receiver as androidx.compose.foundation.lazy.LazyItemScope,
                composer as androidx.compose.runtime.Composer,
                changed as kotlin.Int)
        else -> StatsScreenKt.lazyItemFooter(
                captured,
                receiver as androidx.compose.foundation.lazy.LazyItemScope,
                composer as androidx.compose.runtime.Composer,
                changed as kotlin.Int)
    }

}
