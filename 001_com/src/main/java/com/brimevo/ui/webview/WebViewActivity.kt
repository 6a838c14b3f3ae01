package com.brimevo.ui.webview

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.i18n.HostLanguage
import com.brimevo.core.webview.DirectoryPickerHost
import com.brimevo.core.webview.DirectoryPickerRegistry
import com.brimevo.core.webview.CameraCaptureIntents
import com.brimevo.core.webview.FileChooserCapture
import com.brimevo.core.webview.BackgroundMediaRuntime
import com.brimevo.core.webview.FileChooserLifetime
import com.brimevo.core.webview.WtaWebView
import com.brimevo.core.webview.publishSafeAreaInsets
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.model.StatusBarColorMode
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.theme.BrimeVoTheme
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 预览一个已保存的应用：按应用 id 读出应用，在 WebView 里打开它，带上应用的全部 WebView 设置、
 * 返回键行为、激活、公告、启动画面、广告拦截、用户脚本与自动刷新（见 [WebViewScreen]）。
 */
open class WebViewActivity : ComponentActivity() {

    /** 全屏视频的视图（页面请求全屏时） */
    var customView: View? = null
        private set
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /** 后台播放（应用开了时）：页面在播放时切到后台不暂停 */
    val backgroundMedia = BackgroundMediaRuntime({ webView }, { browserSurface }) {
        webView?.evaluateJavascript(DISPATCH_VISIBILITY_CHANGE, null)
    }

    var webView: WebView? = null
        set(value) {
            field = value
            backgroundMedia.bind((value as? WtaWebView)?.mediaSession)
        }
    var browserSurface: BrowserSurface? = null
        set(value) {
            field = value
            value?.gecko?.let { backgroundMedia.bind(it.mediaSession) }
        }

    /** 从数据库读出的应用 */
    var resolvedSavedApp: WebApp? = null
        private set
    var enableBackStatePreservation: Boolean = true
        private set
    var immersiveFullscreenEnabled: Boolean = false
        private set
    var statusBarColorMode: StatusBarColorMode = StatusBarColorMode.TRANSPARENT
        private set
    var statusBarColorModeDark: StatusBarColorMode = StatusBarColorMode.TRANSPARENT
        private set
    var statusBarCustomColor: String = "#000000"
        private set
    var statusBarCustomColorDark: String = "#000000"
        private set
    var statusBarBackgroundAlpha: Float = 1f
        private set
    var statusBarBackgroundAlphaDark: Float = 1f
        private set

    /** 内存紧张时拆掉的 WebView 的状态，重建时恢复 */
    internal var stashedWebViewState: Bundle? = null
        private set

    private var fileChooserLauncher: ActivityResultLauncher<Intent>? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var permissionResult: ((Boolean) -> Unit)? = null

