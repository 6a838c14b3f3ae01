package com.brimevo.ui.shell

import android.webkit.WebView
import androidx.compose.runtime.MutableState

// Shared no-argument lambda over a web view and a state; the class id selects which body runs.
class `ShellScreenKt$$ExternalSyntheticLambda22`(
    @JvmField val `f$0`: WebView,
    @JvmField val `f$1`: MutableState<*>,
    @JvmField val `$r8$classId`: Int
) : () -> Any? {
    /**
     * Both targets return a Boolean, which is boxed on return. Any id other than 0 uses the
     * multi-web target.
     */
    override fun invoke(): Any? {
        val state = `f$1`
        val view = `f$0`
        val z: Boolean
        when (`$r8$classId`) {
            0 -> z = ShellScreenKt.`$r8$lambda$YXHXUCJkyf_oXBuxTngknELovZI`(view, state)
            else -> z = MultiWebShellModeKt.`$r8$lambda$BKisuEBmCuc_yCjS5dyIKrtGVrE`(view, state)
        }
        return z
    }
}
