/*
 * Routes a WebView page's camera, microphone, location and file-input requests through Android
 * runtime permissions and activity results. Both launchers are registered at construction. The
 * callback of the permission launcher runs and clears the one continuation stored in pendingGrant.
 * FileChooserLifetime gates each permission dialog and holds the page's file callback, while
 * captureOutput links a camera launch to its chooser result.
 */
package com.brimevo.ui.shell

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.brimevo.core.webview.CameraCaptureIntents
import com.brimevo.core.webview.CapturePermissionBridge
import com.brimevo.core.webview.FileChooserCapture
import com.brimevo.core.webview.FileChooserLifetime

private const val KEY_PENDING_CAMERA_PHOTO = "wta_pending_camera_photo"

/**
 * 页面要用系统能力时替壳申请：页面的摄像头、麦克风请求和定位先申请对应的系统权限，用户允许后才交给
 * 页面；页面的 &lt;input type=file&gt; 打开系统的文件选择。须在 Activity 的 onCreate 里创建。
 */
class ShellPermissionDelegate(private val activity: ComponentActivity) {

    /**
     * Holds only one continuation: it is set just before each permission launch and cleared after
     * the result runs it.
     */
    private var pendingGrant: ((Map<String, Boolean>) -> Unit)? = null

    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            FileChooserLifetime.endPermissionDialog()
            pendingGrant?.invoke(result)
            pendingGrant = null
        }

    private val chooserLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            FileChooserLifetime.callback()?.onReceiveValue(captureResult(result.resultCode) ?: WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
            FileChooserLifetime.markClosed()
        }

    /** 相机拍摄的输出文件（拍摄中时）；拍完收回相机的读写授权 */
    private var captureOutput: Uri? = null

    /** 拍摄的结果：拍好了为输出文件，取消为空数组；不是拍摄时为 null */
    private fun captureResult(resultCode: Int): Array<Uri>? {
        // Returns null when no camera launch is pending. The field is cleared first, so a later
        // result cannot reuse the file.
        val output = captureOutput ?: return null
        captureOutput = null
        CameraCaptureIntents.revokeOutput(activity, output)
        return if (resultCode == android.app.Activity.RESULT_OK) arrayOf(output) else emptyArray()
    }

    private val capture = CapturePermissionBridge()

    /**
     * 页面请求摄像头或麦克风：系统权限都有时把请求的资源交给页面；缺少的向用户申请，全部允许后交给页面，
     * 否则拒绝。申请期间页面取消了请求（[onPermissionRequestCanceled]）而权限被允许时，[reload] 页面让它再请求。
     */
    fun onPermissionRequest(request: PermissionRequest, reload: () -> Unit = {}) {
        // Only video and audio capture map to a system permission; other resources need none and
        // drop out here.
        val needed = request.resources.mapNotNull { resource ->
            when (resource) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
                else -> null
            }
        }
        val missing = needed.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            capture.remember(request)
            // The bridge gets true only if every missing permission came back true; camera allowed
            // but microphone refused gives false. Reload runs only when the bridge answers true.
            pendingGrant = { result -> if (capture.onRuntimeResult(missing.all { result[it] == true })) reload() }
            // A false return means no dialog was launched, so the request is handled as refused.
            if (!FileChooserLifetime.runPermissionDialog { permissionLauncher.launch(missing.toTypedArray()) }) {
                pendingGrant = null
                capture.onRuntimeResult(false)
            }
            return
        }
        // Every needed permission is already held here, so withPermissions answers at once with
        // all of them.
        withPermissions(needed) { granted ->
            val allowed = request.resources.filter { resource ->
                when (resource) {
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA in granted
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO in granted
                    else -> true
                }
            }
            // Resources without a mapped permission always pass, so deny is reached only when the
            // request lists no resources.
            if (allowed.isEmpty()) request.deny() else request.grant(allowed.toTypedArray())
        }
    }

    fun onPermissionRequestCanceled(request: PermissionRequest) = capture.onCanceled(request)

    /** 页面请求定位：有定位权限（或用户这次允许）时允许这个来源 */
    fun onGeolocationPermission(origin: String?, callback: GeolocationPermissions.Callback) {
        val location = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Either precise or approximate location is enough; false tells WebView not to remember
        // the decision.
        withPermissions(location) { granted -> callback.invoke(origin, granted.isNotEmpty(), false) }
    }

    /** 页面的 &lt;input type=file&gt;：打开系统的文件选择；打不开时返回 false */
    fun openFileChooser(callback: ValueCallback<Array<Uri>>?, params: WebChromeClient.FileChooserParams?): Boolean {
        // An earlier chooser still waiting gets null first, so it is not left open.
        FileChooserLifetime.callback()?.onReceiveValue(null)
        FileChooserLifetime.holdCallback(callback)
        // 要求拍摄时直接打开相机
        val capture = FileChooserCapture.intentFor(activity, params)
        captureOutput = capture?.second
        val intent = capture?.first ?: params?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        return try {
            chooserLauncher.launch(intent)
            true
        } catch (e: Exception) {
            // On launch failure the camera grant is revoked and the page gets null, as for a
            // cancelled chooser.
            captureResult(android.app.Activity.RESULT_CANCELED)
            FileChooserLifetime.callback()?.onReceiveValue(null)
            FileChooserLifetime.markClosed()
            false
        }
    }

    /** 已有的权限直接算允许，其余的向用户申请；[onResult] 得到允许了的权限 */
    internal fun withPermissions(permissions: List<String>, onResult: (Set<String>) -> Unit) {
        val held = permissions.filter { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }.toSet()
        // Example: with fine location held and coarse missing, only coarse is requested; coarse
        // refused yields {fine}.
        val missing = permissions - held
        if (missing.isEmpty()) {
            onResult(held)
            return
        }
        pendingGrant = { result -> onResult(held + result.filterValues { it }.keys) }
        if (!FileChooserLifetime.runPermissionDialog { permissionLauncher.launch(missing.toTypedArray()) }) {
            pendingGrant = null
            onResult(held)
        }
    }
}
