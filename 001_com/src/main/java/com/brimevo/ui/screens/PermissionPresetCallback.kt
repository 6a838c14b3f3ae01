/*
 * Binds one saved preset to a handler so it can be passed wherever a no-argument action is
 * expected.
 */
package com.brimevo.ui.screens

import com.brimevo.util.SavedPermissionPreset

/** 把已保存的预设交给回调的无参动作。 */
class PermissionPresetCallback(
    val function: (SavedPermissionPreset) -> Unit,
    val preset: SavedPermissionPreset
) : () -> Unit {
    override fun invoke() {
        function(preset)
    }
}
