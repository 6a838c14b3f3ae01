/*
 * Bundles an activity result launcher and two states into a function object that takes three
 * arguments. Index 0 renders launcherVisibilityContent in an AnimatedVisibilityScope, index 1
 * renders launcherColumnContent in a ColumnScope, and any other classId renders
 * multiWebLauncherColumnContent in a ColumnScope.
 */
package com.brimevo.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class LauncherStateLambda(
    private val classId: Int,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The secondary constructor fixes classId at 2, which falls through to the
     * multiWebLauncherColumnContent branch.
     */
    constructor(
        launcher: ManagedActivityResultLauncher<*, *>,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) : this(2, launcher, firstState, secondState)

    // classId selects which of the three lambda bodies this instance runs
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The untyped arguments are cast to the types the chosen branch needs, so a mismatched
        // scope, composer or changed value makes the cast throw.
        return when (classId) {
            0 -> launcherVisibilityContent(
                firstState, launcher, secondState,
                scope as AnimatedVisibilityScope, composer as Composer, changed as Int
            )
            1 -> launcherColumnContent(
                launcher, firstState, secondState,
                scope as ColumnScope, composer as Composer, changed as Int
            )
            else -> multiWebLauncherColumnContent(
                launcher, firstState, secondState,
                scope as ColumnScope, composer as Composer, changed as Int
            )
        }
    }
}
