/*
 * Packs the arguments of one of two composable calls into a Function2 over a Composer and an Int.
 * classId 0 calls MultiWebShellModeKt.shellModeContent with site, shell and WebView values, and
 * classId 1 calls ActivationCodeCardKt.activationCodeCardContent. Each public constructor writes
 * its values into the shared untyped slots and fixes classId. invoke casts the slots back to the
 * types that constructor took, then appends the Composer and Int it receives as the last two
 * arguments. The field names fit only the classId 0 call.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.Composer
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.components.ActivationCodeCardKt

// classId selects which captured lambda body this instance runs; the slots hold that body's values.
class MultiWebShellModeLambda10 private constructor(
    val classId: Int,
    val siteConfig: Any?,
    val shellConfig: Any?,
    val webViewConfig: Any?,
    val callbacks: Any?,
    val manager: Any?,
    val firstCallback: Function1<*, *>,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val action: Function<*>,
    val secondCallback: Function1<*, *>,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Any?> {

    /**
     * Stores classId 0, and each argument goes into the slot of the same name. action is a
     * Function0 here but a Function1 for classId 1, so its field is only typed Function<*>.
     */
    constructor(
        siteConfig: MultiWebSiteShellConfig,
        shellConfig: ShellConfig,
        webViewConfig: WebViewConfig,
        callbacks: WebViewCallbacks,
        manager: WebViewManager,
        firstCallback: Function1<*, *>,
        firstFlag: Boolean,
        secondFlag: Boolean,
        action: Function0<*>,
        secondCallback: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        0,
        siteConfig,
        shellConfig,
        webViewConfig,
        callbacks,
        manager,
        firstCallback,
        firstFlag,
        secondFlag,
        action,
        secondCallback,
        changedFlags,
        defaultFlags,
    )

    /**
     * Stores classId 1 and reuses slots under other names. codes goes to siteConfig, dialogConfig
     * to shellConfig and remoteConfig to webViewConfig. The third and fourth callbacks go to
     * callbacks and manager, and the fifth goes to action. Both flags and the first and second
     * callbacks keep their own slots.
     */
    constructor(
        firstFlag: Boolean,
        codes: List<*>,
        secondFlag: Boolean,
        dialogConfig: ActivationDialogConfig,
        remoteConfig: RemoteActivationConfig,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        fourthCallback: Function1<*, *>,
        fifthCallback: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        1,
        codes,
        dialogConfig,
        remoteConfig,
        thirdCallback,
        fourthCallback,
        firstCallback,
        firstFlag,
        secondFlag,
        fifthCallback,
        secondCallback,
        changedFlags,
        defaultFlags,
    )

    override fun invoke(p1: Composer, p2: Int): Any? {
        return when (classId) {
            0 -> {
                // Only the two public constructors set classId, to 0 or 1, so every other instance
                // takes the else branch.
                MultiWebShellModeKt.shellModeContent(
                    siteConfig as MultiWebSiteShellConfig,
                    shellConfig as ShellConfig,
                    webViewConfig as WebViewConfig,
                    callbacks as WebViewCallbacks,
                    manager as WebViewManager,
                    firstCallback,
                    firstFlag,
                    secondFlag,
                    action as Function0<*>,
                    secondCallback,
                    changedFlags,
                    defaultFlags,
                    p1,
                    p2,
                )
            }
            else -> {
                // Reads the slots back in this constructor's parameter order. siteConfig yields
                // codes, and callbacks, manager and action yield the third, fourth and fifth
                // callbacks. The card therefore gets its arguments exactly as they were passed in,
                // and the casts match what the constructor stored.
                ActivationCodeCardKt.activationCodeCardContent(
                    firstFlag,
                    siteConfig as List<*>,
                    secondFlag,
                    shellConfig as ActivationDialogConfig,
                    webViewConfig as RemoteActivationConfig,
                    firstCallback,
                    secondCallback,
                    callbacks as Function1<*, *>,
                    manager as Function1<*, *>,
                    action as Function1<*, *>,
                    changedFlags,
                    defaultFlags,
                    p1,
                    p2,
                )
            }
        }
    }
}
