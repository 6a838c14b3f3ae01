/*
 * Captures one value of any type. When invoked with one argument, it casts the capture and the
 * argument to the pair of types the class id calls for and forwards them to one of thirteen static
 * functions, returning the result. The captured type is not checked at construction, so a mismatch
 * between class id and captured value shows up only as a ClassCastException when invoke runs.
 * Branches receive a DisposableEffectScope, a GraphicsLayerScope, an Offset, an Int, a Long, a log
 * entry or a view, so instances serve as effect, graphics-layer and view callbacks among others.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.golang.GoRuntime
import com.brimevo.core.nodejs.NodeRuntime
import com.brimevo.core.php.PhpAppRuntime
import com.brimevo.core.python.PythonRuntime
import com.brimevo.core.webview.WebViewManager
import com.brimevo.core.wordpress.WordPressPhpRuntime
import com.brimevo.ui.components.WebSwipeRefreshLayout
import com.brimevo.ui.shared.ZoomableState
import java.text.SimpleDateFormat

// One class serves several lambdas; $r8$classId selects which one invoke() runs.
class `ConsolePanelKt$$ExternalSyntheticLambda3`(captured: Any?, classId: Int) : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Any? = captured

    override fun invoke(argument: Any?): Any? {
        val captured = this.`f$0`
        // Class ids 0 to 11 each have a named branch; 12 and any other value go to the
        // WordPressPhpRuntime branch.
        return when (this.`$r8$classId`) {
            0 -> ConsolePanelKt.`$r8$lambda$OmVOJJC0Ai0xeqNYTdPvbel4Pf4`(captured as SimpleDateFormat, argument as ConsoleLogEntry)
            1 -> ShellBgmPlayerKt.`$r8$lambda$99gtqqYvwLULxII2w87e5L4mWTs`(captured as ShellBgmSession, argument as Long)
            // Cases 2 and 3 call functions nested inside ShellGalleryKt's image viewer and video
            // player classes, and both take an Offset argument.
            2 -> `ShellGalleryKt$ShellGalleryImageViewer$2$1$1$2$1`.`$r8$lambda$YxdwYO46_IDPBW6Axdl87qLkpNI`(captured as ZoomableState, argument as Offset)
            3 -> `ShellGalleryKt$ShellGalleryVideoPlayer$5$1`.`$r8$lambda$vQD85ZiAuzmgbiG5t_lyBiFIjp4`(captured as Function0<*>, argument as Offset)
            4 -> FindInPageBarKt.`$r8$lambda$RppHtyQTuEe_e2u45jXdFoA_xLw`(captured as BrowserSurface, argument as DisposableEffectScope)
            5 -> ShellBrowserViewKt.`$r8$lambda$hCP1pq3cwCM3KNWnCB6rx3YB584`(captured as WebViewManager, argument as WebSwipeRefreshLayout)
            6 -> ShellScaffoldLayoutKt.`$r8$lambda$8D8hT1fCsnpH_q_5MjuASkCpcB8`(captured as MutableFloatState, argument as GraphicsLayerScope)
            7 -> ShellScreenKt.`$r8$lambda$2HlydnQg_Q7grnBRB2w_ciJIlDE`(captured as MutableIntState, argument as Int)
            // Branches 8 through the else each pair a different server runtime type with the same
            // DisposableEffectScope argument, so the class id alone decides which runtime cast is
            // applied.
            8 -> ShellServerModesKt.`$r8$lambda$Jl28D_5UnMjOz7v3gSZfLTfhNEo`(captured as PhpAppRuntime, argument as DisposableEffectScope)
            9 -> ShellServerModesKt.`$r8$lambda$v0tAQp9sXMVUVDabpwV2wMtDT7o`(captured as GoRuntime, argument as DisposableEffectScope)
            10 -> ShellServerModesKt.`$r8$lambda$JfhU_7krM_5_sy2EJfn9deVCbDU`(captured as PythonRuntime, argument as DisposableEffectScope)
            11 -> ShellServerModesKt.`$r8$lambda$fCmxzAAAlchNC4S6baihLQNtXpI`(captured as NodeRuntime, argument as DisposableEffectScope)
            else -> ShellServerModesKt.`$r8$lambda$_2uXleZlYs_dYqEs67XyJyegh0I`(captured as WordPressPhpRuntime, argument as DisposableEffectScope)
        }
    }
}
