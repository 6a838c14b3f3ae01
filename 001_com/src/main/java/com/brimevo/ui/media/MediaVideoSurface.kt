/*
 * Plays a video file on a SurfaceView through one MediaPlayer per path. A DisposableEffect keyed
 * on path builds and configures the player, starts async preparation and publishes it through
 * player; onPrepared then sets isPrepared and the video size. The surface callbacks and the effect
 * each attach the surface to whichever player exists, so playback works whether the surface or the
 * player comes first. The reported video size sets the view's scale inside a clipped box.
 */
package com.brimevo.ui.media

import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.math.max
import kotlin.math.min

/**
 * 一个视频文件：[MediaPlayer] 画在 SurfaceView 上，[fillScreen] 时按比例放大裁剪铺满，否则完整显示。
 * 播放器与是否已准备好写进 [player]、[isPrepared]，供手势和控制条使用；离开组合时释放播放器。
 * 图片/视频应用和图库播放器共用。
 */
@Composable
internal fun MediaVideoSurface(
    path: String,
    enableAudio: Boolean,
    loop: Boolean,
    autoPlay: Boolean,
    fillScreen: Boolean,
    player: MutableState<MediaPlayer?>,
    isPrepared: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    errorListener: MediaPlayer.OnErrorListener? = null,
    onCompletion: () -> Unit = {},
) {
    // Reset to zero for each new path; zero means the size is unknown, so the surface just fills
    // the box.
    val videoSize = remember(path) { mutableStateOf(IntSize.Zero) }
    val holder = remember { mutableStateOf<SurfaceHolder?>(null) }
    // The completion listener is set once per player, so it goes through this to call the latest
    // onCompletion.
    val completion by rememberUpdatedState(onCompletion)
    // Only a path change rebuilds the player; new loop, audio, autoPlay or errorListener values
    // are not applied to a running one.
    DisposableEffect(path) {
        isPrepared.value = false
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.isLooping = loop
            if (!enableAudio) mediaPlayer.setVolume(0f, 0f)
            mediaPlayer.setOnPreparedListener { prepared ->
                isPrepared.value = true
                videoSize.value = IntSize(prepared.videoWidth, prepared.videoHeight)
                if (autoPlay) prepared.start()
            }
            mediaPlayer.setOnVideoSizeChangedListener { _, width, height -> videoSize.value = IntSize(width, height) }
            mediaPlayer.setOnCompletionListener { completion() }
            errorListener?.let(mediaPlayer::setOnErrorListener)
            // If the surface already exists it is attached now; otherwise surfaceCreated attaches
            // it later.
            holder.value?.takeIf { it.surface.isValid }?.let(mediaPlayer::setDisplay)
            mediaPlayer.prepareAsync()
            // Published only after setup succeeds; on an exception player stays null, so taps do
            // nothing.
            player.value = mediaPlayer
        } catch (e: Exception) {
            android.util.Log.w("MediaVideoSurface", "cannot play $path", e)
            // Setup failures reach the same listener as playback errors, with unknown/IO codes.
            errorListener?.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
        }
        onDispose {
            // State is cleared before release, so no handler picks up a released player.
            player.value = null
            isPrepared.value = false
            mediaPlayer.release()
        }
    }
    BoxWithConstraints(modifier.fillMaxSize().clipToBounds(), contentAlignment = Alignment.Center) {
        val size = videoSize.value
        val surfaceModifier = if (size.width > 0 && size.height > 0) {
            // Scales are in pixels. For a 1080×2400 box and a 1920×1080 video, scaleX is 0.5625
            // and scaleY about 2.22. Fill uses 2.22, giving about 4267×2400 with the sides cropped
            // by clipToBounds; fit uses 0.5625, giving 1080×607.5.
            val scaleX = constraints.maxWidth / size.width.toFloat()
            val scaleY = constraints.maxHeight / size.height.toFloat()
            val scale = if (fillScreen) max(scaleX, scaleY) else min(scaleX, scaleY)
            // requiredSize lets the surface grow past the box when filling; toDp turns the pixel
            // size back into dp.
            with(LocalDensity.current) { Modifier.requiredSize((size.width * scale).toDp(), (size.height * scale).toDp()) }
        } else {
            Modifier.fillMaxSize()
        }
        AndroidView(
            factory = { context ->
                SurfaceView(context).apply {
                    this.holder.addCallback(object : SurfaceHolder.Callback {
                        override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                            holder.value = surfaceHolder
                            // The player may already exist, for example when it was created before
                            // this surface.
                            player.value?.setDisplay(surfaceHolder)
                        }

                        override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

                        override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                            holder.value = null
                            // Detaching keeps the player from drawing to a destroyed surface.
                            player.value?.setDisplay(null)
                        }
                    })
                }
            },
            modifier = surfaceModifier
        )
    }
}
