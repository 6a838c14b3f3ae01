package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.ui.agent.components.appChangesReviewRestart

/** Re-runs one of five composables with the captured int and flag, chosen by [classId]. */
class SyntheticLambda64(
    private val value: Int,
    private val classId: Int,
    private val flag: Boolean
) : (Composer, Int) -> Any? {

    /** Defaults to the permission-config branch. */
    constructor(value: Int, flag: Boolean) : this(value, 4, flag)

    override fun invoke(composer: Composer, changed: Int): Any? {
        // classId 0 to 3 select named branches; 4 and any other value select permission config,
        // which the two-argument constructor relies on.
        return when (classId) {
            0 -> appModifierFlagRestart(value, flag, composer, changed)
            1 -> appChangesReviewRestart(value, flag, composer, changed)
            2 -> installProjectDepsRestart(value, flag, composer, changed)
            3 -> linuxEnvironmentRestart(value, flag, composer, changed)
            else -> permissionConfigRestart(value, flag, composer, changed)
        }
    }
}
