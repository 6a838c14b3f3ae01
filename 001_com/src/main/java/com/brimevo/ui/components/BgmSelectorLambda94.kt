/*
 * Wraps one activity result launcher as a no-argument action, with classId choosing which of eight
 * launch functions receives it. Ids 0 to 6 map to one function each, and every other value falls
 * through to the status bar picker.
 */
package com.brimevo.ui.components

import androidx.activity.compose.ManagedActivityResultLauncher

/** Shared holder for actions that capture an activity result launcher; [classId] selects the action. */
class BgmSelectorLambda94(
    val launcher: ManagedActivityResultLauncher<*, *>,
    val classId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> launchBgmPicker(launcher)
            1 -> launchActivationCodeImport(launcher)
            2 -> launchBgmImport(launcher)
            3 -> launchBackupPicker(launcher)
            4 -> launchFloatingWindowPicker(launcher)
            5 -> launchIconGeneratorPicker(launcher)
            6 -> launchIconLibraryPicker(launcher)
            else -> launchStatusBarPicker(launcher)
        }
    }
}
