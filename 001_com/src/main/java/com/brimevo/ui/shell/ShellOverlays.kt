/*
 * Gathers the shell's overlays and their helpers: activation, announcements, the splash screen and
 * the page error card. Config fields are mapped into Announcement and RemoteActivationConfig
 * models. The open and submit helpers only change MutableState flags passed in by the caller, so
 * the screen that owns those states decides what is shown. Activation gates the rest:
 * announcements and the splash open only while isActivated is true, and a successful submission
 * goes on to the remaining-days check. The splash composable forces screen orientation while it is
 * shown and ends through onFinish on a tap or at the video's end.
 */
package com.brimevo.ui.shell

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.view.SurfaceView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brimevo.core.activation.ActivationCode
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.activation.ActivationResult
import com.brimevo.core.activation.RemainingDaysNotice
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.shell.ShellConfig
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.AnnouncementTemplateType
import com.brimevo.ui.webview.SplashVideoEnd
import java.io.File

/** 打包进 APK 的启动画面与媒体应用的媒体（assets 根目录） */
internal const val SPLASH_IMAGE_ASSET = "splash_media.png"
internal const val SPLASH_VIDEO_ASSET = "splash_media.mp4"

/** 壳的激活、公告记录都在这个 id 下（一个 APK 只有一个应用） */
internal const val SHELL_APP_ID = -1L

/** 配置里的激活码（每项是 ActivationCode 的 JSON）；无法解析的一项被跳过 */
internal fun shellActivationCodes(config: ShellConfig): List<ActivationCode> =
    config.activationCodes.mapNotNull { ActivationCode.fromJson(it) }

/** 配置里的公告；空白的链接与链接文字为 null */
internal fun shellAnnouncement(config: ShellConfig): Announcement = Announcement(
    title = config.announcementTitle,
    content = config.announcementContent,
    isHtml = config.announcementContentIsHtml,
    link = config.announcementLink.takeIf { it.isNotBlank() },
    linkText = config.announcementLinkText.takeIf { it.isNotBlank() },
    showOnce = config.announcementShowOnce,
    enabled = config.announcementEnabled,
    version = config.announcementVersion,
    templateType = AnnouncementTemplateType.entries.find { it.name == config.announcementTemplate } ?: AnnouncementTemplateType.MINIMAL,
    requireConfirmation = config.announcementRequireConfirmation,
    allowNeverShow = config.announcementAllowNeverShow,
    triggerOnLaunch = config.announcementTriggerOnLaunch,
    triggerOnNoNetwork = config.announcementTriggerOnNoNetwork,
    triggerIntervalMinutes = config.announcementTriggerIntervalMinutes,
    triggerIntervalIncludeLaunch = config.announcementTriggerIntervalIncludeLaunch,
    showIcon = config.announcementShowIcon
)

/**
 * 打开公告（启用了公告、已激活且公告该显示时）。[fromLaunch] 为 true 时还要求公告设置了“启动时显示”。
 */
internal suspend fun openShellAnnouncement(
    config: ShellConfig,
    announcement: AnnouncementManager,
    isActivated: MutableState<Boolean>,
    showAnnouncementDialog: MutableState<Boolean>,
    fromLaunch: Boolean,
) {
    // Announcements never open before activation, even when enabled.
    if (!config.announcementEnabled || !isActivated.value) return
    // Only launch-triggered calls check the launch flag; other triggers skip this line.
    if (fromLaunch && !config.announcementTriggerOnLaunch) return
    // The manager decides from its own records under SHELL_APP_ID whether the announcement is due.
    // This only ever sets the flag to true, never back to false.
    if (announcement.shouldShowAnnouncement(SHELL_APP_ID, shellAnnouncement(config))) showAnnouncementDialog.value = true
}

/** 打开启动画面（启用了启动画面、已激活且媒体存在时），倒计时从配置的时长开始 */
internal fun openShellSplash(
    config: ShellConfig,
    splashMediaExists: Boolean,
    isActivated: MutableState<Boolean>,
    showSplash: MutableState<Boolean>,
    splashCountdown: MutableIntState,
) {
    // All three conditions must hold; otherwise neither state is touched.
    if (!config.splashEnabled || !isActivated.value || !splashMediaExists) return
    // A zero or negative duration becomes 1, for example 0 or -5 gives a one-second countdown.
    splashCountdown.intValue = config.splashDuration.coerceAtLeast(1)
    showSplash.value = true
}

