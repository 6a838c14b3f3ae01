/*
 * Defines the built-in lyric themes and the UI for previewing and choosing one. lrcThemePresets
 * builds a new list on each call, so preset names follow the current Strings. lrcThemeDisplayName
 * uses that list to relabel presets by id. LrcThemePreviewCard renders a sample of one theme,
 * using lrcColor so that unparsable colors fall back to fixed ones. LrcThemePickerDialog lists the
 * presets through LrcThemeItemContent, which is given the current theme and onSelect.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.LrcAnimationType
import com.brimevo.data.model.LrcPosition
import com.brimevo.data.model.LrcTheme
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.shell.lrcFontFamily

/** 预设的歌词样式，名称跟随界面语言；第一个与 [LrcTheme] 的默认值相同 */
fun lrcThemePresets(): List<LrcTheme> = listOf(
    LrcTheme(id = "default", name = Strings.lrcThemeDefault),
    LrcTheme(
        id = "classic", name = Strings.lrcThemeClassic, fontFamily = "serif", textColor = "#F5F5DC",
        highlightColor = "#FFFFFF", backgroundColor = "#99000000", animationType = LrcAnimationType.SLIDE_LEFT,
    ),
    LrcTheme(
        id = "dark", name = Strings.lrcThemeDark, textColor = "#9E9E9E", highlightColor = "#FFFFFF",
        backgroundColor = "#E6000000", shadowEnabled = false, position = LrcPosition.CENTER,
    ),
    LrcTheme(
        id = "energetic", name = Strings.lrcThemeEnergetic, fontSize = 18f, highlightColor = "#FF5722",
        backgroundColor = "#66000000", strokeWidth = 1.5f, animationType = LrcAnimationType.SCALE,
    ),
    LrcTheme(
        id = "karaoke", name = Strings.lrcThemeKaraoke, fontSize = 20f, highlightColor = "#00E5FF",
        strokeWidth = 2f, animationType = LrcAnimationType.KARAOKE,
    ),
    LrcTheme(
        id = "minimal", name = Strings.lrcThemeMinimal, fontSize = 14f, highlightColor = "#FFFFFF",
        backgroundColor = "#00000000", shadowEnabled = false, animationType = LrcAnimationType.NONE,
        showTranslation = false,
    ),
    LrcTheme(
        id = "neon", name = Strings.lrcThemeNeon, fontFamily = "monospace", textColor = "#39FF14",
        highlightColor = "#FF00FF", backgroundColor = "#CC0A0A1A", strokeColor = "#00FFFF", strokeWidth = 1f,
        animationType = LrcAnimationType.TYPEWRITER, position = LrcPosition.TOP,
    ),
    LrcTheme(
        id = "romantic", name = Strings.lrcThemeRomantic, fontFamily = "cursive", textColor = "#FFE4E1",
        highlightColor = "#FF69B4", backgroundColor = "#80401020", animationType = LrcAnimationType.SLIDE_UP,
        position = LrcPosition.CENTER,
    ),
)

/** 样式的显示名：预设按当前语言，自定义样式用它自己的名称 */
internal fun lrcThemeDisplayName(theme: LrcTheme): String =
    lrcThemePresets().find { it.id == theme.id }?.name ?: theme.name

/** 颜色字符串对应的颜色，无法解析时为 [fallback] */
internal fun lrcColor(value: String?, fallback: Color): Color =
    runCatching { Color(android.graphics.Color.parseColor(value)) }.getOrDefault(fallback)

/**
 * 一个歌词样式的预览卡片：在样式的背景上用它的字体、颜色显示当前行与普通行，下面是动画与位置；选中时描边。
 */
@Composable
fun LrcThemePreviewCard(theme: LrcTheme, isSelected: Boolean, onClick: () -> Unit) {
    val fontFamily = lrcFontFamily(theme.fontFamily)
    // Both sample lines share one shadow. Only its color is set, so the offset and blur keep
    // Shadow's defaults.
    val shadow = if (theme.shadowEnabled) Shadow(Color.Black.copy(alpha = 0.8f)) else null
    // The border is the only visual difference between a selected card and an unselected one.
    WtaCard(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        border = if (isSelected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
    ) {
        // Presets show their name in the current language, while custom themes show their stored
        // name.
        Text(lrcThemeDisplayName(theme), style = MaterialTheme.typography.titleSmall)
        // Black is the fallback here, unlike the preview dialog's Transparent, so an unparsable
        // background still gives a dark sample area.
        Column(
            Modifier.fillMaxWidth().padding(vertical = WtaSpacing.small)
                .background(lrcColor(theme.backgroundColor, Color.Black), RoundedCornerShape(8.dp))
                .heightIn(min = 56.dp).padding(WtaSpacing.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The highlighted sample uses the theme's full font size and falls back to the primary
            // color.
            Text(
                Strings.previewLyrics,
                color = lrcColor(theme.highlightColor, MaterialTheme.colorScheme.primary),
                fontSize = theme.fontSize.sp,
                fontFamily = fontFamily,
                style = TextStyle(shadow = shadow),
            )
            // The normal line is drawn at 80% of the size and 70% opacity, for example 20 sp
            // becomes 16 sp.
            Text(
                Strings.lyricsPreview,
                color = lrcColor(theme.textColor, Color.White).copy(alpha = 0.7f),
                fontSize = (theme.fontSize * 0.8f).sp,
                fontFamily = fontFamily,
                style = TextStyle(shadow = shadow),
            )
        }
        Text(
            "${theme.animationType.displayName} · ${theme.position.displayName}",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/** 选择歌词样式：每个预设一张 [LrcThemePreviewCard]，点选即交给 [onSelect] */
@Composable
fun LrcThemePickerDialog(currentTheme: LrcTheme, onSelect: (LrcTheme) -> Unit, onDismiss: () -> Unit) {
    // Rebuilt on each recomposition, so names follow a language change while the dialog is open.
    val themes = lrcThemePresets()
    val itemContent = LrcThemeItemContent(themes, currentTheme, onSelect)
    WtaAlertDialog(
        onDismissRequest = onDismiss,
        title = Strings.selectLyricsTheme,
        confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.close) } },
        text = {
            Text(Strings.selectLyricsThemeHint, style = MaterialTheme.typography.bodySmall)
            LazyColumn(Modifier.heightIn(max = 480.dp)) {
                // No key is given, so items are keyed by position.
                items(
                    count = themes.size,
                    contentType = LrcThemeContentTypeAt(LrcThemeNullKey, themes),
                ) { index ->
                    Column(Modifier.padding(vertical = WtaSpacing.tiny)) { itemContent.invoke(this@items, index) }
                }
            }
        },
    )
}
