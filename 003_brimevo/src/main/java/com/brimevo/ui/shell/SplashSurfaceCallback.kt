/*
 * Plays a splash video from an app asset on a surface, with the player living only while the
 * surface exists. Surface creation builds the player, publishes it in shared state and prepares it
 * asynchronously. Playback starts and the ready flag is set only once preparation finishes, and
 * surface destruction releases the player and clears the state. Both normal completion and any
 * setup failure call onComplete.
 */
package com.brimevo.ui.shell

import android.content.Context
import android.media.MediaPlayer
import android.view.SurfaceHolder

import androidx.compose.runtime.MutableState

internal class SplashSurfaceCallback(
    private val ctx: Context,
    private val assetPath: String,
    private val onComplete: (() -> Unit)?,
    private val enableAudio: Boolean,
    private val videoStartMs: Long,
    private val isPlayerReadyDelegate: MutableState<Boolean>,
    private val mediaPlayerDelegate: MutableState<MediaPlayer?>
) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        val player = MediaPlayer()
        try {
            // openFd throws for an asset stored compressed, and that failure lands in the catch
            // below.
            val afd = ctx.assets.openFd(assetPath)
            mediaPlayerDelegate.value = player.apply {
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                setSurface(holder.surface)
                setVolume(if (enableAudio) 1f else 0f, if (enableAudio) 1f else 0f)
                isLooping = false
                
                setOnPreparedListener {
                    // The start offset is narrowed to Int milliseconds, e.g. 1500L seeks to 1500
                    // ms.
                    seekTo(videoStartMs.toInt())
                    start()
                    isPlayerReadyDelegate.value = true
                }
                
                setOnCompletionListener {
                    onComplete?.invoke()
                }
                
                prepareAsync()
            }
            afd.close()
        } catch (e: Exception) {
            // Releasing the player and calling onComplete ends the splash instead of leaving it
            // waiting on a video that never plays.
            player.release()
            e.printStackTrace()
            onComplete?.invoke()
        }
    }

    override fun surfaceDestroyed(h: SurfaceHolder) {
        // Mirrors SplashPlayerDisposable. Whichever of the two runs second finds null and does
        // nothing.
        mediaPlayerDelegate.value?.release()
        mediaPlayerDelegate.value = null
    }

    override fun surfaceChanged(h: SurfaceHolder, f: Int, w: Int, ht: Int) {}
}
