package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

/**
 * Composable content lambda that captures its arguments and delegates to
 * the Python app screen's label content.
 */
class CreatePythonAppScreenLambda7(
    private val longValue: Long,
    private val text: String,
    private val flag: Boolean,
    private val changedFlags: Int
) : (Composer, Int) -> Any? {

    /**
     * Arguments go out in a different order than captured: flag, text, longValue, then the
     * captured changedFlags before the caller's changed.
     */
    override fun invoke(composer: Composer, changed: Int): Any? =
        pythonAppLabelContent(flag, text, longValue, changedFlags, composer, changed)
}
