/*
 * Holds an object in f$0, a Boolean in f$1, an object or function in f$2 and an Int in f$3, and
 * forwards them to one composable call when invoked with a Composer and an Int. Before the call,
 * invoke casts f$0 and f$2 to the types the chosen branch expects. The three constructors fill the
 * same five fields and differ only in argument order. The caller must therefore store values that
 * fit the branch its classId selects, or a cast throws ClassCastException.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.foundation.text.selection.TextFieldSelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import com.brimevo.core.agent.export.DetectedArtifact
import com.brimevo.core.ai.CatalogModel
import com.brimevo.core.appmodifier.AppModifyPayload
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.data.model.DnsConfig
import com.brimevo.data.model.LrcTheme
import com.brimevo.data.model.PortConflictMode
import com.brimevo.data.model.WebApp
import com.brimevo.ui.agent.components.`$r8$lambda$7q0Ei1fLx2TtQrPvUj0NuFCM4AM`
import com.brimevo.ui.screens.WebViewInfo
import com.brimevo.ui.screens.`$r8$lambda$sW7H7lwonYPN4x3HEa0_VBZ843o`
import com.brimevo.ui.screens.`$r8$lambda$ElLYgG9aNnnw13M2Bb4i3mNcuL0`
import com.brimevo.ui.screens.`$r8$lambda$fPDWS3a06bhEU1YwFaUbxMt8dJs`
import com.brimevo.ui.screens.`$r8$lambda$ipc548rRX_483liXc4LEKmv___Q`
import com.brimevo.ui.screens.`$r8$lambda$sDigUR_1oAoj9lFwlpB7rvwWYAk`
import com.brimevo.ui.splash.`$r8$lambda$RhhphUmnLoFnPX_0KdSLHCoov6o`

// One class serves several lambdas; $r8$classId selects the body that invoke runs.
class `BgmSelectorKt$$ExternalSyntheticLambda7` : Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction. Values 0 through 11 pick a named branch. Any other value, including a
     * negative one, falls to the last branch, which treats f$0 as an AppModifyPayload.
     */
    @JvmField
    val `$r8$classId`: Int
    /**
     * Every branch forwards this Boolean, but its position in the argument list varies between
     * branches.
     */
    @JvmField
    val `f$1`: Boolean
    /**
     * Typed Any? because each branch reads a different type here; the type is checked only by the
     * cast inside invoke.
     */
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$2`: Any?
    @JvmField
    val `f$3`: Int

    /**
     * Takes the Int flags first and classId second, unlike the other two constructors, which put
     * both Ints last. Swapping the two Int arguments still compiles but silently selects a
     * different branch.
     */
    constructor(changed: Int, classId: Int, value: Any?, other: Any?, flag: Boolean) {
        this.`$r8$classId` = classId
        this.`f$1` = flag
        this.`f$0` = value
        this.`f$2` = other
        this.`f$3` = changed
    }

    /**
     * Stores the same fields as the first constructor; only the parameter order differs, with the
     * function placed before the flag.
     */
    constructor(value: Any?, function: Function<*>, flag: Boolean, changed: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = value
        this.`f$2` = function
        this.`f$1` = flag
        this.`f$3` = changed
    }

    /**
     * Same fields again, with the flag placed before the function; the stored layout is identical
     * across all three constructors.
     */
    constructor(value: Any?, flag: Boolean, function: Function<*>, changed: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = value
        this.`f$1` = flag
        this.`f$2` = function
        this.`f$3` = changed
    }

    /**
     * p1 must be a Composer and p2 a boxed Int in the branches that read it. A null or wrong-typed
     * argument fails its cast before any call is made.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val objInvoke: Any? = when (this.`$r8$classId`) {
            0 -> {
                val lrcTheme = this.`f$0` as LrcTheme
                val callback = this.`f$2` as Function0<*>
                val flag = this.`f$1`
                // Two separate Ints reach this call: the stored f$3 and the caller's p2.
                `$r8$lambda$ZHBpOPXseyqdtQKA_rmn1i3op8U`(lrcTheme, flag, callback, this.`f$3`, p1 as Composer, p2 as Int)
            }
            1 -> {
                val modifier = this.`f$0` as Modifier
                val callback = this.`f$2` as Function0<*>
                val flag = this.`f$1`
                // OR with 1 sets the lowest bit of the stored flags: f$3 = 6 becomes 7, and f$3 =
                // 7 stays 7. p2 is not used in this branch.
                SelectionHandleIcon(modifier, callback, flag, p1 as Composer, updateChangedFlags(this.`f$3` or 1))
                // Yields Unit explicitly, so this branch's result does not depend on what the
                // called function returns.
                Unit
            }
            2 -> {
                val resolvedTextDirection = this.`f$0` as ResolvedTextDirection
                val textFieldSelectionManager = this.`f$2` as TextFieldSelectionManager
                val flag = this.`f$1`
                // The flag goes first here, ahead of the direction and the manager, which is a
                // different order from how the fields are stored.
                TextFieldSelectionHandle(flag, resolvedTextDirection, textFieldSelectionManager, p1 as Composer, updateChangedFlags(this.`f$3` or 1))
                Unit
            }
            3 -> {
                val detectedArtifact = this.`f$0` as DetectedArtifact
                val callback = this.`f$2` as Function0<*>
                val flag = this.`f$1`
                `$r8$lambda$7q0Ei1fLx2TtQrPvUj0NuFCM4AM`(detectedArtifact, flag, callback, this.`f$3`, p1 as Composer, p2 as Int)
            }
            4 -> {
                val dnsConfig = this.`f$0` as DnsConfig
                val callback = this.`f$2` as Function1<*, *>
                val flag = this.`f$1`
                // The flag leads here, before the DnsConfig, unlike branches 0, 3 and 7 through
                // 11, which put the object first.
                `$r8$lambda$xwYnp34OyzuIRcHsC_YscfLLwh8`(flag, dnsConfig, callback, this.`f$3`, p1 as Composer, p2 as Int)
            }
            5 -> {
                val callback = this.`f$0` as Function1<*, *>
                val content = this.`f$2` as Function3<*, *, *, *>
                val flag = this.`f$1`
                // Both stored objects are functions in this branch, and f$2 must take three
                // arguments or its cast fails.
                `$r8$lambda$KS7i3g_Rz6XmLyALgMUqbyMGxrg`(flag, callback, content, this.`f$3`, p1 as Composer, p2 as Int)
            }
            6 -> {
                val portConflictMode = this.`f$0` as PortConflictMode
                val callback = this.`f$2` as Function1<*, *>
                val flag = this.`f$1`
                // The callback is passed before the flag here, the reverse of most other branches.
                `$r8$lambda$K5C8Wh_fnY0grg5XOTJSrSNpLV4`(portConflictMode, callback, flag, this.`f$3`, p1 as Composer, p2 as Int)
            }
            7 -> {
                val webViewInfo = this.`f$0` as WebViewInfo
                val callback = this.`f$2` as Function0<*>
                val flag = this.`f$1`
                `$r8$lambda$sW7H7lwonYPN4x3HEa0_VBZ843o`(webViewInfo, flag, callback, this.`f$3`, p1 as Composer, p2 as Int)
            }
            8 -> {
                val str = this.`f$0` as String
                val callback = this.`f$2` as Function1<*, *>
                val flag = this.`f$1`
                `$r8$lambda$ElLYgG9aNnnw13M2Bb4i3mNcuL0`(str, flag, callback, this.`f$3`, p1 as Composer, p2 as Int)
            }
            9 -> {
                val catalogModel = this.`f$0` as CatalogModel
                val callback = this.`f$2` as Function0<*>
                val flag = this.`f$1`
                `$r8$lambda$fPDWS3a06bhEU1YwFaUbxMt8dJs`(catalogModel, flag, callback, this.`f$3`, p1 as Composer, p2 as Int)
            }
            10 -> {
                val webApp = this.`f$0` as WebApp
                val callback = this.`f$2` as Function0<*>
                val flag = this.`f$1`
                `$r8$lambda$ipc548rRX_483liXc4LEKmv___Q`(webApp, flag, callback, this.`f$3`, p1 as Composer, p2 as Int)
            }
            11 -> {
                val mirrorRegion = this.`f$0` as WordPressDependencyManager.MirrorRegion
                val callback = this.`f$2` as Function1<*, *>
                val flag = this.`f$1`
                `$r8$lambda$sDigUR_1oAoj9lFwlpB7rvwWYAk`(mirrorRegion, flag, callback, this.`f$3`, p1 as Composer, p2 as Int)
            }
            else -> {
                // Reached for any classId not matched above. An out-of-range id therefore fails
                // here with ClassCastException unless f$0 happens to be an AppModifyPayload.
                val appModifyPayload = this.`f$0` as AppModifyPayload
                val callback = this.`f$2` as Function0<*>
                val flag = this.`f$1`
                `$r8$lambda$RhhphUmnLoFnPX_0KdSLHCoov6o`(appModifyPayload, flag, callback, this.`f$3`, p1 as Composer, p2 as Int)
            }
        }
        return objInvoke
    }
}