    private var directoryPicker: DirectoryPickerHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        HostLanguage.applyBlocking(this)
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            FileChooserLifetime.callback()?.onReceiveValue(captureResult(result.resultCode) ?: WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
            FileChooserLifetime.markClosed()
        }
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            permissionResult?.invoke(granted.isNotEmpty() && granted.values.all { it })
            permissionResult = null
        }
        onBackPressedDispatcher.addCallback(this, WebViewBackCallback(this, null))
        // 页面的本地文件夹（NativeBridge.pickDirectory）用这个界面的文件夹选择
        directoryPicker = DirectoryPickerHost(this).also { DirectoryPickerRegistry.install(it) }
        val appId = intent.getLongExtra(EXTRA_APP_ID, -1L)
        lifecycleScope.launch {
            val repository = WebAppRepository(AppDatabase.getInstance(applicationContext).webAppDao())
            val app = repository.getWebApp(appId)
            if (app == null) {
                finish()
                return@launch
            }
            resolve(app)
            val isDark = (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES
            WebViewActivityOnCreateStatusBar(this@WebViewActivity, isDark)(this)
            app.iconPath?.let { path ->
                val icon = WebViewActivityApplySeparateTaskDescriptionIcon(this@WebViewActivity, path)(this)
                @Suppress("DEPRECATION")
                setTaskDescription(ActivityManager.TaskDescription(app.name, icon))
            }
            setContent {
                BrimeVoTheme { WebViewScreen(app = app, activity = this@WebViewActivity) }
            }
        }
    }

    private fun resolve(app: WebApp) {
        val config = app.webViewConfig
        resolvedSavedApp = app
        enableBackStatePreservation = config.enableBackStatePreservation
        immersiveFullscreenEnabled = config.fullscreenEnabled
        statusBarColorMode = config.statusBarColorMode
        statusBarColorModeDark = config.statusBarColorModeDark
        statusBarCustomColor = config.statusBarColor
        statusBarCustomColorDark = config.statusBarColorDark
        statusBarBackgroundAlpha = config.statusBarBackgroundAlpha
        statusBarBackgroundAlphaDark = config.statusBarBackgroundAlphaDark
        if (config.landscapeMode) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        backgroundMedia.enabled = config.backgroundMediaPlayback
        publishSafeAreaInsets(config.displayCutoutMode)
        if (immersiveFullscreenEnabled) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                if (!config.showStatusBarInFullscreen) hide(WindowInsetsCompat.Type.statusBars())
                if (!config.showNavigationBarInFullscreen) hide(WindowInsetsCompat.Type.navigationBars())
            }
        }
    }

    /** 状态栏图标是否用浅色：应用指定了深色图标时按它，否则深色主题用浅色图标 */
    fun resolvedStatusIcons(isDarkTheme: Boolean): Boolean {
        val config = resolvedSavedApp?.webViewConfig ?: return isDarkTheme
        val darkIcons = if (isDarkTheme) config.statusBarDarkIconsDark else config.statusBarDarkIcons
        return darkIcons?.not() ?: isDarkTheme
    }

    /**
     * 状态栏的颜色：透明（状态栏处随页面顶部的颜色），或自定义颜色按背景不透明度 [alpha]（自定义图片时透明，
     * 图片由页面画，见 [CustomStatusBarBand]）；图标按 [lightIcons]
     */
    @Suppress("DEPRECATION")
    fun applyStatusBarColor(
        mode: StatusBarColorMode, customColor: String, lightIcons: Boolean, isDarkTheme: Boolean,
        alpha: Float = if (isDarkTheme) statusBarBackgroundAlphaDark else statusBarBackgroundAlpha,
    ) {
        window.statusBarColor = when (mode) {
            StatusBarColorMode.TRANSPARENT -> Color.TRANSPARENT
            StatusBarColorMode.CUSTOM ->
                if (resolvedSavedApp?.webViewConfig?.statusBarImage(isDarkTheme) != null) Color.TRANSPARENT else customStatusBarColor(customColor, alpha)
        }
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !lightIcons
    }

    /** 导航栏跟随主题：透明，图标深浅与主题相反 */
    @Suppress("DEPRECATION")
    fun applyPageEdgeNavigation(isDarkTheme: Boolean) {
        window.navigationBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = !isDarkTheme
    }

    /** 最近任务里显示的应用图标 */
    suspend fun decodeRecentsIcon(iconPath: String): Bitmap? = withContext(Dispatchers.IO) {
        runCatching { BitmapFactory.decodeFile(iconPath) }.getOrNull()
    }

    fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback?) {
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        (window.decorView as FrameLayout).addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (resolvedSavedApp?.webViewConfig?.hideStatusBarInVideoFullscreen != false) {
            WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    fun hideCustomView() {
        val view = customView ?: return
        (window.decorView as FrameLayout).removeView(view)
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        if (!immersiveFullscreenEnabled) WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
    }

    /** 页面的 &lt;input type=file&gt;：打开系统的文件选择 */
    fun openFileChooser(callback: ValueCallback<Array<Uri>>?, params: WebChromeClient.FileChooserParams?): Boolean {
        val launcher = fileChooserLauncher ?: return false
        FileChooserLifetime.callback()?.onReceiveValue(null)
        FileChooserLifetime.holdCallback(callback)
        // 要求拍摄时直接打开相机
        val capture = FileChooserCapture.intentFor(this, params)
        captureOutput = capture?.second
        val intent = capture?.first ?: params?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        return try {
            launcher.launch(intent)
            true
        } catch (e: Exception) {
            captureResult(RESULT_CANCELED)
            FileChooserLifetime.callback()?.onReceiveValue(null)
            FileChooserLifetime.markClosed()
            false
        }
    }

    /** 相机拍摄的输出文件（拍摄中时）；拍完收回相机的读写授权 */
    private var captureOutput: Uri? = null

    /** 拍摄的结果：拍好了为输出文件，取消为空数组；不是拍摄时为 null */
    private fun captureResult(resultCode: Int): Array<Uri>? {
        val output = captureOutput ?: return null
        captureOutput = null
        CameraCaptureIntents.revokeOutput(this, output)
        return if (resultCode == RESULT_OK) arrayOf(output) else emptyArray()
    }

    /** 页面引擎（GeckoView）要的 Android 权限：向用户申请，[onResult] 收到是否全部允许 */
    fun requestAndroidPermissions(permissions: Array<String>, onResult: (Boolean) -> Unit) {
        val launcher = permissionLauncher ?: return onResult(false)
        permissionResult?.invoke(false)
        permissionResult = onResult
        launcher.launch(permissions)
    }

    fun stashWebViewState(state: Bundle) {
        stashedWebViewState = state
    }

    internal fun takeStashedWebViewState(): Bundle? = stashedWebViewState.also { stashedWebViewState = null }

    fun clearWebViewRefs() {
        webView = null
        browserSurface = null
    }

    override fun onPause() {
        super.onPause()
        if (!backgroundMedia.onHostPause(!isFinishing)) webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        backgroundMedia.onHostResume()
        webView?.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) backgroundMedia.onFocusGained() else backgroundMedia.onFocusLost(!isFinishing)
    }

    override fun onDestroy() {
        directoryPicker?.let { DirectoryPickerRegistry.uninstall(it) }
        backgroundMedia.close()
        hideCustomView()
        webView?.let { wv ->
            (wv.parent as? ViewGroup)?.removeView(wv)
            wv.destroy()
        }
        clearWebViewRefs()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_APP_ID = "app_id"

        /** 放开后台保持后告诉页面它已不可见 */
        internal const val DISPATCH_VISIBILITY_CHANGE = "document.dispatchEvent(new Event('visibilitychange'));"

        /** 预览应用 [appId] */
        fun start(context: Context, appId: Long) {
            val intent = Intent(context, WebViewActivity::class.java).putExtra(EXTRA_APP_ID, appId)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

/** 当前打开着的文档式预览（从快捷方式等单独任务打开的） */
object PreviewSessions {
    private var current: WeakReference<WebViewActivity>? = null

    fun onActivityReady(activity: WebViewActivity) {
        current = WeakReference(activity)
    }

    fun onActivityGone(activity: WebViewActivity) {
        if (current?.get() === activity) current = null
    }
}
