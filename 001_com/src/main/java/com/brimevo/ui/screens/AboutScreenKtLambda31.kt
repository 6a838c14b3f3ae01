/*
 * Zero-argument callback that captures a Function1 and a finished UpdateDownloadState.Done. invoke
 * passes both to one of two named functions: id 0 picks the first, and any other id picks the
 * second.
 */
package com.brimevo.ui.screens

import com.brimevo.core.update.UpdateDownloadState

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

// classId selects which lambda body this instance runs.
class AboutScreenKtLambda31(
    val target: Function1<*, *>,
    val done: UpdateDownloadState.Done,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> return `$r8$lambda$_sj8RFbpVTiYLlRno0bGEXdhZEw`(target, done)

            else -> return `$r8$lambda$A6RXP4fs6YuEmUW8fjRn8MWAbfA`(target, done)
        }
    }
}
