package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** HTML 应用创建页中不捕获状态的内容 */
internal object `ComposableSingletons$CreateHtmlAppScreenKt` {
    /** 顶栏返回按钮的图标 */
    val `lambda-2`: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = Strings.back) }

    /** 顶栏「创建」按钮的文字 */
    val `lambda-3`: @Composable RowScope.() -> Unit = { Text(Strings.btnCreate) }
}
