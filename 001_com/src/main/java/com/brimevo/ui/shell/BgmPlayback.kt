package com.brimevo.ui.shell

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.bgm.BgmMediaNotifier
import com.brimevo.core.bgm.BgmPlayer
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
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
    LaunchedEffect(start) { if (start && config.autoPlay) player.play() }
    if (config.showNotificationPlayer && start) {
        LaunchedEffect(player.currentTitle, player.isPlaying) { notifier.show(player.currentTitle, player.isPlaying) }
    }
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

/** 当前曲目的当前歌词行（与翻译），用歌词样式的字体、颜色和位置 */
@Composable
private fun BoxScope.BgmLyricLine(player: BgmPlayer, theme: LrcTheme) {
    val context = LocalContext.current
    val item = player.currentItem
    val lrc = produceState<LrcData?>(null, item) { value = withContext(Dispatchers.IO) { item?.let { loadBgmLrc(context, it) } } }
    val position = remember { mutableLongStateOf(0L) }
    LaunchedEffect(player.isPlaying) {
        while (player.isPlaying) {
            position.longValue = player.positionMs
            delay(200)
        }
    }
    val line = lrc.value?.lines?.let { it.getOrNull(lrcLineIndexAt(it, position.longValue)) } ?: return
    val fontFamily = lrcFontFamily(theme.fontFamily)
    val alignment = when (theme.position) {
        LrcPosition.TOP -> Alignment.TopCenter
        LrcPosition.CENTER -> Alignment.Center
        LrcPosition.BOTTOM -> Alignment.BottomCenter
    }
    Column(
        Modifier.align(alignment).padding(24.dp)
            .background(lrcColor(theme.backgroundColor, Color.Transparent), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(line.text, color = lrcColor(theme.highlightColor, Color.White), fontFamily = fontFamily, fontSize = theme.fontSize.sp, textAlign = TextAlign.Center)
        if (theme.showTranslation) line.translation?.let {
            Text(it, color = lrcColor(theme.textColor, Color.White), fontFamily = fontFamily, fontSize = (theme.fontSize * 0.8f).sp, textAlign = TextAlign.Center)
        }
    }
}

/** 曲目的歌词：配置里的歌词，否则读它的 LRC 文件（打包的应用里是 assets 里的文件） */
private fun loadBgmLrc(context: Context, item: BgmItem): LrcData? {
    item.lrcData?.let { return it }
    val path = item.lrcPath ?: return null
    val text = runCatching {
        if (item.isAsset) String(AssetDecryptor(context).loadAsset(path), Charsets.UTF_8) else File(path).readText()
    }.getOrNull() ?: return null
    return BgmStorage.parseLrc(text)
}
