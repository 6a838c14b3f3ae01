/*
 * Holds five untyped captured values and, when invoked with three arguments, casts all eight to
 * the parameter types of the body that classId selects. Ids 0 and 2 build column content from a
 * ColumnScope, and any other id builds animated web view content from an AnimatedVisibilityScope.
 * In those composable bodies p2 is the Composer and p3 its changed flags. Id 1 instead calls
 * GeckoViewEngine.onDateTimeSelected with the GeckoView prompt objects and takes all three
 * arguments as Int.
 */
package com.brimevo.ui.design

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.agent.permission.ChoiceRequest
import com.brimevo.core.engine.GeckoPromptSupport
import com.brimevo.core.engine.GeckoViewEngine
import com.brimevo.ui.agent.components.choiceRequestColumnContent
import com.brimevo.ui.webview.webViewAnimatedContent
import kotlin.jvm.internal.Ref
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

/** Three-argument lambda over five captured values that runs one of several bodies, chosen by [classId]. */
class WtaSettingsLambda20(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val classId: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId) {
        0 -> {
            settingsCardColumnContent(
                first as ImageVector,
                second as String,
                third as String,
                fourth as String,
                fifth as () -> Unit,
                (p1 as ColumnScope),
                p2 as Composer,
                p3 as Int
            )
        }
        // The BooleanRef is a shared mutable box, so any write made through it is visible to every
        // other holder of the same ref.
        1 -> {
            GeckoViewEngine.onDateTimeSelected(
                first as Activity,
                second as GeckoPromptSupport.DateTimeParts,
                third as GeckoSession.PromptDelegate.DateTimePrompt,
                fourth as Ref.BooleanRef,
                fifth as GeckoResult<GeckoSession.PromptDelegate.PromptResponse>,
                (p1 as Int),
                (p2 as Int),
                p3 as Int
            )
        }
        // These generic casts check only the raw class. A SnapshotStateMap with other key or value
        // types passes here unnoticed and fails later, when one of its entries is read as String
        // or Boolean.
        2 -> {
            choiceRequestColumnContent(
                first as ChoiceRequest,
                second as SnapshotStateMap<String, Boolean>,
                third as SnapshotStateMap<String, Boolean>,
                fourth as SnapshotStateMap<String, Boolean>,
                fifth as Function1<Boolean, Unit>,
                (p1 as ColumnScope),
                p2 as Composer,
                p3 as Int
            )
        }
        else -> {
            webViewAnimatedContent(
                first as MutableState<String>,
                second as MutableState<String>,
                third as MutableState<String?>,
                fourth as MutableState<String?>,
                fifth as MutableState<Boolean>,
                (p1 as AnimatedVisibilityScope),
                p2 as Composer,
                p3 as Int
            )
        }
    }
}
