/*
 * Carries seven values shared by two composable functions and forwards them unchanged, together
 * with the Composer and changed mask, to whichever function classId names. As a two-argument
 * function it takes no layout receiver. Any classId other than 0 runs the second function.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.core.update.UpdateChecker
import com.brimevo.core.update.UpdateDownloadState

// Shared holder for two composable lambdas; classId selects which one runs.
class ScreenLambda4(
    val p0: UpdateChecker.ReleaseSummary,
    val p1: Boolean,
    val p2: UpdateDownloadState,
    val p3: Function0<Unit>,
    val p4: Function0<Unit>,
    val p5: Function1<String, Unit>,
    val p6: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(
        composer: Any?,
        changed: Any?
    ): Any? = when (classId) {
        0 -> aboutScreenLambda4_0(p0, p1, p2, p3, p4, p5, p6, composer as Composer, changed as Int)
        else -> aboutScreenLambda4_1(p0, p1, p2, p3, p4, p5, p6, composer as Composer, changed as Int)
    }
}
