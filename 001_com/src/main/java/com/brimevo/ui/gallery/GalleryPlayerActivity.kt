/*
 * Hosts the gallery player full screen. launch serialises the GalleryConfig to JSON with Gson and
 * sends it in the intent together with a start index and an app id. onCreate parses the config
 * back through configFrom and closes at once if it is missing. It then picks the start page and
 * orientation and shows GalleryPlayerScreen. When rememberPosition is on, the current page is
 * saved per app id in a private SharedPreferences file on every page change.
 */
package com.brimevo.ui.gallery

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.brimevo.core.i18n.HostLanguage
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.SplashOrientation
import com.brimevo.ui.theme.BrimeVoTheme
import com.brimevo.util.GsonProvider

/**
 * 图库应用的播放器：全屏翻页浏览 [GalleryConfig] 的图片和视频（[GalleryPlayerScreen]）。开启"记住
 * 播放位置"时，从头打开的应用回到上次看到的那一项。
 */
class GalleryPlayerActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before any content is set.
        HostLanguage.applyBlocking(this)
        super.onCreate(savedInstanceState)
        val config = configFrom(intent)
        if (config == null) {
            finish()
            return
        }
        // A missing app id reads as -1, so every such launch shares the key position_-1.
        val appId = intent.getLongExtra(EXTRA_APP_ID, -1L)
        val positions = getSharedPreferences(PREFS, MODE_PRIVATE)
        val positionKey = "position_$appId"
        var startIndex = intent.getIntExtra(EXTRA_START_INDEX, 0)
        // Only a start index of 0 is replaced by the saved page, so an explicit index from the
        // caller wins. Example: start 0 with saved 7 opens page 7, while start 3 opens page 3. The
        // screen clamps the result to the item range.
        if (config.rememberPosition && startIndex == 0) startIndex = positions.getInt(positionKey, 0)
        // SENSOR_LANDSCAPE lets the sensor choose between both landscape sides. Any other setting
        // leaves orientation to the system.
        requestedOrientation = if (config.orientation == SplashOrientation.LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        setContent {
            BrimeVoTheme {
                // The page is written with apply(), which saves asynchronously, so page flips do
                // not wait on disk.
                GalleryPlayerScreen(
                    config = config,
                    startIndex = startIndex,
                    onBack = ::finish,
                    onPageChanged = { page ->
                        if (config.rememberPosition) positions.edit().putInt(positionKey, page).apply()
                    }
                )
            }
        }
    }

    companion object {
        const val EXTRA_CONFIG = "gallery_config"
        const val EXTRA_START_INDEX = "start_index"
        const val EXTRA_APP_ID = "app_id"
        internal const val PREFS = "gallery_player"

        /** 打开图库播放器，从第 [startIndex] 项开始 */
        fun launch(context: Context, config: GalleryConfig, startIndex: Int, appId: Long) {
            val intent = Intent(context, GalleryPlayerActivity::class.java)
                .putExtra(EXTRA_CONFIG, GsonProvider.gson.toJson(config))
                .putExtra(EXTRA_START_INDEX, startIndex)
                .putExtra(EXTRA_APP_ID, appId)
            // Starting an activity from a non-Activity context requires NEW_TASK, or startActivity
            // fails.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** 启动意图里的图库配置；没有时为 null */
        fun configFrom(intent: Intent): GalleryConfig? =
            intent.getStringExtra(EXTRA_CONFIG)?.let { GsonProvider.gson.fromJson(it, GalleryConfig::class.java) }
    }
}
