/*
 * Calls fileSummaryBar with the captured values reordered as total, count, flag, secondCount,
 * followed by the Composer and Int passed in.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

class FileManagerScreenKtExternalSyntheticLambda3(val count: Int, val secondCount: Int, val total: Long, val flag: Boolean) : Function2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return fileSummaryBar(this.total, this.count, this.flag, this.secondCount, obj as Composer, obj2 as Int)
    }
}
