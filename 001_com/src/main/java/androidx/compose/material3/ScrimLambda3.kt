/*
 * A zero-argument wrapper around the captured appId function whose result depends on classId. It
 * either calls appId and returns true, returns appId's numeric result clamped to the 0 to 1 range,
 * or passes appId to a runCallback helper and returns that helper's result.
 */
package androidx.compose.material3

import com.brimevo.ui.agent.AgentScreenKt
import com.brimevo.ui.codepreview.HtmlPreviewActivityKt
import com.brimevo.ui.splash.SplashLauncherActivityKt
import com.brimevo.ui.webview.WebViewSplashOverlayKt

// compose-material3
class ScrimLambda3(val classId: Int, val appId: Function0<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId) {
            0 -> this.appId.invoke()
            1 -> {
                val value = (this.appId.invoke() as Number).toFloat()
                var clamped = 0f
                // The clamp uses negated comparisons: -0.5 gives 0, 0.4 stays 0.4, and 3 gives 1.
                // NaN passes both tests and is returned unchanged.
                if (!(value < 0f)) {
                    clamped = value
                }
                return if (!(clamped > 1f)) clamped else 1f
            }
            2 -> {
                val value = (this.appId.invoke() as Number).toFloat()
                var clamped = 0f
                if (!(value < 0f)) {
                    clamped = value
                }
                return if (!(clamped > 1f)) clamped else 1f
            }
            3 -> this.appId.invoke()
            4 -> this.appId.invoke()
            5 -> return AgentScreenKt.runCallback(this.appId)
            6 -> return HtmlPreviewActivityKt.runCallback(this.appId)
            7 -> return SplashLauncherActivityKt.runCallback(this.appId)
            else -> return WebViewSplashOverlayKt.runCallback(this.appId)
        }
        // Only classIds 0, 3 and 4 reach this line, and they discard appId's result.
        return true
    }
}
