/*
 * Plays one app's background playlist with at most one MediaPlayer at a time, exposing index,
 * title and playing state as Compose state. Every track change goes through playAt, which first
 * calls stop to release the previous player and its temp file. A finished track calls next, so
 * bgmNextIndex decides from the play mode whether playback continues or stops. The index helpers
 * at the bottom are pure functions of mode, index, size and a random source.
 */
package com.brimevo.core.bgm

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.BgmPlayMode
import java.io.File
import kotlin.random.Random

/**
 * 背景音乐播放器：按 [BgmItem.sortOrder] 播放一个应用 [BgmConfig] 的播放列表，音量与播放模式取自配置。
 * 一首放完按播放模式接下一首（[bgmNextIndex]）。[currentTitle] 与 [isPlaying] 是 Compose 状态。
 */
class BgmPlayer(private val context: Context, config: BgmConfig) {
    /**
     * Sorted once at construction, and every index in this class refers to this sorted order.
     */
    private val playlist = config.playlist.sortedBy { it.sortOrder }
    private val playMode = config.playMode
    private val volume = config.volume.coerceIn(0f, 1f)
    private var player: MediaPlayer? = null
    /** 压缩或加密打包的资源读出后的临时文件 */
    private var tempFile: File? = null

    var currentIndex by mutableIntStateOf(0)
        private set
    var currentTitle by mutableStateOf(playlist.firstOrNull()?.name.orEmpty())
        private set
    var isPlaying by mutableStateOf(false)
        private set

    val currentItem: BgmItem? get() = playlist.getOrNull(currentIndex)

    /** 当前曲目的播放位置（毫秒）；没有在放的曲目时为 0 */
    val positionMs: Long get() = player?.currentPosition?.toLong() ?: 0L

    /** 播放：暂停中的曲目继续，否则从头播放当前曲目 */
    fun play() {
        val current = player
        // With no player, which covers never started, stopped or a track that failed, play
        // restarts the current index from the start. A paused player resumes instead.
        if (current == null) playAt(currentIndex) else if (!isPlaying) {
            current.start()
            isPlaying = true
        }
    }

    fun pause() {
        if (isPlaying) player?.pause()
        isPlaying = false
    }

    fun togglePlayPause() = if (isPlaying) pause() else play()

    /** 停止；再播放时从当前曲目的开头开始 */
    fun stop() {
        player?.release()
        player = null
        tempFile?.delete()
        tempFile = null
        isPlaying = false
    }

    fun next() = moveTo(bgmNextIndex(playMode, currentIndex, playlist.size))

    fun previous() = moveTo(bgmPreviousIndex(playMode, currentIndex, playlist.size))

    fun release() = stop()

    private fun moveTo(index: Int?) = if (index == null) stop() else playAt(index)

    private fun playAt(index: Int) {
        // An out-of-range index does nothing, so an empty playlist never creates a player.
        val item = playlist.getOrNull(index) ?: return
        stop()
        currentIndex = index
        currentTitle = item.name
        val media = MediaPlayer()
        try {
            setSource(media, item)
            media.setVolume(volume, volume)
            // In SEQUENTIAL mode the last track's completion leads to a null index and so to stop.
            media.setOnCompletionListener { next() }
            media.prepare()
            media.start()
            player = media
            isPlaying = true
        } catch (e: Exception) {
            AppLogger.e("BgmPlayer", "Cannot play ${item.path}", e)
            media.release()
        }
    }

    private fun setSource(media: MediaPlayer, item: BgmItem) {
        // Non-asset items play from their path. openFd works only for assets stored uncompressed;
        // when it fails, the bytes are read through AssetDecryptor into a cache file that stop
        // deletes.
        if (!item.isAsset) return media.setDataSource(item.path)
        val fd = runCatching { context.assets.openFd(item.path) }.getOrNull()
        if (fd != null) return fd.use { media.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
        val file = File.createTempFile("bgm", null, context.cacheDir).also { tempFile = it }
        file.writeBytes(AssetDecryptor(context).loadAsset(item.path))
        media.setDataSource(file.path)
    }
}

/**
 * 下一首的位置：列表循环（LOOP）在末尾回到开头，顺序播放（SEQUENTIAL）放完最后一首为 null（停止），
 * 随机播放（SHUFFLE）任取另一首。
 */
internal fun bgmNextIndex(mode: BgmPlayMode, index: Int, size: Int, random: Random = Random.Default): Int? = when {
    size <= 0 -> null
    mode == BgmPlayMode.SHUFFLE -> shuffledIndex(index, size, random)
    index + 1 < size -> index + 1
    mode == BgmPlayMode.LOOP -> 0
    else -> null
}

/** 上一首的位置：列表循环在开头回到末尾，顺序播放停在第一首，随机播放任取另一首 */
internal fun bgmPreviousIndex(mode: BgmPlayMode, index: Int, size: Int, random: Random = Random.Default): Int? = when {
    size <= 0 -> null
    mode == BgmPlayMode.SHUFFLE -> shuffledIndex(index, size, random)
    index > 0 -> index - 1
    mode == BgmPlayMode.LOOP -> size - 1
    else -> 0
}

/**
 * The offset runs from 1 to size-1, so the result is never the current track. With index 2, size 5
 * and nextInt 3, the result is (2+1+3) % 5 = 1.
 */
private fun shuffledIndex(index: Int, size: Int, random: Random): Int =
    if (size == 1) 0 else (index + 1 + random.nextInt(size - 1)) % size
