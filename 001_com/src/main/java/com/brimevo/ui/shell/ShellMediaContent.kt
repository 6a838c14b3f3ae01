/*
 * Shows a media-type app as a full-screen image or video over the configured background color. For
 * video, setShellVideoSource picks the source: an absolute device path first, then a plain asset,
 * then the encrypted asset decrypted into a cache temp file. ShellVideoPlayer keeps the player,
 * that temp file and the reported video size in remembered state, and all its callbacks share it.
 * The SurfaceView callbacks create the player when the surface appears and release it when the
 * surface goes. Both states are also handed to mediaContentDisposeResult, which supplies the
 * dispose result when assetPath changes or the player leaves composition.
 */
package com.brimevo.ui.shell

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.shell.ShellConfig
import java.io.File

/** 媒体应用的图片与视频在 assets 根目录的名字 */
internal const val MEDIA_IMAGE_ASSET = "media_content.png"
internal const val MEDIA_VIDEO_ASSET = "media_content.mp4"

/** 配置里的颜色（#RRGGBB 或 #AARRGGBB）；写错时用 [fallback] */
internal fun shellColor(hex: String, fallback: Color = Color.Black): Color =
    runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrDefault(fallback)

/** 图片或视频应用：全屏显示打包的媒体（[assetRoot] 下的；有 [previewFile] 时是设备上的这个文件），背景是配置的颜色 */
@Composable
fun ShellMediaContent(config: ShellConfig, previewFile: File? = null, assetRoot: String = "") {
    val media = config.mediaConfig
    Box(Modifier.fillMaxSize().background(shellColor(media.backgroundColor)), contentAlignment = Alignment.Center) {
        // Any appType other than "VIDEO" is shown as an image.
        if (config.appType == "VIDEO") {
            // A preview file wins over the packaged asset. assetRoot is joined by plain string
            // concatenation, so a non-empty root must end with its own "/".
            ShellVideoPlayer(
                previewFile?.absolutePath ?: assetRoot + MEDIA_VIDEO_ASSET, loop = media.loop, audio = media.enableAudio, autoPlay = media.autoPlay, fill = media.fillScreen
            )
        } else {
            val context = LocalContext.current
            // Loading runs inside produceState, so the value is null at first; while it is null
            // nothing is drawn except the background.
            val bitmap = produceState<Bitmap?>(null) { value = loadMediaContentPreview(previewFile, context, assetRoot + MEDIA_IMAGE_ASSET) }
            bitmap.value?.let {
                Image(
                    it.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize(),
                    contentScale = if (media.fillScreen) ContentScale.Crop else ContentScale.Fit
                )
            }
        }
    }
}

/**
 * 把打包的视频交给 [player]：明文资源直接读；加密打包的先解密到缓存目录的临时文件，记进 [tempFile]
 * （播放结束时删掉）。绝对路径是设备上的视频文件，直接读。
 */
