/*
 * Binds one app to a preview callback, giving a no-argument function that previews that app.
 */
package com.brimevo.ui.screens

import com.brimevo.data.dao.WebAppSummary

/** 以指定应用调用 onPreviewApp 的预览动作。 */
private class PreviewAppAction(
    private val onPreviewApp: (WebAppSummary) -> Unit,
    private val app: WebAppSummary,
) : () -> Unit {
    override fun invoke() {
        onPreviewApp(app)
    }
}
