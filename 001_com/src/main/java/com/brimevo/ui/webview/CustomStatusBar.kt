package com.brimevo.ui.webview

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.StatusBarBackgroundType
import com.brimevo.data.model.StatusBarColorMode
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.components.parseHexColor

/** 自定义状态栏的颜色（#RRGGBB 或 #AARRGGBB，读不出时为黑色）乘上背景不透明度 [alpha] */
internal fun customStatusBarColor(hex: String, alpha: Float): Int {
    val color = parseHexColor(hex) ?: Color.Black
    return color.copy(alpha = color.alpha * alpha.coerceIn(0f, 1f)).toArgb()
}

/** 状态栏背景图片（Base64 的 PNG）的位图；读不出时为 null */
internal fun decodeStatusBarImage(encoded: String): ImageBitmap? = runCatching {
    Base64.decode(encoded, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size).asImageBitmap() }
}.getOrNull()

/** 按主题取的状态栏背景图片（Base64 的 PNG）：自定义模式、图片背景且有图时，否则为 null */
internal fun WebViewConfig.statusBarImage(dark: Boolean): String? {
    val image = if (dark) statusBarBackgroundImageDark else statusBarBackgroundImage
    val type = if (dark) statusBarBackgroundTypeDark else statusBarBackgroundType
    return image?.takeIf { it.isNotBlank() && type == StatusBarBackgroundType.IMAGE && isCustomStatusBar(dark) }
}

private fun WebViewConfig.isCustomStatusBar(dark: Boolean) =
    (if (dark) statusBarColorModeDark else statusBarColorMode) == StatusBarColorMode.CUSTOM

/** 自定义状态栏这一带的高度：设了高度时按它，否则为系统状态栏的高度 */
private fun customStatusBarHeight(config: WebViewConfig, systemTop: Dp): Dp =
    if (config.statusBarHeightDp > 0) config.statusBarHeightDp.dp else systemTop

/** 页面内容让出的系统栏：自定义状态栏设了高度时，顶部至少让出这一带 */
@Composable
internal fun pageBarsInsets(config: WebViewConfig, dark: Boolean): WindowInsets =
    if (config.isCustomStatusBar(dark) && config.statusBarHeightDp > 0) WindowInsets.systemBars.union(WindowInsets(top = config.statusBarHeightDp.dp))
    else WindowInsets.systemBars

/**
 * 自定义状态栏在页面里画的部分：图片背景按不透明度铺满这一带；纯色时系统状态栏由窗口着色
 * （见 applyStatusBarColor），这里只补上设定的高度超出系统状态栏的部分。
 */
@Composable
internal fun CustomStatusBarBand(config: WebViewConfig, dark: Boolean) {
    if (!config.isCustomStatusBar(dark)) return
    val systemTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val height = customStatusBarHeight(config, systemTop)
    val alpha = if (dark) config.statusBarBackgroundAlphaDark else config.statusBarBackgroundAlpha
    val encoded = config.statusBarImage(dark)
    val image = remember(encoded) { encoded?.let(::decodeStatusBarImage) }
    if (image != null) {
        Image(image, contentDescription = null, modifier = Modifier.fillMaxWidth().height(height).alpha(alpha), contentScale = ContentScale.Crop)
    } else if (height > systemTop) {
        val color = Color(customStatusBarColor(if (dark) config.statusBarColorDark else config.statusBarColor, alpha))
        Box(Modifier.padding(top = systemTop).fillMaxWidth().height(height - systemTop).background(color))
    }
}
