/*
 * Pairs each popup WebView with the Dialog that hosts it, so a later close request can find and
 * dismiss that dialog.
 */
package com.brimevo.core.engine

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

/**
 * 显示脚本 window.open 打开的真实弹窗：弹窗 WebView 放进一个全屏对话框，页面 window.close()
 * 时由 [dismiss] 关掉。
 */
object ScriptPopupHost {

    /**
     * Keyed by popup WebView; an entry lives from show until the dialog is dismissed.
     */
    private val dialogs = mutableMapOf<WebView, Dialog>()

    /** 只有仍在前台的 Activity 能显示弹窗。 */
    fun canShow(context: Context): Boolean =
        context is Activity && !context.isFinishing && !context.isDestroyed

    fun show(context: Context, popup: WebView) {
        val dialog = Dialog(context)
        dialog.setContentView(popup, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Runs however the dialog closes, so the popup WebView is always destroyed after
        // dismissal.
        dialog.setOnDismissListener {
            dialogs.remove(popup)
            popup.destroy()
        }
        dialogs[popup] = dialog
        dialog.show()
    }

    fun dismiss(popup: WebView) {
        dialogs.remove(popup)?.dismiss()
    }
}