/** 启动画面的媒体是否存在：本机文件（splashMediaPath），或打包的资源（明文或 .enc） */
internal fun shellSplashMediaExists(context: android.content.Context, config: ShellConfig): Boolean {
    // An existing local file wins without any asset lookup; a null path or a missing file falls
    // through to the assets.
    if (config.splashMediaPath?.let { File(it).exists() } == true) return true
    // Any splashType other than "VIDEO" looks for the image asset.
    val asset = if (config.splashType == "VIDEO") SPLASH_VIDEO_ASSET else SPLASH_IMAGE_ASSET
    // If listing the asset root throws or returns null, the result is an empty set, so the answer
    // is false.
    val names = runCatching { context.assets.list("")?.toSet() }.getOrNull().orEmpty()
    // Either the plain asset or its .enc copy counts, for example splash_media.png.enc for an
    // image splash.
    return asset in names || "$asset.enc" in names
}

/**
 * 提交激活码：远程激活时交给激活服务器验证，否则对照配置的激活码（[verifyActivation]）。
 * 激活后显示剩余天数提示或公告；没通过时 [activationError] 给出原因，激活对话框保持打开。
 */
internal suspend fun onShellActivationCodeSubmitted(
    config: ShellConfig,
    code: String,
    activation: ActivationManager,
    announcement: AnnouncementManager,
    isActivated: MutableState<Boolean>,
    showActivationDialog: MutableState<Boolean>,
    activationError: MutableState<String?>,
    remainingDaysNotice: MutableState<RemainingDaysNotice?>,
    remainingDaysIncludeSplash: MutableState<Boolean>,
    remainingDaysFromLaunch: MutableState<Boolean>,
    showAnnouncementDialog: MutableState<Boolean>,
) {
    val remote = shellRemoteActivation(config)
    if (remote != null) {
        // Remote mode: the code goes to verifyRemote. A result that is neither Success nor Error
        // gets the generic invalid-code message.
        when (val result = activation.verifyRemote(SHELL_APP_ID, code, remote)) {
            is ActivationResult.Success -> {
                isActivated.value = true
                // Only Success closes the dialog; error results leave it open with the message
                // set.
                showActivationDialog.value = false
            }
            is ActivationResult.Error -> activationError.value = result.message
            else -> activationError.value = Strings.invalidActivationCode
        }
    } else {
        // Local mode: verifyActivation updates isActivated itself, so success is read back from
        // that state on the next line.
        verifyActivation(activation, code, config, announcement, isActivated, showActivationDialog, showAnnouncementDialog)
        if (!isActivated.value) activationError.value = Strings.invalidActivationCode
    }
    if (isActivated.value) {
        // Clears any message left from an earlier failed attempt.
        activationError.value = null
        // The remaining-days check runs after activation in both modes. It gets the announcement
        // state so it can go on to open the announcement.
        ShellScreenRemainingDaysCheck(
            config, activation, remainingDaysNotice, remainingDaysIncludeSplash, remainingDaysFromLaunch,
            announcement, isActivated, showAnnouncementDialog
        )
    }
}

/** 配置里的远程激活设置；没有开启时为 null */
private fun shellRemoteActivation(config: ShellConfig): com.brimevo.data.model.RemoteActivationConfig? {
    // Returning null is what selects local code checking in onShellActivationCodeSubmitted.
    if (!config.activationRemoteEnabled) return null
    // An unknown offline policy name falls back to ALLOW_CACHED.
    return com.brimevo.data.model.RemoteActivationConfig(
        enabled = true,
        verifyUrl = config.activationRemoteVerifyUrl,
        publicKey = config.activationRemotePublicKey,
        offlinePolicy = com.brimevo.data.model.RemoteActivationOfflinePolicy.entries
            .find { it.name == config.activationRemoteOfflinePolicy } ?: com.brimevo.data.model.RemoteActivationOfflinePolicy.ALLOW_CACHED,
        deliverUrl = config.activationRemoteDeliverUrl,
        encryptUrl = config.activationRemoteEncryptUrl,
        aesKey = config.activationRemoteAesKey,
        deviceBound = config.activationRemoteDeviceBound,
        trustMode = com.brimevo.data.model.parseRemoteActivationTrustMode(config.activationRemoteTrustMode),
        pinnedCertificate = config.activationRemotePinnedCertificate,
        pinnedCertHost = config.activationRemotePinnedCertHost
    )
}

/** 远程激活下发地址时，页面打开激活时下发的地址；读出激活记录前为 null */
@Composable
internal fun shellDeliveredConfig(config: ShellConfig, activation: ActivationManager): ShellConfig? {
    // With activation or the delivered URL turned off, the config is returned unchanged at once,
    // with no null phase.
    if (!config.activationEnabled || !config.activationRemoteDeliverUrl) return config
    // Otherwise this is null until deliveredUrlOr answers, which falls back to config.targetUrl.
    // Callers have to treat null as "not ready" and wait before loading a page.
    return produceState<ShellConfig?>(null) {
        value = config.copy(targetUrl = activation.deliveredUrlOr(SHELL_APP_ID, shellRemoteActivation(config), config.targetUrl))
    }.value
}

