/*
 * Captures count, flag and total for fileListHeader, passing total first, then adds the
 * ColumnScope, Composer and Int it receives when called.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class FileManagerScreenKtExternalSyntheticLambda2(val count: Int, val flag: Boolean, val total: Long) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        return fileListHeader(this.total, this.count, this.flag, obj as ColumnScope, obj2 as Composer, obj3 as Int)
    }
}
