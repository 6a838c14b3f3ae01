/*
 * Dialog click listener that casts its one captured value f0 to the target chosen by classId and
 * passes on the dialog and the button index.
 */
package com.brimevo.ui.shell

import android.content.DialogInterface

/** Dialog click listener forwarding to [ShellActivity] or [ShellPermissionDelegate]. */
class ShellDialogClickAlt(
    private val classId: Int,
    private val f0: Any,
) : DialogInterface.OnClickListener {
    override fun onClick(p1: DialogInterface, p2: Int) {
        when (classId) {
            0 -> (f0 as ShellActivity).onDialogClick(p1, p2)
            // Any classId above 1 goes to onPermissionDialogClick.
            1 -> (f0 as ShellPermissionDelegate).onChooserPermissionClick(p1, p2)
            else -> (f0 as ShellPermissionDelegate).onPermissionDialogClick(p1, p2)
        }
    }
}
