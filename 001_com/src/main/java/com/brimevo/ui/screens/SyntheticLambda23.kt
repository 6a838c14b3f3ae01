package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

/** Re-runs one of two composables with the captured callbacks, chosen by [classId]. */
class SyntheticLambda23(
    private val flags: Int,
    private val classId: Int,
    private val onAction: () -> Unit,
    private val onValue: (Any?) -> Unit
) : (Composer, Int) -> Any? {

    override fun invoke(composer: Composer, changed: Int): Any? {
        // Any classId but 0 re-runs the APK section; flags and changed pass through unchanged to
        // either composable.
        return when (classId) {
            0 -> appModifierScreenRestart(onAction, onValue, flags, composer, changed)
            else -> createAppApkSectionRestart(onAction, onValue, flags, composer, changed)
        }
    }
}
