package com.brimevo.ui.screens

import android.net.Uri
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlLoadMode

/** HTML 编辑器状态快照 */
private data class HtmlEditorStateSnapshot(
    val appName: String = "",
    val manualFiles: List<HtmlFile> = emptyList(),
    val appIcon: Uri? = null,
    val enableJavaScript: Boolean = true,
    val enableLocalStorage: Boolean = true,
    val loadMode: HtmlLoadMode = HtmlLoadMode.AUTO
)
