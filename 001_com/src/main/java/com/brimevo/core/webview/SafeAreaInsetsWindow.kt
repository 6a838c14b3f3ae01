/*
 * Applies the cutout mode to the window once, then publishes the safe area immediately and again
 * after every insets dispatch on the decor view.
 */
package com.brimevo.core.webview

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import androidx.core.view.ViewCompat
import com.brimevo.data.model.DisplayCutoutMode

/**
 * 按应用的刘海模式摆放窗口，并在窗口边衬变化时经 [SafeAreaInsetsBridge.publish] 把安全区域发给页面
 * （页面的 `--wta-safe-area-inset-*`）。
 */
fun Activity.publishSafeAreaInsets(mode: DisplayCutoutMode) {
    // The cutout attribute exists only from API 28; earlier releases go straight to the listener.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.attributes = window.attributes.apply {
            layoutInDisplayCutoutMode = when (mode) {
                DisplayCutoutMode.SHORT_EDGES -> WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                DisplayCutoutMode.DEFAULT -> WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                DisplayCutoutMode.NEVER -> WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
            }
        }
    }
    // Replaces any listener already set on the decor view. The insets are still passed to default
    // handling, so child views receive them as before.
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
        // 边衬分发完再读窗口的根边衬
        view.post { SafeAreaInsetsBridge.publish(this, mode) }
        ViewCompat.onApplyWindowInsets(view, insets)
    }
    SafeAreaInsetsBridge.publish(this, mode)
}
