package com.brimevo.data.model

// Modes of the WebViewConfig settings, one enum per setting, stored by name.

/** 网页 UA 模式 */
enum class UserAgentMode { DEFAULT }

/** 下拉刷新触发区域 */
enum class SwipeRefreshZone { TOP_EDGE }

/** 屏幕方向 */
enum class OrientationMode { PORTRAIT }

/** 状态栏颜色模式：透明（状态栏处随页面顶部的颜色）或自定义（颜色或图片） */
enum class StatusBarColorMode { TRANSPARENT, CUSTOM }

/** 状态栏背景类型 */
enum class StatusBarBackgroundType { COLOR, IMAGE }

/** 长按菜单样式 */
enum class LongPressMenuStyle { DISABLED, SIMPLE, FULL, IOS, FLOATING, CONTEXT }

/** 视口模式 */
enum class ViewportMode { DEFAULT }

/** 网页请求打开新窗口时的处理方式 */
enum class NewWindowBehavior { SAME_WINDOW, POPUP_WINDOW, BLOCK, EXTERNAL_BROWSER }

/** 分享内容递送给网页的方式 */
enum class ShareDeliveryMode { BOTH }

/** Base64 深链接解码时机 */
enum class Base64DeepLinkMode { GESTURE_ONLY }

/** window.open 策略 */
enum class JsOpenWindowsPolicy { ALLOW }

/** 媒体自动播放范围 */
enum class MediaAutoplayScope { VIDEO_ONLY }

/** 内核伪装强度 */
enum class KernelDisguiseLevel { STANDARD }

/** 人机验证 / WAF 兼容模式 */
enum class CloudflareCompatMode { AUTO_DETECT }

/** 混合内容模式 */
enum class MixedContentMode { COMPATIBILITY }

/** 私有网络访问范围 */
enum class PrivateNetworkScope { LOCAL_ONLY }

/** 第三方 Cookie 模式 */
enum class ThirdPartyCookieMode { SAME_SITE_LAX }

/** 定位精度 */
enum class GeolocationAccuracy { FINE, COARSE }

/** 定位授权方式 */
enum class GeolocationPolicy { ALWAYS_ASK }

/** Blob 下载拦截范围 */
enum class BlobInterceptScope { ALL }

/** 用户激活预热方式 */
enum class PrimeUserActivationMode { SYNTHETIC_TAP }

/** 用户激活预热时机 */
enum class PrimeUserActivationTiming { ON_PAGE_FINISHED }

/** 全屏视频方向 */
enum class FullscreenVideoOrientation { AUTO_SENSOR_LANDSCAPE }

/** 屏幕常亮模式 */
enum class ScreenAwakeMode { OFF }

/** 输入法避让方式 */
enum class KeyboardAdjustMode { RESIZE }
