/*
 * Builds the standard secondary screen on a Material 3 Scaffold whose TopAppBar shares the screen
 * background colour. The scaffold's inner padding is split. Start, top and end are applied to the
 * content Box here, while only the bottom inset is handed to content as a PaddingValues, so the
 * caller decides where that space goes.
 */
package com.brimevo.ui.design

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import com.brimevo.core.i18n.Strings

/**
 * 二级页面骨架：顶部栏（返回、标题、操作区）加内容区。
 *
 * 内容区已让出顶部栏与左右系统栏；底部系统栏的高度作为参数交给 [content]，
 * 可滚动内容把它加进自己的内边距，就能滚到导航栏之后而末项仍可见。
 *
 * @param title 顶部栏标题
 * @param onBack 返回回调；null 时不显示返回按钮
 * @param actions 顶部栏右侧操作
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WtaScreen(
    title: String,
    onBack: (() -> Unit)?,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable BoxScope.(PaddingValues) -> Unit,
) {
    // Read once so the Scaffold container and the top bar use the same background colour.
    val colors = MaterialTheme.colorScheme
    Scaffold(
        modifier = modifier,
        containerColor = colors.background,
        topBar = {
            TopAppBar(
                title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    if (onBack != null) {
                        // Shown only when onBack is non-null; otherwise the bar has no navigation
                        // icon. The auto-mirrored arrow points the other way in right-to-left
                        // layouts.
                        WtaIconButton(onClick = onBack, icon = Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = Strings.back)
                    }
                },
                actions = actions,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.background),
            )
        },
    ) { innerPadding ->
        val direction = LocalLayoutDirection.current
        // Start and end need the layout direction to resolve. In right-to-left layouts start
        // becomes the right edge, so the system-bar inset lands on the correct side.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = innerPadding.calculateStartPadding(direction),
                    top = innerPadding.calculateTopPadding(),
                    end = innerPadding.calculateEndPadding(direction),
                ),
        ) {
            // Bottom is left out of the Box padding so content can draw behind the navigation bar.
            // Content must add this value itself, for example to a list's contentPadding, or its
            // last item stays under the bar.
            content(PaddingValues(bottom = innerPadding.calculateBottomPadding()))
        }
    }
}
