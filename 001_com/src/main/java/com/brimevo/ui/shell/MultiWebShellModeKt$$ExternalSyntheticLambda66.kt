/*
 * Carries twelve captured values for two composable callbacks in one Function2, with the caller
 * choosing the id. invoke casts its arguments to a Composer and a non-null Int. It then forwards
 * all captures in constructor order, followed by those two, to one of two MultiWebShellModeKt
 * functions. The only difference between the branches is which function gets called.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.Composer

import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.WebViewConfig

// Shared composable lambda holder; the class id selects which captured lambda body runs.
class `MultiWebShellModeKt$$ExternalSyntheticLambda66` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: ShellConfig
    @JvmField val `f$1`: WebViewConfig
    @JvmField val `f$2`: WebViewCallbacks
    @JvmField val `f$3`: WebViewManager
    @JvmField val `f$4`: Function1<*, *>
    /**
     * The two flags are passed positionally by both branches, so the order f$5 then f$6 has to
     * match the parameter order of both targets.
     */
    @JvmField val `f$5`: Boolean
    @JvmField val `f$6`: Boolean
    @JvmField val `f$7`: Function0<*>
    @JvmField val `f$8`: Function1<*, *>
    @JvmField val `f$9`: Function1<*, *>
    /**
     * changedFlags and defaultFlags are stored once and passed on unchanged with every invocation,
     * so each call sees the values that were present when this holder was built.
     */
    @JvmField val `f$10`: Int
    @JvmField val `f$11`: Int

    constructor(
        config: ShellConfig,
        webViewConfig: WebViewConfig,
        callbacks: WebViewCallbacks,
        manager: WebViewManager,
        function: Function1<*, *>,
        firstFlag: Boolean,
        secondFlag: Boolean,
        function1: Function0<*>,
        function2: Function1<*, *>,
        function3: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
        classId: Int
    ) {
        `$r8$classId` = classId
        `f$0` = config
        `f$1` = webViewConfig
        `f$2` = callbacks
        `f$3` = manager
        `f$4` = function
        `f$5` = firstFlag
        `f$6` = secondFlag
        `f$7` = function1
        `f$8` = function2
        `f$9` = function3
        `f$10` = changedFlags
        `f$11` = defaultFlags
    }

    override fun invoke(arg: Any?, arg1: Any?): Any? {
        // Id 0 selects the first function; every other id, not only 1, selects the second.
        when (`$r8$classId`) {
            0 -> {
                val composer = arg as Composer
                val intValue = arg1 as Int
                return MultiWebShellModeKt.`$r8$lambda$qNuwxbnSqbUfcsmbHJkDTyAno4o`(
                    `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`,
                    `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, composer, intValue
                )
            }
            else -> {
                val composer = arg as Composer
                val intValue = arg1 as Int
                return MultiWebShellModeKt.`$r8$lambda$hQ85m2GybeEDTriJnhfADZWRl6I`(
                    `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`,
                    `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, composer, intValue
                )
            }
        }
    }
}
