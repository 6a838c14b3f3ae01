/*
 * Draws the background-music overlay inside a Box. It starts playback once start turns true and
 * mirrors the title and play state to the media notification. It can also show a floating player
 * and a timed lyric line. The lyric line loads LRC data off the main thread whenever the current
 * item changes, and it samples the player position every 200 ms while playing. It then picks the
 * line for that time with lrcLineIndexAt. Each line change runs a transition chosen from the
 * theme, and within a line the typewriter and karaoke modes reveal and colour the text by
 * fractions of its length.
 */
package com.brimevo.ui.shell

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.bgm.BgmMediaNotifier
import com.brimevo.core.bgm.BgmPlayer
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcAnimationType
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcPosition
import com.brimevo.data.model.LrcTheme
import com.brimevo.ui.components.lrcColor
import com.brimevo.ui.components.lrcLineIndexAt
import com.brimevo.util.BgmStorage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 应用的背景音乐（预览与导出的壳共用）：[start] 成为 true 时（页面开始加载、启动画面结束后）按
 * autoPlay 开始播放；配置开启时页面上是悬浮播放器与当前歌词行，通知栏里是显示曲目名的通知。
 */
@Composable
internal fun BoxScope.BgmPlayback(config: BgmConfig, player: BgmPlayer, notifier: BgmMediaNotifier, start: Boolean) {
    // Keyed only on start, so turning start back to false does not stop playback, and autoPlay is
    // checked just when start changes.
    LaunchedEffect(start) { if (start && config.autoPlay) player.play() }
    if (config.showNotificationPlayer && start) {
        // Rekeyed on title and playing state, so the notification is shown again each time either
        // one changes.
        LaunchedEffect(player.currentTitle, player.isPlaying) { notifier.show(player.currentTitle, player.isPlaying) }
    }
    // A missing lyric theme falls back to LrcTheme defaults.
    if (config.showLyrics) BgmLyricLine(player, config.lrcTheme ?: LrcTheme())
    if (config.showFloatingPlayer) {
        BgmFloatingPlayer(
            title = player.currentTitle,
            playing = player.isPlaying,
            onPlayPause = player::togglePlayPause,
            onStop = player::stop,
            onPrevious = player::previous,
            onNext = player::next,
        )
    }
}

/**
 * 当前曲目的当前歌词行（与翻译），用歌词样式的字体、颜色、位置、描边和阴影（同 LRC 预览），换行时按样式的动画：
 * 淡入淡出、上滑、左滑、缩放，打字机逐字打出，卡拉 OK 按唱到的进度把这一行从文字颜色染成当前行颜色。
 */
