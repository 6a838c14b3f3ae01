/*
 * Captures a string, a Function0, a Function1 and an Int, and forwards them with the caller's
 * Composer and Int to AutoStartCardKt for id 0 or ColorPickerDialogKt otherwise.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer

class `AutoStartCardKt$$ExternalSyntheticLambda26` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: String?
    @JvmField val `f$1`: Function0<*>?
    @JvmField val `f$2`: Function1<*, *>?
    @JvmField val `f$3`: Int

    constructor(text: String?, onAction: Function0<*>?, onChange: Function1<*, *>?, changed: Int) {
        `$r8$classId` = 0
        `f$0` = text
        `f$1` = onAction
        `f$2` = onChange
        `f$3` = changed
    }

    /**
     * Both branches pass f$0, f$1, f$2 and f$3 in the same order, so the meaning of each argument
     * depends only on the field it sits in.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> AutoStartCardKt.`$r8$lambda$iU2oSNg1XSsMJgd_1WbXeHzjg94`(
                `f$0`, `f$1`, `f$2`, `f$3`, arg1 as Composer?, arg2 as Int
            )
            else -> ColorPickerDialogKt.`$r8$lambda$6abJUd_6P_f4CvIOMbHnkrlq2I0`(
                `f$0`, `f$1`, `f$2`, `f$3`, arg1 as Composer?, arg2 as Int
            )
        }
    }

    /**
     * Takes the two callbacks in the reverse order from the id 0 constructor but stores them in
     * the same fields, so f$1 is always the Function0 and f$2 always the Function1.
     */
    constructor(text: String?, onChange: Function1<*, *>?, onAction: Function0<*>?, changed: Int) {
        `$r8$classId` = 1
        `f$0` = text
        `f$2` = onChange
        `f$1` = onAction
        `f$3` = changed
    }
}
