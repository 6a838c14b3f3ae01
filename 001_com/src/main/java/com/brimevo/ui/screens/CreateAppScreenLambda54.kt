/*
 * Forwards a composable call, made of a scope, a Composer and a changed-flags value, to one of
 * seven targets chosen by classId. The call also carries a Compose State object fixed at
 * construction. The holder stores the State reference itself, not a snapshot of its value. As a
 * result, the target receives whatever that State holds at the moment of each call.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.jvm.functions.Function3

// Shared composable lambda holder; classId selects which lambda body runs.
class `CreateAppScreenKt$$ExternalSyntheticLambda54`(
    @JvmField val arg: State<*>,
    @JvmField val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The scope cast differs by branch: AnimatedVisibilityScope for 0, LazyItemScope for 1,
     * RowScope for 3, and ColumnScope for 2, 4, 5 and the fallback. A mismatched scope or a
     * changed value that is not an Int throws a cast exception.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Any classId outside 0 to 5, including negatives, reaches the CreatePythonAppScreenKt
        // fallback.
        return when (this.classId) {
            0 -> CreateAppScreenKt.`$r8$lambda$SEru_mr9Cx3icdZUJEZka_E0uX4`(
                this.arg,
                scope as AnimatedVisibilityScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            1 -> CreateAppScreenKt.`$r8$lambda$A2EU7sxWy_2mVSgRX46ZGs_8L9o`(
                this.arg,
                scope as LazyItemScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            2 -> CreateFrontendAppScreenKt.`$r8$lambda$bGFyIzaF0IxK8xB3fJ8vLFGZsos`(
                this.arg,
                scope as ColumnScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            3 -> CreateFrontendAppScreenKt.`$r8$lambda$lInyHYzhVolxtPOUS98p5R70wzc`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            4 -> CreateNodeJsAppScreenKt.`$r8$lambda$syVSIAJE7ljzibhHKMDnw7HGpzg`(
                this.arg,
                scope as ColumnScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            5 -> CreatePhpAppScreenKt.`$r8$lambda$FcRYs993_xEmYzL_Rzpp_d0P49c`(
                this.arg,
                scope as ColumnScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            else -> CreatePythonAppScreenKt.`$r8$lambda$fwaVGFplVvL5YHEw4VgxEAWZUrw`(
                this.arg,
                scope as ColumnScope,
                composer as Composer,
                (changed as Int).toInt()
            )
        }
    }
}
