/*
 * Previews an image or video app full screen. startForPreview turns a WebApp's media settings into
 * a MediaAppConfig and puts it in the launch intent as JSON. onCreate reads it back through
 * configFrom, sets the orientation, may keep the screen on, and then composes mediaAppContent. For
 * video, mediaAppContent owns the player and prepared-flag state and passes them to
 * MediaVideoSurface, which fills them in; the tap handler reads the same state to pause or resume.
 * Images are drawn from the local file with Coil.
 */
package com.brimevo.ui.media

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.brimevo.core.i18n.HostLanguage
import com.brimevo.data.model.AppType
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.WebApp
import com.brimevo.ui.theme.BrimeVoTheme
import com.brimevo.util.GsonProvider
import java.io.File

/**
 * 图片或视频应用的预览：按 [MediaAppConfig] 全屏显示一张图片或播放一个视频（铺满或完整、横屏、
 * 声音、循环、自动播放、背景色、屏幕常亮）。点击视频暂停或继续。
 */
class MediaAppActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it takes effect ahead of anything the activity builds.
        HostLanguage.applyBlocking(this)
        super.onCreate(savedInstanceState)
        val config = configFrom(intent)
        // A missing extra gives null here, and the activity closes without drawing anything.
        if (config == null) {
            finish()
            return
        }
        // Sensor landscape allows either landscape side; any other setting is fixed portrait.
        requestedOrientation = if (config.landscape) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (config.keepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContent { BrimeVoTheme { isDark -> mediaAppContent(config, this, isDark) } }
    }

    companion object {
        /**
         * startForPreview writes the JSON config under this key and configFrom reads it back, so
         * both must use the same name.
         */
        const val EXTRA_CONFIG = "media_app_config"

        /** 预览一个图片或视频应用 */
        fun startForPreview(context: Context, webApp: WebApp) {
            // A WebApp with no media settings opens nothing.
            val media = webApp.mediaConfig ?: return
            // Only AppType.VIDEO becomes "VIDEO" and every other type is shown as an image;
            // landscape is true only for SplashOrientation.LANDSCAPE.
            val config = MediaAppConfig(
                appName = webApp.name,
                mediaType = if (webApp.appType == AppType.VIDEO) "VIDEO" else "IMAGE",
                mediaPath = media.mediaPath,
                enableAudio = media.enableAudio,
                loop = media.loop,
                autoPlay = media.autoPlay,
                fillScreen = media.fillScreen,
                landscape = media.orientation == SplashOrientation.LANDSCAPE,
                backgroundColor = media.backgroundColor,
                keepScreenOn = media.keepScreenOn
            )
            val intent = Intent(context, MediaAppActivity::class.java)
                .putExtra(EXTRA_CONFIG, GsonProvider.gson.toJson(config))
            // Starting an activity from a non-Activity context, such as the application, requires
            // a new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** 启动意图里的配置；没有时为 null */
        fun configFrom(intent: Intent): MediaAppConfig? =
            intent.getStringExtra(EXTRA_CONFIG)?.let { GsonProvider.gson.fromJson(it, MediaAppConfig::class.java) }

        @Composable
        fun mediaAppContent(config: MediaAppConfig, activity: MediaAppActivity, isDarkTheme: Boolean) {
            // Recomputed only when the colour string changes; a string parseColor rejects, such as
            // "#12", falls back to black instead of throwing.
            val background = remember(config.backgroundColor) {
                runCatching { Color(android.graphics.Color.parseColor(config.backgroundColor)) }.getOrDefault(Color.Black)
            }
            // Filled in by MediaVideoSurface and read by the tap handler below; they stay null and
            // false until the player is prepared.
            val player = remember { mutableStateOf<MediaPlayer?>(null) }
            val isPrepared = remember { mutableStateOf(false) }
            Box(Modifier.fillMaxSize().background(background)) {
                // Must match the exact "VIDEO" string that startForPreview writes; anything else
                // is drawn as an image.
                if (config.mediaType == "VIDEO") {
                    MediaVideoSurface(
                        path = config.mediaPath,
                        enableAudio = config.enableAudio,
                        loop = config.loop,
                        autoPlay = config.autoPlay,
                        fillScreen = config.fillScreen,
                        player = player,
                        isPrepared = isPrepared,
                        modifier = Modifier.clickable(remember { MutableInteractionSource() }, indication = null) {
                            val mediaPlayer = player.value
                            // Taps do nothing before preparation, or after a failed setup that
                            // left no player.
                            if (mediaPlayer != null && isPrepared.value) {
                                if (mediaPlayer.isPlaying) mediaPlayer.pause() else mediaPlayer.start()
                            }
                        }
                    )
                } else {
                    // Crop fills the screen and cuts off the overflow; Fit shows the whole image
                    // with background bands.
                    AsyncImage(
                        model = File(config.mediaPath),
                        contentDescription = config.appName,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = if (config.fillScreen) ContentScale.Crop else ContentScale.Fit
                    )
                }
            }
        }
    }
}
