package com.brimevo.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

/** Shared lambda class; [classId] selects which composable body is invoked. */
class BuildApkScreenBoxLambda(
    val classId: Int
) : Function4<BoxScope, PaddingValues, Composer?, Int, Unit> {

    /**
     * Dispatch depends on classId alone, so a given instance always runs the same body.
     */
    override fun invoke(
        scope: BoxScope,
        padding: PaddingValues,
        composer: Composer?,
        changed: Int
    ) = when (classId) {
        // Only classId 0 reaches the first body; every other value, negatives included, runs the
        // else branch.
        0 -> lambdaN3vRzs4zggjDCIAfdBc7IpxJo14(scope, padding, composer, changed)
        else -> lambdac8ZeYjdEngrOnooORKj1ZIZeK3w(scope, padding, composer, changed)
    }
}
