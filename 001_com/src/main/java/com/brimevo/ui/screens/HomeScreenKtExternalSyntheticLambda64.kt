/*
 * Turns two composable content bodies that share a captured CreateActionItem into one Function3.
 * Id 0 goes to a BoxScope body, and any other id goes to a ColumnScope body.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

// Dispatches to the lambda body selected by $r8$classId.
class `HomeScreenKt$$ExternalSyntheticLambda64`(
    @JvmField val `f$0`: CreateActionItem?,
    @JvmField val `$r8$classId`: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The third argument is cast to non-null Int, so it must arrive as a boxed integer; null
     * throws here.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> HomeScreenKt.`$r8$lambda$pHNFv_pojl3Qp7sX_BkaaHEXi9g`(this.`f$0`, obj as BoxScope?, obj2 as Composer?, obj3 as Int)
            else -> HomeScreenKt.`$r8$lambda$AIsDoHSnmT2YKIcrk6kA__sQ4zA`(this.`f$0`, obj as ColumnScope?, obj2 as Composer?, obj3 as Int)
        }
    }
}
