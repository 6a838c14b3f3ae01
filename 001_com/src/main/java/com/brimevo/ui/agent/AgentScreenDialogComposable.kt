/*
 * Forwards a two-parameter composable call to one of eight targets, handing each the captured
 * action and index plus the Composer. classId 0 to 6 each select a fixed target, and any other
 * value reaches the startup update check.
 */
package com.brimevo.ui.agent

import androidx.compose.material3.CardKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

import com.brimevo.ui.components.DataBackupDialogKt
import com.brimevo.ui.components.InstallPermissionDialogKt
import com.brimevo.ui.components.LanguageSelectorKt
import com.brimevo.ui.components.OnboardingScreenKt
import com.brimevo.ui.components.StartupUpdateCheckKt

/** Composable lambda that forwards to one of several targets chosen by [classId]. */
class AgentScreenDialogComposable(
    val index: Int,
    val classId: Int,
    val action: () -> Unit
) : (Any?, Any?) -> Any? {
    /**
     * p1 must be a Composer, and p2 must be an Int in every branch except 1, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val action = this.action
        val index = this.index
        return when (classId) {
            0 -> AgentScreenKt.dialogContent(action, index, p1 as Composer, p2 as Int)
            1 -> {
                // Unlike the other branches, this one ignores p2. It passes index with its lowest
                // bit set through Updater.updateChangedFlags and returns Unit instead of the
                // call's result.
                CardKt.OnPlatformWindowBoundsChange(action, p1 as Composer, Updater.updateChangedFlags(index or 1))
                Unit
            }
            2 -> AgentScreenKt.sheetContent(action, index, p1 as Composer, p2 as Int)
            3 -> DataBackupDialogKt.dataBackupDialog(action, index, p1 as Composer, p2 as Int)
            4 -> InstallPermissionDialogKt.installPermissionDialog(action, index, p1 as Composer, p2 as Int)
            5 -> LanguageSelectorKt.languageSelector(action, index, p1 as Composer, p2 as Int)
            6 -> OnboardingScreenKt.onboardingScreen(action, index, p1 as Composer, p2 as Int)
            else -> StartupUpdateCheckKt.startupUpdateCheck(action, index, p1 as Composer, p2 as Int)
        }
    }
}
