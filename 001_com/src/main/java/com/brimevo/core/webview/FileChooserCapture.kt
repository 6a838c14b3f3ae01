package com.brimevo.core.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebChromeClient
import androidx.core.content.FileProvider
import java.io.File

/**
 * 页面的 `<input type=file capture>`：直接打开相机拍照（接受的类型都是视频时录像），照片写进
 * cacheDir/camera_capture 里的文件，经 FileProvider 交给相机（[CameraCaptureIntents]）。
 */
internal object FileChooserCapture {
    /** [params] 要求拍摄时的相机 intent 与输出地址，否则为 null */
    fun intentFor(context: Context, params: WebChromeClient.FileChooserParams?): Pair<Intent, Uri>? {
        if (params?.isCaptureEnabled != true) return null
        val types = params.acceptTypes.orEmpty().filter { it.isNotBlank() }
        val video = types.isNotEmpty() && types.all { it.startsWith("video/") }
        if (!video && types.isNotEmpty() && types.none { it.startsWith("image/") || it == "*/*" }) return null
        val file = File(context.cacheDir, "camera_capture/capture_${System.currentTimeMillis()}${if (video) ".mp4" else ".jpg"}")
        file.parentFile?.mkdirs()
        val output = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(if (video) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
        CameraCaptureIntents.attachOutput(context, intent, output)
        return intent to output
    }
}