/** 错误卡片的关闭按钮文字 */
@Composable
fun DismissButtonLabel() {
    Text(Strings.cdClose)
}

/** 页面加载出错时浮在页面下方的卡片：错误信息和关闭按钮 */
@Composable
internal fun ShellErrorCard(errorMessage: MutableState<String?>, modifier: Modifier = Modifier) {
    // A null message draws no card at all.
    val error = errorMessage.value ?: return
    Card(
        modifier.fillMaxWidth().padding(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
    ) {
        ShellErrorCardContent(error, errorMessage)
    }
}

/** 未激活时页面的位置：提示和重新打开激活对话框的按钮 */
@Composable
internal fun ShellLockedScreen(onEnterCode: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(Strings.enterActivationCodeToContinue, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Button(onClick = onEnterCode, content = `ComposableSingletons$ShellScaffoldLayoutKt`.enterActivationCodeText)
    }
}

/**
 * 启动画面：图片（本机文件或打包的资源）或视频（打包的资源），倒计时，允许时点一下跳过。
 * 视频放完或放到剪辑的结尾也结束启动画面。启动画面显示期间按配置的方向临时旋转屏幕。
 */
@Composable
internal fun ShellSplashOverlay(config: ShellConfig, countdown: Int, onFinish: () -> Unit) {
    val context = LocalContext.current
    val activity = context as? Activity
    DisposableEffect(Unit) {
        // The current orientation is saved before forcing sensor landscape or portrait. If the
        // context is not an Activity, nothing is changed or restored.
        val original = activity?.requestedOrientation
        activity?.requestedOrientation = if (config.splashLandscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Restores the saved orientation when the splash leaves, so the app returns to its own
        // orientation.
        onDispose { if (original != null) activity.requestedOrientation = original }
    }
    // With tap-to-skip on, the whole overlay is clickable and a tap calls onFinish directly.
    Box(
        Modifier.fillMaxSize().background(Color.Black)
            .then(if (config.splashClickToSkip) Modifier.clickable(onClick = onFinish) else Modifier)
    ) {
        // This scale applies only to the image; the video surface always fills the overlay.
        val scale = if (config.splashFillScreen) ContentScale.Crop else ContentScale.Fit
        if (config.splashType == "VIDEO") {
            val ready = remember { mutableStateOf(false) }
            // ready and player are handed to SplashSurfaceCallback and read below by the dispose
            // effect and the end watcher.
            val player = remember { mutableStateOf<android.media.MediaPlayer?>(null) }
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { ctx ->
                    SurfaceView(ctx).apply {
                        holder.addCallback(
                            SplashSurfaceCallback(ctx, SPLASH_VIDEO_ASSET, onFinish, config.splashEnableAudio, config.splashVideoStartMs, ready, player)
                        )
                    }
                }
            )
            // Keyed on Unit, so SplashPlayerDisposable supplies the dispose step once, when the
            // overlay leaves composition.
            DisposableEffect(Unit) { SplashPlayerDisposable(player) }
            // The position passed to SplashVideoEnd is null until the player is ready. It is also
            // null when reading currentPosition throws, for example on a released player.
            SplashVideoEnd(config.splashVideoStartMs, config.splashVideoEndMs, { if (ready.value) runCatching { player.value?.currentPosition }.getOrNull() else null }, onFinish)
        } else {
            // Loads off the composition; while the result is null only the black background shows.
            val bitmap = produceState<Bitmap?>(null) {
                value = loadShellSplashImage(config.splashMediaPath, context, SPLASH_IMAGE_ASSET)
            }
            bitmap.value?.let {
                Image(it.asImageBitmap(), contentDescription = null, contentScale = scale, modifier = Modifier.fillMaxSize())
            }
        }
        // The label shows when either option is on. With skip it reads as the skip text followed
        // by the count; otherwise it is the bare number, such as 3.
        if (config.splashShowCountdown || config.splashClickToSkip) {
            Text(
                if (config.splashClickToSkip) "${Strings.skip} $countdown" else countdown.toString(),
                color = Color.White,
                modifier = Modifier.align(Alignment.TopEnd).systemBarsPadding().padding(16.dp)
                    .background(Color.Black.copy(alpha = 0.4f), RoundedCornerShape(12.dp)).padding(horizontal = 10.dp, vertical = 4.dp)
            )
        }
    }
}
