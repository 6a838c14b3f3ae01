/*
 * Runs one of seven composable bodies, chosen by id, passing each the Composer, the changed flags,
 * a captured object and a packed long. For id 1 the long instead sets the minimum size around a
 * cursor handle drawn with the captured Modifier.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.text.DefaultCursorHandle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.brimevo.core.agent.session.AgentMessage
import com.brimevo.core.plugin.PluginHostState
import com.brimevo.core.port.ProcessPortScanner
import com.brimevo.ui.agent.components.messageBubblesLambda
import com.brimevo.ui.codepreview.htmlPreviewLambda
import com.brimevo.ui.plugin.pluginSurfaceLambda
import com.brimevo.ui.screens.createMediaAppLambda
import com.brimevo.ui.screens.portManagerLambda

/** Packed value of `DpSize.Unspecified`. */
private const val UNSPECIFIED_DP_SIZE = 0x7FC000007FC00000L

/** Shared composable lambda taking a captured object and a packed long; [id] selects which body runs. */
class ConsolePanelLambda9(val packedValue: Long, val capture: Any?, val id: Int) : (Composer, Int) -> Any? {
    /**
     * This constructor only takes the capture first, so both forms build the same instance.
     */
    constructor(capture: Any?, packedValue: Long, id: Int) : this(packedValue, capture, id)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? {
        return when (id) {
            // Branches 0 and 2 to 6 forward the long unchanged and leave its meaning to the called
            // body.
            0 -> consoleLambda1(capture as ConsoleLogEntry, packedValue, composer, changed)
            1 -> {
                val modifier = capture as Modifier
                // The lambda is built and then called at once through its (Composer, Int) form, so
                // it runs inside the caller's composition with the caller's flags.
                val content: @Composable () -> Unit = {
                    if (packedValue != UNSPECIFIED_DP_SIZE) {
                        // The long is a packed DpSize: width in the high 32 bits, height in the low 32 bits.
                        Box(
                            modifier = modifier.requiredSizeIn(
                                minWidth = Dp(Float.fromBits((packedValue shr 32).toInt())),
                                minHeight = Dp(Float.fromBits(packedValue.toInt())),
                            ),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            // The handle sits top-centred in a box that is at least that size and
                            // may grow larger.
                            DefaultCursorHandle()
                        }
                    } else {
                        // The sentinel skips the Box and passes the modifier straight to the
                        // handle.
                        DefaultCursorHandle(modifier)
                    }
                }
                (content as (Composer, Int) -> Unit)(composer, changed)
                Unit
            }
            2 -> messageBubblesLambda(capture as AgentMessage, packedValue, composer, changed)
            // This cast targets the codepreview ConsoleLogEntry, not the type used by id 0.
            3 -> htmlPreviewLambda(capture as com.brimevo.ui.codepreview.ConsoleLogEntry, packedValue, composer, changed)
            4 -> pluginSurfaceLambda(capture as PluginHostState.Entry, packedValue, composer, changed)
            // Only this branch passes the long before the capture.
            5 -> createMediaAppLambda(packedValue, capture as MutableState<Pair<Long, String>?>, composer, changed)
            else -> portManagerLambda(capture as ProcessPortScanner.RunningService, packedValue, composer, changed)
        }
    }
}
