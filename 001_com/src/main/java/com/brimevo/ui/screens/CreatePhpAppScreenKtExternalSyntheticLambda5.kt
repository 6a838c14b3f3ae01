/*
 * Launches a picker through the captured activity result launcher; classId fixes which PHP,
 * Node.js, Python, WordPress, hosts or plugin launch helper is used.
 */
package com.brimevo.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher

// Shared click handler; classId selects which screen's picker gets launched.
class CreatePhpAppScreenKtExternalSyntheticLambda5(
    @JvmField val launcher: ManagedActivityResultLauncher<*, *>,
    @JvmField val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Codes 0 to 9 each map to their own helper, and any other code launches the plugin file
        // picker, so classId 10 and classId 99 behave alike.
        return when (classId) {
            0 -> launchPhpFolderPicker(launcher)
            1 -> launchNodeJsFolderPicker(launcher)
            2 -> launchNodeJsIconPicker(launcher)
            3 -> launchPhpZipPicker(launcher)
            4 -> launchPhpIconPicker(launcher)
            5 -> launchPythonFolderPicker(launcher)
            6 -> launchPythonIconPicker(launcher)
            7 -> launchWordPressZipPicker(launcher)
            8 -> launchWordPressIconPicker(launcher)
            9 -> launchHostsFilePicker(launcher)
            else -> launchPluginFilePicker(launcher)
        }
    }
}