internal fun setShellVideoSource(context: Context, player: MediaPlayer, assetPath: String, tempFile: MutableState<File?>) {
    // Asset paths are relative, so an absolute path is how a device file such as previewFile is
    // told apart and read directly.
    if (File(assetPath).isAbsolute) return player.setDataSource(assetPath)
    // openFd throws for a missing asset (and for a compressed one); runCatching turns that into
    // null, which falls through to the encrypted copy.
    val plain = runCatching { context.assets.openFd(assetPath) }.getOrNull()
    if (plain != null) {
        // The descriptor gives the offset and length of the asset inside the APK. use closes it
        // once setDataSource has returned.
        plain.use { player.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
        return
    }
    // The whole decrypted asset is read into memory and then written to a new temp file in the
    // cache directory.
    val file = File.createTempFile("shell_video", ".mp4", context.cacheDir)
    file.writeBytes(AssetDecryptor(context).loadAsset(assetPath))
    // Any earlier temp file is deleted before the new one is recorded, so at most one decrypted
    // copy per state holder stays on disk.
    tempFile.value?.delete()
    tempFile.value = file
    player.setDataSource(file.absolutePath)
}

/**
 * 播放打包的视频：[fill] 时铺满，否则按视频比例居中；点一下暂停或继续。放完时（不循环）调用
 * [onCompletion]。[onPlayer] 得到准备好的播放器（图集用它快进快退）。
 */
@Composable
internal fun ShellVideoPlayer(
    assetPath: String,
    loop: Boolean,
    audio: Boolean,
    autoPlay: Boolean,
    fill: Boolean,
    modifier: Modifier = Modifier,
    onCompletion: () -> Unit = {},
    onPlayer: (MediaPlayer?) -> Unit = {},
) {
    val context = LocalContext.current
    // Player, temp file and video size live in remembered state so the surface callbacks, the tap
    // handler and the dispose effect all see the same values.
    val player = remember { mutableStateOf<MediaPlayer?>(null) }
    val tempFile = remember { mutableStateOf<File?>(null) }
    // Width and height stay 0 until the player reports a size, which keeps aspect at 0 and the
    // view full size.
    val videoWidth = remember { mutableIntStateOf(0) }
    val videoHeight = remember { mutableIntStateOf(0) }
    // The completion listener is set once, when the surface is created. Reading through
    // rememberUpdatedState still calls the latest onCompletion.
    val completion = rememberUpdatedState(onCompletion)
    DisposableEffect(assetPath) {
        // Tells the caller its player is gone when assetPath changes or the player leaves
        // composition.
        onDispose { onPlayer(null) }
    }
    DisposableEffect(assetPath) { mediaContentDisposeResult(player, tempFile) }
    // For example, 1920x1080 gives about 1.78; 0 stands for an unknown size.
    val aspect = if (videoWidth.intValue > 0 && videoHeight.intValue > 0) videoWidth.intValue.toFloat() / videoHeight.intValue else 0f
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // With fill on, or with an unknown size, the surface fills the box; otherwise it keeps the
        // video's ratio, centred.
        AndroidView(
            modifier = (if (fill || aspect == 0f) Modifier.fillMaxSize() else Modifier.aspectRatio(aspect))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // Taps before the player exists, or after it is released, do nothing.
                    player.value?.let { if (it.isPlaying) it.pause() else it.start() }
                },
            factory = { ctx ->
                SurfaceView(ctx).apply {
                    holder.addCallback(object : SurfaceHolder.Callback {
                        override fun surfaceCreated(holder: SurfaceHolder) {
                            // A fresh player is built each time a surface is created;
                            // surfaceDestroyed releases the previous one.
                            val mp = MediaPlayer()
                            runCatching {
                                setShellVideoSource(context, mp, assetPath, tempFile)
                                mp.setSurface(holder.surface)
                                mp.isLooping = loop
                                // Audio is muted by setting both channel volumes to zero.
                                if (!audio) mp.setVolume(0f, 0f)
                                mp.setOnVideoSizeChangedListener { _, width, height ->
                                    videoWidth.intValue = width
                                    videoHeight.intValue = height
                                }
                                // onPlayer gets the player only once it is prepared, so a caller
                                // seeking through it never meets an unprepared player.
                                mp.setOnPreparedListener {
                                    if (autoPlay) it.start()
                                    onPlayer(it)
                                }
                                mp.setOnCompletionListener { completion.value() }
                                // Preparation is asynchronous, and player.value is set right away
                                // so taps and surfaceDestroyed can reach the player before it is
                                // ready.
                                mp.prepareAsync()
                                player.value = mp
                            }.onFailure {
                                // On any failure during setup, the partly configured player is
                                // released and player.value keeps its previous value.
                                mp.release()
                                AppLogger.e("ShellMedia", "Cannot play $assetPath", it)
                            }
                        }

                        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

                        override fun surfaceDestroyed(holder: SurfaceHolder) {
                            // Ties the player's life to the surface; clearing the state turns
                            // later taps into no-ops.
                            player.value?.release()
                            player.value = null
                        }
                    })
                }
            }
        )
    }
}