@Composable
private fun BoxScope.BgmLyricLine(player: BgmPlayer, theme: LrcTheme) {
    val context = LocalContext.current
    val item = player.currentItem
    // Keyed on the item, so switching tracks resets the lyrics to null and reloads them. The file
    // or asset read runs on the IO dispatcher.
    val lrc = produceState<LrcData?>(null, item) { value = withContext(Dispatchers.IO) { item?.let { loadBgmLrc(context, it) } } }
    val position = remember { mutableLongStateOf(0L) }
    // The loop ends when playback pauses and restarts when it resumes, so the position stays
    // frozen at its last sample while paused.
    LaunchedEffect(player.isPlaying) {
        while (player.isPlaying) {
            position.longValue = player.positionMs
            delay(200)
        }
    }
    // Nothing is drawn without lyrics, or before the first line's time, where the index is below
    // 0.
    val lines = lrc.value?.lines ?: return
    val index = lrcLineIndexAt(lines, position.longValue).takeIf { it >= 0 } ?: return
    val alignment = when (theme.position) {
        LrcPosition.TOP -> Alignment.TopCenter
        LrcPosition.CENTER -> Alignment.Center
        LrcPosition.BOTTOM -> Alignment.BottomCenter
    }
    val style = TextStyle(
        fontFamily = lrcFontFamily(theme.fontFamily), fontSize = theme.fontSize.sp, textAlign = TextAlign.Center,
        shadow = if (theme.shadowEnabled) Shadow(Color.Black.copy(alpha = 0.8f)) else null
    )
    val highlight = lrcColor(theme.highlightColor, Color.White)
    val textColor = lrcColor(theme.textColor, Color.White)
    // Keyed on the line index, so each new line is new content with its own typed and sung state.
    AnimatedContent(
        index, Modifier.align(alignment).padding(24.dp), transitionSpec = { lrcLineTransition(theme.animationType) }, label = "lyric"
    ) { i ->
        val line = lines[i]
        // Typewriter starts with none of the text shown. Every other mode starts fully shown, so
        // the animation below has nothing to do.
        val typed = remember { Animatable(if (theme.animationType == LrcAnimationType.TYPEWRITER) 0f else 1f) }
        // Takes 80 ms per character, so a 10-character line is fully typed after 800 ms.
        LaunchedEffect(Unit) { typed.animateTo(1f, tween(line.text.length * TYPEWRITER_CHAR_MS, easing = LinearEasing)) }
        // This line ends at the next line's time, and the last line is given 4 s.
        val next = lines.getOrNull(i + 1)?.timeMs ?: (line.timeMs + KARAOKE_LAST_LINE_MS)
        // Example: 1500 ms into a line that runs from 1000 to 3000 gives sung 0.25.
        // coerceAtLeast(1) avoids dividing by zero when two lines share a time, and the 200 ms
        // tween smooths the jumps between position samples.
        val sung by animateFloatAsState(
            if (theme.animationType != LrcAnimationType.KARAOKE) 1f
            else ((position.longValue - line.timeMs).toFloat() / (next - line.timeMs).coerceAtLeast(1)).coerceIn(0f, 1f),
            tween(200, easing = LinearEasing), label = "sung"
        )
        // toInt truncates, so the last character appears only when typed reaches 1.
        val shown = line.text.take((line.text.length * typed.value).toInt())
        val text = buildAnnotatedString {
            // The sung part uses the highlight colour and the rest uses the text colour. Both use
            // the same cut, so together they are exactly the shown text.
            withStyle(SpanStyle(color = highlight)) { append(shown.take((shown.length * sung).toInt())) }
            withStyle(SpanStyle(color = textColor)) { append(shown.drop((shown.length * sung).toInt())) }
        }
        Column(
            Modifier.background(lrcColor(theme.backgroundColor, Color.Transparent), RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(contentAlignment = Alignment.Center) {
                // 描边：先用描边色画字的轮廓，字画在它上面
                if (theme.strokeWidth > 0f) {
                    val outline = Stroke(theme.strokeWidth * 2f, join = StrokeJoin.Round)
                    // The width is doubled because half of a stroke falls inside the glyph and is
                    // covered by the fill drawn on top. The outline uses the plain shown text.
                    Text(shown, style = style.copy(color = lrcColor(theme.strokeColor, Color.Black), drawStyle = outline))
                }
                Text(text, style = style)
            }
            // The translation is neither typed nor karaoke-coloured, and it is drawn at 80% of the
            // font size.
            if (theme.showTranslation) line.translation?.let {
                Text(it, style = style.copy(color = textColor, fontSize = (theme.fontSize * 0.8f).sp))
            }
        }
    }
}

/** 换行动画：打字机与卡拉 OK 在行内动，行之间淡入淡出 */
private fun lrcLineTransition(type: LrcAnimationType): ContentTransform = when (type) {
    LrcAnimationType.NONE -> EnterTransition.None togetherWith ExitTransition.None
    // The new line enters from below by its full height while the old line leaves upward.
    LrcAnimationType.SLIDE_UP -> slideInVertically { it } + fadeIn() togetherWith slideOutVertically { -it } + fadeOut()
    LrcAnimationType.SLIDE_LEFT -> slideInHorizontally { it } + fadeIn() togetherWith slideOutHorizontally { -it } + fadeOut()
    LrcAnimationType.SCALE -> scaleIn(initialScale = 0.6f) + fadeIn() togetherWith scaleOut(targetScale = 1.4f) + fadeOut()
    else -> fadeIn() togetherWith fadeOut()
}

/** 打字机每个字的时长；卡拉 OK 的最后一行按这么长唱完 */
private const val TYPEWRITER_CHAR_MS = 80
private const val KARAOKE_LAST_LINE_MS = 4_000L

/** 曲目的歌词：配置里的歌词，否则读它的 LRC 文件（打包的应用里是 assets 里的文件） */
private fun loadBgmLrc(context: Context, item: BgmItem): LrcData? {
    // Lyrics already present in the config take priority over the file path.
    item.lrcData?.let { return it }
    val path = item.lrcPath ?: return null
    // Any read failure, for an asset or a plain file, yields null, so no lyric line is drawn.
    val text = runCatching {
        if (item.isAsset) String(AssetDecryptor(context).loadAsset(path), Charsets.UTF_8) else File(path).readText()
    }.getOrNull() ?: return null
    return BgmStorage.parseLrc(text)
}
