/*
 * Captures a list, a ClipboardManager, a Context and a SimpleDateFormat. When invoked with no
 * arguments, it passes all four in that order to a ConsolePanelKt function for class id 0, or to
 * an HtmlPreviewActivityKt function for any other id, and returns that function's result.
 */
package com.brimevo.ui.shell

import android.content.Context
import androidx.compose.ui.platform.ClipboardManager
import com.brimevo.ui.codepreview.HtmlPreviewActivityKt
import java.text.SimpleDateFormat

// One class serves several lambdas; $r8$classId selects which one invoke() runs.
class `ConsolePanelKt$$ExternalSyntheticLambda16`(list: List<*>, clipboardManager: ClipboardManager, context: Context, dateFormat: SimpleDateFormat, classId: Int) : Function0<Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: List<*> = list
    @JvmField val `f$1`: ClipboardManager = clipboardManager
    @JvmField val `f$2`: Context = context
    @JvmField val `f$3`: SimpleDateFormat = dateFormat

    override fun invoke(): Any? {
        return when (this.`$r8$classId`) {
            0 -> ConsolePanelKt.`$r8$lambda$PytolAbCpYsgiHka6bQftiCVL60`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`)
            else -> HtmlPreviewActivityKt.`$r8$lambda$Us_UNr9BPX_wmAUBUfW1haPNcNI`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`)
        }
    }
}
