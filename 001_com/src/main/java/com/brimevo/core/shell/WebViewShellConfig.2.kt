package com.brimevo.core.shell

/**
 * Shell应用的WebView配置
 * 
 * 控制WebView的各项行为和安全设置
 */
data class WebViewShellConfig(
    /** 启用JavaScript */
    val enableJavaScript: Boolean = true,
    
    /** 启用DOM存储 (LocalStorage) */
    val enableDomStorage: Boolean = true,
    
    /** 启用WebView调试 (生产环境应关闭) */
    val enableDebugging: Boolean = false,
    
    /** 允许文件访问 */
    val allowFileAccess: Boolean = true,
    
    /** 允许内容访问 */
    val allowContentAccess: Boolean = true,
    
    /** 阻止混合内容 (HTTPS中加载HTTP) */
    val blockMixedContent: Boolean = false,
    
    /** 是否忽略SSL证书错误 */
    val ignoreSslErrors: Boolean = false,
    
    /** 启用Cookie */
    val enableCookies: Boolean = true,
    
    /** 强制深色模式 */
    val forceDarkMode: Boolean = false,
    
    /** 自定义User-Agent */
    val userAgent: String? = null,
    
    /** 缓存模式 */
    val cacheMode: String = "DEFAULT",
    
    /** 注入的自定义CSS */
    val customCss: String? = null,

    // ===== UI功能 =====
    
    /** 隐藏状态栏 */
    val hideStatusBar: Boolean = false,
    
    /** 全屏模式 */
    val fullscreen: Boolean = false,
    
    /** 显示加载进度条 */
    val showProgress: Boolean = true,
    
    /** 下拉刷新 */
    val pullToRefresh: Boolean = true,
    
    /** 返回导航 (启用网页历史) */
    val backNavigation: Boolean = true,
    
    /** 长按菜单 (复制/分享/搜索) */
    val longPressMenu: Boolean = true,
    
    /** 屏幕常亮 */
    val keepScreenOn: Boolean = true,
    
    /** 滑动刷新 */
    val swipeRefresh: Boolean = true,
    
    /** 离线缓存策略 */
    val offlineCache: Boolean = true,
    
    /** 显示桌面版网站 */
    val requestDesktop: Boolean = false,
    
    /** 媒体自动播放 */
    val mediaAutoplay: Boolean = true,
    
    /** 启用打印功能 */
    val printEnabled: Boolean = false,
    
    /** 启用首次启动画面 */
    val splashEnabled: Boolean = false,

    /** 刘海屏/打孔屏适配模式: ALWAYS/SHORT_EDGES/NEVER */
    val cutoutMode: String = "SHORT_EDGES",
    /** 刘海区域内边距提示 */
    val cutoutPadding: Int = 0,
    
    // ===== Immersive/Layout Settings =====
    val marginTop: Int? = null,
    val marginBottom: Int? = null,
    val marginLeft: Int? = null,
    val marginRight: Int? = null,
    val hideNavigationBar: Boolean = false,
    val orientation: String = "PORTRAIT",

    // ===== Origin / Menu Settings =====
    val tags: List<String> = emptyList(),
    val backgroundColor: String = "TRANSPARENT",
    val backgroundImage: String? = null,
    val statusBarVisible: Boolean? = null,
    val statusBarStyle: String = "COLOR",
    val statusBarImage: String? = null,
    val scaleFactor: Float = 1.0f,
    val maxLines: Int = -1,
    val navBarColor: String = "TRANSPARENT",
    val navBarImage: String? = null,
    val navBarVisible: Boolean? = null,
    val navBarStyle: String = "COLOR",

    // ===== Title / Pull Settings =====
    val titleText: String? = null,
    val titleAlpha: Float = 1.0f,
    val showTitle: Boolean = false,
    val pullMode: String = "DISABLED",

    // ===== Permission / Retry / Timeout =====
    val allowPopups: Boolean = false,
    val allowDownloads: Boolean = false,
    val allowGeolocation: Boolean = false,
    val minRetries: Int = 0,
    val maxRetries: Int = 100,
    val permissionMode: String = "DEFAULT",
    val timeoutSeconds: Int = 0,
    val openMode: String = "SAME_WINDOW",

    // ===== 通知开关 =====
    val enableSearch: Boolean = true,
    val enableShare: Boolean = true,
    val enableFind: Boolean = false,
    val enableHistory: Boolean = false,

    // ===== 剪贴板模式 =====
    val clipMode: String = "BOTH",

    // ===== 新推送开关 =====
    val enableAds: Boolean = true,
    val enableAnalytics: Boolean = true,
    val enableLogin: Boolean = false,
    val enableSignup: Boolean = true,
    val enableTracking: Boolean = false,
    val enableCrash: Boolean = false,

    // ===== 新推送开关 =====
    val enablePush: Boolean = true,

    // ===== 手势交互模式 =====
    val gestureMode: String = "GESTURE_ONLY",

    // ===== 语音交互开关 =====
    val enableVoice: Boolean = false,

    // ===== 媒体控制模式 =====
    val mediaMode: String = "VIDEO_ONLY",

    // ===== 新增开关 =====
    val enableNotif: Boolean = false,
    val sameSite: String = "SAME_SITE_LAX",
    val enableSync: Boolean = false,

    // ===== 布局模式 =====
    val layoutMode: String = "STANDARD",

    // ===== 主题模式 =====
    val themeMode: String = "SYSTEM_DEFAULT",

    // ===== 新增 Tag-based 开关 =====
    val enableDark: Boolean = true,
    val enableBack: Boolean = true,
    val enableForward: Boolean = true,
    val enableReload: Boolean = false,
    val enableZoomControls: Boolean = true,
    val enableMenu: Boolean = false,
    val enableBookmark: Boolean = false,

    // ===== 定位策略 =====
    val locationAccuracy: String = "FINE",
    val locationPrompt: String = "ALWAYS_ASK",

    // ===== 新增开关 =====
    val enableEdgeSwipe: Boolean = true,
    val enableBackGuard: Boolean = true,
    val enableMixedMedia: Boolean = true,
    val enableHardwareAccel: Boolean = true,
    val enableOverScroll: Boolean = true,
    val enableFullAccess: Boolean = true,
    val enableScrollBar: Boolean = true,
    val enableTextSelect: Boolean = false,
    val enableLongClick: Boolean = true,
    val enableDoubleTap: Boolean = true,
    val enableRotation: Boolean = true,
    val enableAutoFill: Boolean = true,
    val enablePinch: Boolean = true,
    val enableSpellCheck: Boolean = true,
    val enableSafeBrowse: Boolean = true,
    val enableCopyPaste: Boolean = true,
    val enableDragDrop: Boolean = true,
    val enableWebRtc: Boolean = true,
    val enableWebGl: Boolean = true,
    val enableWebAssembly: Boolean = true,
    val enableServiceWorker: Boolean = true,
    val enableIndexedDb: Boolean = true,
    val enableCacheApi: Boolean = true,
    val enableIntentUrls: Boolean = false,
    val customHeaders: String = "",
    val enableSslPin: Boolean = false,
    val enableUrlFilter: Boolean = true,
    val urlFilterMode: String = "ALLOW",
    val enableJsBridge: Boolean = true,
    val enableNativeBridge: Boolean = true,
    val enableDeepLink: Boolean = true,
    val deepLinkScope: String = "LOCAL_ONLY",
    val enableExternalOpen: Boolean = true,
    val enableTrustAll: Boolean = false,
    val compatibilityMode: String = "COMPATIBILITY",
    val enableSafeArea: Boolean = true,
    val allowedSchemes: String = "ALL",
    val maxCacheMb: Int = 5,
    val enableHeaderCheck: Boolean = true,
    val enableCertCheck: Boolean = true,
    val enableStrictMode: Boolean = false,
    val enableReportMode: Boolean = true,

    // ===== 自动点击重定向设置 =====
    val autoDetectMode: String = "AUTO_DETECT",
    val enableAutoTap: Boolean = true,
    val syntheticTapMode: String = "SYNTHETIC_TAP",
    val pageFinishMode: String = "ON_PAGE_FINISHED",

    // ===== 传感器模拟模式 =====
    val sensorMode: String = "AUTO_SENSOR_LANDSCAPE",
    val enableSensorLock: Boolean = false,
    /** 传感器模拟标签 */
    val sensorTags: List<String> = emptyList(),
    val enableSensorRotate: Boolean = true,
    val enableSensorFlip: Boolean = true,
    val enableSensorTilt: Boolean = false,
    val enableSensorShake: Boolean = false,
    /** 传感器噪声幅度 */
    val maxSensorLevel: Int = 15,
    /** 传感器运动模式增强 */
    val enableSensorNoise: Boolean = false,
    /** 传感器基线时长 */
    val sensorIntervalSeconds: Int = 60,
    val enableSensorFilter: Boolean = true,
    /** 传感器校准流程 */
    val enableSensorCalib: Boolean = false,
    val sensorCalibMode: String = "OFF",
    val sensorCalibSeconds: Int = 30,
    val sensorSampleRate: Int = -1,
    val enableSensorSmooth: Boolean = false,

    // ===== 返回行为 =====
    val backActionMode: String = "GO_BACK",
    val enableBackConfirm: Boolean = false,
    val enableBackLog: Boolean = false,
    val backLabel: String = "",
    val enableBackIcon: Boolean = true,

    // ===== 下载接管 =====
    val downloadMode: String = "SYSTEM_DOWNLOAD",
    val downloadLabel: String = "",

    // ===== 窗口尺寸 =====
    val resizeMode: String = "RESIZE",
    val enableResize: Boolean = true,

    // ===== 边缘检测 =====
    val edgeMode: String = "TOP_EDGE",
    val enableEdgeLog: Boolean = true,
    val enableEdgeHaptic: Boolean = true,

    // ===== 加载大眼睛 =====
    val enableLoadingEyes: Boolean = false,

    // ===== 页面预处理 =====
    val enablePagePreprocess: Boolean = false,
    /** 前端网络缓存 */
    val frontendCacheStrategy: String = "NETWORK_FIRST",

    // ===== 网络请求方式 =====
    /** 失败重试 */
    val enableRequestRetry: Boolean = false,
    val requestTimeoutSeconds: Int = 30,

    // ===== 错误页面 =====
    val errorPageConfig: ErrorPageShellConfig = ErrorPageShellConfig(),

    // ===== 悬浮窗 =====
    val floatingConfig: FloatingWindowShellConfig = FloatingWindowShellConfig(),
    val proxyMode: String = "NONE",
    val proxyHost: String = "",
    val proxyPort: Int = 0,
    val proxyScheme: String = "HTTP",
    val proxyUser: String = "",
    val proxyRules: List<String> = emptyList(),
    val proxyBypass: String = "",
    val proxyNote: String = "",
    val enableProxyAuth: Boolean = false,
    val proxyAllowList: List<String> = emptyList(),
    val enableProxyLog: Boolean = false,

    // ===== TLS Profile =====
    val tlsProfile: String = "CHROME_131",
    val cipherList: List<String> = emptyList(),
    val enableTlsFallback: Boolean = false,
    val enableTlsStrict: Boolean = false,

    // ===== 应用内 DNS =====
    val dnsMode: String = "SYSTEM",
    val dnsConfig: DnsShellConfig = DnsShellConfig()
)
