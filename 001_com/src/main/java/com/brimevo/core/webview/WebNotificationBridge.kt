/*
 * Replaces the page's Notification constructor with one that forwards each new notification to
 * `show`. `show` passes the title, body and tag to ShellPush on the web API channel. The page
 * never triggers a permission prompt: both the permission property and requestPermission report
 * the app's current system notification setting.
 */
package com.brimevo.core.webview

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.core.app.NotificationManagerCompat
import com.brimevo.core.apkbuilder.NotificationConfig
import com.brimevo.core.notification.PushChannel
import com.brimevo.core.notification.ShellPush
import org.json.JSONObject

/**
 * 网页的 Notification API（推送方式为 web_api 的导出应用）：[SCRIPT] 在页面开始时装上 window.Notification，
 * 它的 `new Notification(title, {body, tag})` 经 JS 接口 [JS_INTERFACE] 显示为“网页通知”渠道的系统通知（同一
 * tag 替换前一条），点开打开应用（配置了 clickUrl 时打开它）。权限随系统给应用的通知开关。
 */
class WebNotificationBridge(private val context: Context, private val push: NotificationConfig) {

    @JavascriptInterface
    fun show(title: String, body: String, tag: String) =
        ShellPush.show(context, PushChannel.WEB_API, push, JSONObject().put("id", tag).put("title", title).put("body", body))

    @JavascriptInterface
    fun permission(): String = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) "granted" else "denied"

    companion object {
        const val JS_INTERFACE = "WtaWebNotification"

        /**
         * The __wta flag stops a second run from replacing the object again. requestPermission
         * serves both the callback style and the promise style with the same value, and close does
         * nothing.
         */
        const val SCRIPT = """(function () {
  var bridge = window.WtaWebNotification;
  if (!bridge || (window.Notification && window.Notification.__wta)) return;
  function text(value) { return value == null ? '' : String(value); }
  function WtaNotification(title, options) {
    options = options || {};
    this.title = text(title);
    this.body = text(options.body);
    this.tag = text(options.tag);
    this.data = options.data;
    bridge.show(this.title, this.body, this.tag);
  }
  WtaNotification.prototype.close = function () {};
  WtaNotification.__wta = true;
  Object.defineProperty(WtaNotification, 'permission', { get: function () { return bridge.permission(); } });
  WtaNotification.requestPermission = function (callback) {
    var result = bridge.permission();
    if (callback) callback(result);
    return Promise.resolve(result);
  };
  window.Notification = WtaNotification;
})();"""
    }
}
