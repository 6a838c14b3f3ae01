/*
 * Renders the inner row of the file-picker button: an icon, an 8 dp gap, and a label. The label
 * reads the shared file-list state, so the button's text recomposes whenever the picked files
 * change.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FileOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.HtmlFile

/**
 * 文件选择按钮的 content 插槽（输出按钮内部内容）
 *
 * Compose 执行层级：invoke(rowScope) -> 输出 Icon(...) 与 Text(...) 到 OutlinedButton 的 Row 内。
 */
internal class FilePickerButtonContent(
    private val htmlFiles: MutableState<List<HtmlFile>>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Icon(Icons.Outlined.FileOpen, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        // An empty list shows the initial "choose file" prompt. Once any file is present, the
        // label switches to the re-select prompt.
        Text(if (htmlFiles.value.isEmpty()) "选择文件" else "重新选择")
    }
}
