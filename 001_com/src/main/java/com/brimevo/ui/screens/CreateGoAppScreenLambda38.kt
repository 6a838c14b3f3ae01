/*
 * Wraps a string and a one-argument function as a no-argument callback, so a screen can hand over
 * a ready-made action that later calls a screen-level helper with both values. The branch is fixed
 * once at construction. invoke then passes text and function unchanged to the chosen helper, which
 * lives in one of several screen files, and returns whatever that helper returns. The two-argument
 * constructor always picks branch 2, the WebView cards helper; the three-argument one takes the
 * branch number from the caller.
 */
package com.brimevo.ui.screens

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

// Shared callback class; classId selects which screen lambda is invoked.
class CreateGoAppScreenLambda38 : Function0<Any?> {
    /**
     * Fixed at construction; values 0 to 8 each name one helper, and any other value, including
     * negatives, falls to the last WordPress helper.
     */
    @JvmField val classId: Int
    @JvmField val function: Function1<*, *>
    @JvmField val text: String

    /**
     * Shorthand for classId 2, so callers of CreateAppWebViewCardsKt need not pass a branch
     * number.
     */
    constructor(text: String, function: Function1<*, *>) {
        this.classId = 2
        this.text = text
        this.function = function
    }

    constructor(classId: Int, text: String, function: Function1<*, *>) {
        this.classId = classId
        this.function = function
        this.text = text
    }

    override fun invoke(): Any? {
        return when (this.classId) {
            0 -> {
                val function1 = this.function
                CreateGoAppScreenKt.`$r8$lambda$SnFxIsBXCO1I2ayav_I_X293EHw`(this.text, function1)
            }
            1 -> {
                val function1 = this.function
                CreateAppApkSectionKt.`$r8$lambda$V84RLWfni4oA4ufRD3OFDPatW7s`(this.text, function1)
            }
            2 -> CreateAppWebViewCardsKt.`$r8$lambda$I5vGnRCVzC2f5x9XTf1pa8gVHQ0`(this.text, this.function)
            3 -> {
                val function1 = this.function
                CreateMediaAppScreenKt.`$r8$lambda$A_NEjEK3_FC96iLIXv0XyBdDYeo`(this.text, function1)
            }
            4 -> {
                val function1 = this.function
                CreateNodeJsAppScreenKt.`$r8$lambda$Gx44xa75SsBgI_rY8zHZPxALJqI`(this.text, function1)
            }
            5 -> {
                val function1 = this.function
                CreatePhpAppScreenKt.`$r8$lambda$yTJzHjyskjpObhHQjnLnFUcJ3wQ`(this.text, function1)
            }
            6 -> {
                val function1 = this.function
                CreateWordPressAppScreenKt.`$r8$lambda$vJ2VXRPEfMGUBQvQgzDlzv2LbV4`(this.text, function1)
            }
            7 -> {
                val function1 = this.function
                CreateWordPressAppScreenKt.`$r8$lambda$H9EGkFMhKaBXag8Wz00mdFv2hiE`(this.text, function1)
            }
            8 -> {
                val function1 = this.function
                CreateWordPressAppScreenKt.`$r8$lambda$70GCFDk8S1dgoH2vlLl_B3Buo14`(this.text, function1)
            }
            else -> {
                val function1 = this.function
                CreateWordPressAppScreenKt.`$r8$lambda$PH1wxY2f9akcG_wmZDOminPRIBg`(this.text, function1)
            }
        }
    }
}
