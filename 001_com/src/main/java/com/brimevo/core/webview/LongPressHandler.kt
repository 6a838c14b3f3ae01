package com.brimevo.core.webview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.webkit.URLUtil
import android.webkit.WebView
import com.brimevo.core.i18n.Strings
import com.brimevo.util.MediaSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 页面长按：从 WebView 的命中结果得出长按的是链接、图片、图片链接还是视频，并执行长按菜单的
 * 动作（复制、保存图片、下载视频）。
 */
class LongPressHandler(private val context: Context) {

    /** 长按命中的内容 */
    sealed class LongPressResult {
        data class Link(val url: String, val title: String? = null) : LongPressResult()
        data class Image(val url: String) : LongPressResult()
        data class ImageLink(val imageUrl: String, val linkUrl: String) : LongPressResult()
        data class Video(val url: String) : LongPressResult()
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** WebView 当前的命中结果；文字、空白处等不弹菜单的位置为 null */
    fun resultOf(webView: WebView): LongPressResult? {
        val hit = webView.hitTestResult
        val extra = hit.extra?.takeIf { it.isNotBlank() } ?: return null
        return when (hit.type) {
            WebView.HitTestResult.SRC_ANCHOR_TYPE -> LongPressResult.Link(extra)
            WebView.HitTestResult.IMAGE_TYPE -> LongPressResult.Image(extra)
            WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                val msg = Handler(Looper.getMainLooper()).obtainMessage()
                webView.requestFocusNodeHref(msg)
                LongPressResult.ImageLink(extra, msg.data.getString("url")?.takeIf { it.isNotBlank() } ?: extra)
            }
            else -> if (isVideoUrl(extra)) LongPressResult.Video(extra) else null
        }
    }

    fun copyToClipboard(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("url", text))
    }

    /** 把图片存进相册；data: 图片直接解码。onResult(成功, 提示文字) 在主线程调用 */
    fun saveImage(imageUrl: String, onResult: (Boolean, String) -> Unit) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                if (imageUrl.startsWith("data:")) {
                    val mime = imageUrl.substringAfter("data:").substringBefore(';').ifBlank { "image/png" }
                    val bytes = Base64.decode(imageUrl.substringAfter(','), Base64.DEFAULT)
                    MediaSaver.saveFromBytes(context, bytes, "image_${System.currentTimeMillis()}.${mime.substringAfter('/')}", mime, "")
                } else {
                    val name = URLUtil.guessFileName(imageUrl, null, null)
                    MediaSaver.saveFromUrl(context, imageUrl, name, MediaSaver.mimeTypeOf(name, "image/jpeg"))
                }
            }
            report(result, onResult)
        }
    }

    fun downloadVideo(videoUrl: String, onResult: (Boolean, String) -> Unit) {
        scope.launch {
            val name = URLUtil.guessFileName(videoUrl, null, null)
            val result = withContext(Dispatchers.IO) {
                MediaSaver.saveFromUrl(context, videoUrl, name, MediaSaver.mimeTypeOf(name, "video/mp4"))
            }
            report(result, onResult)
        }
    }

    private fun report(result: MediaSaver.SaveResult, onResult: (Boolean, String) -> Unit) = when (result) {
        is MediaSaver.SaveResult.Success -> onResult(true, Strings.savedTo.replace("%s", result.path))
        is MediaSaver.SaveResult.Error -> onResult(false, Strings.saveFailedWithReason.replace("%s", result.message))
    }

    private fun isVideoUrl(url: String): Boolean {
        val path = url.substringBefore('?').lowercase()
        return listOf(".mp4", ".webm", ".m3u8", ".mkv", ".mov").any { path.endsWith(it) }
    }
}
