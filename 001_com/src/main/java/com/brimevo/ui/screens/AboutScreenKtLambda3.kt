/*
 * One three-argument function object serves three composable content lambdas, chosen by which
 * constructor built it. Each constructor stores its seven captured values into the same eight
 * shared fields and sets classId. invoke casts those fields back to the types that constructor put
 * there and forwards them in the constructor's parameter order, followed by the three call-time
 * arguments. The meaning of each field therefore depends on classId; extra, for instance, holds an
 * UpdateDownloadState for id 0, a Function0 for id 1 and a StyleOption for id 2.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

import com.brimevo.core.update.UpdateChecker
import com.brimevo.core.update.UpdateDownloadState
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.ui.components.VirtualNavBarConfig
import com.brimevo.ui.components.`$r8$lambda$wN7qDEjvAfWcPv7yoE1T24ddCd8`

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

// classId selects which lambda body this instance runs.
class AboutScreenKtLambda3 : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only the constructors set this, to 0, 1 or 2. It is the sole key invoke uses to decide how
     * to read every other field.
     */
    val classId: Int
    val flag: Boolean
    /**
     * Holds a ReleaseSummary, a VirtualNavBarConfig or a Function1 depending on classId, which is
     * why it is typed Any?.
     */
    val item: Any?
    val flag2: Boolean
    /**
     * The type in this slot changes with classId. Check the matching cast in invoke before storing
     * anything new here, because a mismatch fails only when the lambda runs.
     */
    val extra: Any?
    val function: Any?
    val function1: Any?
    val function2: Function<*>?

    constructor(
        flag: Boolean,
        summary: UpdateChecker.ReleaseSummary,
        flag2: Boolean,
        downloadState: UpdateDownloadState,
        onInstall: Function0<*>,
        onDismiss: Function0<*>,
        suppressOptions: Function1<*, *>
    ) : super() {
        // Id 0 pairs with the first branch of invoke: the release summary goes to item and the
        // download state to extra.
        this.classId = 0
        this.flag = flag
        this.item = summary
        this.flag2 = flag2
        this.extra = downloadState
        this.function = onInstall
        this.function1 = onDismiss
        this.function2 = suppressOptions
    }

    /**
     * Field placement differs from the parameter order here. devMode becomes flag2 and
     * onOpenExtensionManager goes to extra, and invoke passes extra back in the sixth argument
     * position.
     */
    constructor(
        config: VirtualNavBarConfig,
        flag: Boolean,
        onRestoreHome: Function0<*>,
        devMode: Boolean,
        onOpenDocs: Function0<*>,
        onOpenExtensionManager: Function0<*>,
        onReportBug: Function0<*>
    ) : super() {
        this.classId = 1
        this.flag = flag
        this.item = config
        this.flag2 = devMode
        this.extra = onOpenExtensionManager
        this.function = onRestoreHome
        this.function1 = onOpenDocs
        this.function2 = onReportBug
    }

    /**
     * styleOptions (a List) and selectedStyle (a LongPressMenuStyle) are kept in the slots named
     * function and function1. The else branch of invoke casts them back to those types.
     */
    constructor(
        flag: Boolean,
        onStyleSelected: Function1<*, *>,
        devMode: Boolean,
        onExecuteAction: Function1<*, *>,
        option: StyleOption,
        styleOptions: List<*>,
        selectedStyle: LongPressMenuStyle
    ) : super() {
        this.classId = 2
        this.flag = flag
        this.item = onExecuteAction
        this.flag2 = devMode
        this.extra = option
        this.function = styleOptions
        this.function1 = selectedStyle
        this.function2 = onStyleSelected
    }

    /**
     * The call-time arguments are the scope, the Composer and the changed-flags Int. The scope is
     * an AnimatedVisibilityScope for ids 0 and 1 and a ColumnScope otherwise, and a mismatch
     * throws at the cast.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // Any id other than 0 or 1 reaches the else branch. Only the third constructor produces
        // such an id.
        when (classId) {
            0 -> return `$r8$lambda$y0JySm1C6j29Qsr840TBfq__tyk`(
                flag,
                item as UpdateChecker.ReleaseSummary,
                flag2,
                extra as UpdateDownloadState,
                function as Function0<*>,
                function1 as Function0<*>,
                function2 as Function1<*, *>,
                obj as AnimatedVisibilityScope,
                obj2 as Composer,
                obj3 as Int
            )

            // Fields are read back in this constructor's parameter order: item, flag, function,
            // flag2, function1, extra, function2.
            1 -> return `$r8$lambda$wN7qDEjvAfWcPv7yoE1T24ddCd8`(
                item as VirtualNavBarConfig,
                flag,
                function as Function0<*>,
                flag2,
                function1 as Function0<*>,
                extra as Function0<*>,
                function2 as Function0<*>,
                obj as AnimatedVisibilityScope,
                obj2 as Composer,
                obj3 as Int
            )

            else -> return `$r8$lambda$b0sod9ADgzn5RiRogxurKSyWrSg`(
                flag,
                function2 as Function1<*, *>,
                flag2,
                item as Function1<*, *>,
                extra as StyleOption,
                function as List<*>,
                function1 as LongPressMenuStyle,
                obj as ColumnScope,
                obj2 as Composer,
                obj3 as Int
            )
        }
    }
}
