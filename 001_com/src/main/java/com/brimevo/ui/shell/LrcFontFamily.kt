/*
 * Maps a lyric style's font name to a Compose FontFamily, trimming it and ignoring case when
 * matching the generic names.
 */
package com.brimevo.ui.shell

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

/**
 * 歌词样式里的字体名对应的字体：空为系统字体，serif、sans-serif、monospace、cursive 为通用字体族，
 * 其它名称按系统字体名查找。
 */
fun lrcFontFamily(name: String?): FontFamily = when (name?.trim()?.lowercase()) {
    // A null name and a name that is blank after trimming both give the default family. Unmatched
    // names keep their original case and go to Typeface.create, e.g. " Roboto " is looked up as
    // "Roboto".
    null, "" -> FontFamily.Default
    "serif" -> FontFamily.Serif
    "sans-serif", "sans" -> FontFamily.SansSerif
    "monospace" -> FontFamily.Monospace
    "cursive" -> FontFamily.Cursive
    else -> FontFamily(Typeface.create(name.trim(), Typeface.NORMAL))
}
