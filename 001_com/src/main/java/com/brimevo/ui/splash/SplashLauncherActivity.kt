/*
 * Shows a splash screen before launching another package's launch activity. The payload JSON
 * arrives as an intent extra, and without a readable payload the activity just closes. When the
 * media file is missing, the splash is skipped and the target launches at once. Otherwise Compose
 * shows the image or video with a one-second countdown. When the countdown ends, or on a tap if
 * clickToSkip is set, launchTarget runs, and its launched flag ensures the target starts only
 * once.
 */
package com.brimevo.ui.splash

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.brimevo.core.appmodifier.AppModifyPayload
import com.brimevo.core.i18n.HostLanguage
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.SplashType
import com.brimevo.util.GsonProvider
import java.io.File
import kotlinx.coroutines.delay

/**
 * 修改后的快捷方式的入口：按 [AppModifyPayload] 显示启动画面（图片或视频、倒计时、可点击跳过），
 * 结束后打开原应用并关闭自己。
 */
class SplashLauncherActivity : ComponentActivity() {

    /**
     * The countdown and a tap can both call launchTarget; this flag lets only the first one
     * through.
     */
    private var launched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and before any Strings value is read.
        HostLanguage.applyBlocking(this)
        super.onCreate(savedInstanceState)
        val payload = intent.getStringExtra(EXTRA_PAYLOAD)
            ?.let { runCatching { GsonProvider.gson.fromJson(it, AppModifyPayload::class.java) }.getOrNull() }
        if (payload == null) {
            finish()
            return
        }
        val splash = payload.splashConfig
        // No splash config, no media path, or a path that is not an existing file all skip the
        // splash.
        if (splash?.mediaPath == null || !File(splash.mediaPath).isFile) {
            launchTarget(payload)
            return
        }
        // LANDSCAPE follows the sensor in either landscape direction; every other value locks
        // portrait.
        requestedOrientation = if (splash.orientation == SplashOrientation.LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContent {
            // The value is at least 1, so a zero or negative duration still shows the splash for
            // one second.
            val countdown = remember { mutableIntStateOf(splash.duration.coerceAtLeast(1)) }
            LaunchedEffect(Unit) {
                // For example, with duration 3, three one-second delays count 3, 2, 1, 0, and then
                // the target launches. Leaving composition cancels the loop.
                while (countdown.intValue > 0) {
                    delay(1000)
                    countdown.intValue--
                }
                launchTarget(payload)
            }
            // A tap anywhere skips only when clickToSkip is set.
            Box(
                Modifier.fillMaxSize().background(Color.Black)
                    .then(if (splash.clickToSkip) Modifier.clickable { launchTarget(payload) } else Modifier)
            ) {
                if (splash.type == SplashType.VIDEO) {
                    AndroidView(factory = { context ->
                        VideoView(context).apply {
                            setVideoURI(Uri.fromFile(File(splash.mediaPath)))
                            // Muting and the start position are applied only once the player is
                            // prepared. Muting sets both channels to zero.
                            setOnPreparedListener { player ->
                                if (!splash.enableAudio) player.setVolume(0f, 0f)
                                player.seekTo(splash.videoStartMs.toInt())
                                start()
                            }
                        }
                    }, modifier = Modifier.fillMaxSize())
                } else {
                    // Crop fills the screen and may cut the edges; Fit shows the whole image,
                    // possibly with black bars from the Box.
                    AsyncImage(
                        model = splash.mediaPath,
                        contentDescription = Strings.cdSplashScreen,
                        contentScale = if (splash.fillScreen) ContentScale.Crop else ContentScale.Fit,
                        modifier = Modifier.fillMaxSize()
                    )
                }
                // The badge appears when either flag is set. With clickToSkip it shows the skip
                // label followed by the seconds left.
                if (splash.showCountdown || splash.clickToSkip) {
                    Text(
                        if (splash.clickToSkip) "${Strings.skip} ${countdown.intValue}" else countdown.intValue.toString(),
                        color = Color.White,
                        modifier = Modifier.align(Alignment.TopEnd).systemBarsPadding().padding(16.dp)
                            .background(Color.Black.copy(alpha = 0.4f), RoundedCornerShape(12.dp)).padding(horizontal = 10.dp, vertical = 4.dp)
                    )
                }
            }
        }
    }

    /** 打开原应用（只一次）并关闭启动画面 */
    private fun launchTarget(payload: AppModifyPayload) {
        if (launched) return
        launched = true
        // When the package has no launch intent, or startActivity throws, nothing is launched.
        // NEW_TASK starts the target in its own task.
        packageManager.getLaunchIntentForPackage(payload.targetPackage)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ?.let { runCatching { startActivity(it) } }
        // The splash finishes whether or not the target started.
        finish()
    }

    companion object {
        /** 快捷方式 Intent 里 [AppModifyPayload] 的 JSON */
        const val EXTRA_PAYLOAD = "app_modify_payload"
    }
}
