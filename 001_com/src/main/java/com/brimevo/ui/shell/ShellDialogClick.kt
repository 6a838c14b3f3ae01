/*
 * Dialog click listener whose classId picks both the target and how the captured values f0 and f1
 * are cast; the dialog and the clicked button index are passed on unchanged.
 */
package com.brimevo.ui.shell

import android.content.DialogInterface
import android.webkit.WebChromeClient
import android.widget.EditText

import com.brimevo.core.share.SharedItem

/** Dialog click listener forwarding to [ShellActivity] or [ShellPermissionDelegate] with one captured value. */
class ShellDialogClick(
    private val classId: Int,
    private val f0: Any,
    private val f1: Any,
) : DialogInterface.OnClickListener {
    override fun onClick(p1: DialogInterface, p2: Int) {
        when (classId) {
            // For classId 0 the roles swap: f1 holds the ShellActivity and f0 holds the EditText.
            0 -> (f1 as ShellActivity).onTextDialogConfirmed(
                f0 as EditText,
                p1,
                p2,
            )
            1 -> (f0 as ShellPermissionDelegate).onChooserDialogClick(
                f1 as WebChromeClient.FileChooserParams,
                p1,
                p2,
            )
            else -> (f0 as ShellPermissionDelegate).onSharedItemDialogClick(
                f1 as SharedItem,
                p1,
                p2,
            )
        }
    }
}
