/*
 * Builds a pinned launcher shortcut that reopens an app in the document-style preview. It then
 * turns the launcher's response and a manufacturer check into a [ShortcutResult]. After a
 * successful request, the manufacturer hint decides between Pending and Success. When pinning is
 * unsupported, the hint supplies the message.
 */
package com.brimevo.core.export

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebApp
import com.brimevo.ui.webview.WebViewActivity
import com.brimevo.ui.webview.WebViewDocumentActivity
import java.io.File

/**
 * 把应用导出到本机之外：目前是桌面快捷方式（点开即在预览里打开该应用）。
 */
class AppExporter(private val context: Context) {

    /**
     * 请求桌面固定一个打开 [app] 的快捷方式。桌面不支持时按厂商给出开启权限的说明；
     * 国产桌面常需额外权限才显示，请求成功也只算 [ShortcutResult.Pending]。
     */
    fun createShortcut(app: WebApp): ShortcutResult {
        val hint = manufacturerHint()
        // Unsupported launchers get the manufacturer hint when there is one, otherwise the generic
        // message.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return ShortcutResult.PermissionRequired(hint ?: Strings.shortcutPermissionGeneric)
        }
        // 文档式预览各占一个任务，按地址区分应用：再点同一应用的快捷方式回到它的任务
        val intent = Intent(context, WebViewDocumentActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("brimevo://app/${app.id}"))
            .putExtra(WebViewActivity.EXTRA_APP_ID, app.id)
            .putExtra("shortcut_task", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The id is derived from the app id, so pinning the same app again reuses one shortcut id.
        val shortcut = ShortcutInfoCompat.Builder(context, "app_${app.id}")
            .setShortLabel(app.name.ifBlank { "App" })
            .setIcon(shortcutIcon(app))
            .setIntent(intent)
            .build()
        return try {
            when {
                // A false return means the launcher refused the request; this is reported as Error
                // before the hint is checked.
                !ShortcutManagerCompat.requestPinShortcut(context, shortcut, null) -> ShortcutResult.Error(Strings.shortcutPermissionGeneric)
                hint != null -> ShortcutResult.Pending(hint)
                else -> ShortcutResult.Success
            }
        } catch (e: Exception) {
            // Exceptions thrown by the pin request become Error, keeping their message when it is
            // non-null.
            ShortcutResult.Error(e.message ?: Strings.shortcutPermissionGeneric)
        }
    }

    /** 应用的自定义图标，没有（或读不出）时用本应用的图标。 */
    private fun shortcutIcon(app: WebApp): IconCompat {
        // A missing file and an image that cannot be decoded both give null, which falls back to
        // the default system app icon.
        val bitmap = app.iconPath?.takeIf { File(it).isFile }?.let { BitmapFactory.decodeFile(it) }
        return if (bitmap != null) IconCompat.createWithBitmap(bitmap)
        else IconCompat.createWithResource(context, android.R.drawable.sym_def_app_icon)
    }

    /** 需要单独开启快捷方式权限的厂商桌面的说明；其他厂商为 null。 */
    private fun manufacturerHint(): String? = when (Build.MANUFACTURER.lowercase()) {
        "xiaomi", "redmi" -> Strings.shortcutPermissionXiaomi
        "huawei", "honor" -> Strings.shortcutPermissionHuawei
        "oppo", "realme", "oneplus" -> Strings.shortcutPermissionOppo
        "vivo", "iqoo" -> Strings.shortcutPermissionVivo
        "meizu" -> Strings.shortcutPermissionMeizu
        "samsung" -> Strings.shortcutPermissionSamsung
        else -> null
    }
}
