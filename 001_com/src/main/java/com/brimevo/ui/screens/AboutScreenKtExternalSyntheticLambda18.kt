/*
 * Wraps three unrelated Compose calls in one Function2 whose id is fixed by the constructor that
 * built it. Ids 0 and 2 forward both invoke arguments, along with the stored values, to screen
 * functions. Id 1 draws a slider thumb through SliderDefaults, using only the Composer from
 * invoke. The Long and Boolean captures keep primitive fields, while the rest are Any? and cast in
 * invoke, and any id other than 0 and 1 reaches the CreateGoAppScreenKt branch.
 */
@file:Suppress("UNCHECKED_CAST")

package com.brimevo.ui.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class `AboutScreenKt$$ExternalSyntheticLambda18` : Function2<Any?, Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int

    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$3`: Any?
    @JvmField
    val `f$4`: Any?
    @JvmField
    val `f$5`: Any?
    @JvmField
    val `f$1`: Long
    /**
     * f$1 and f$2 land in different positions per branch. At id 0 they follow f$0, at id 1 they
     * close the thumb arguments as f$2 then f$1, and at id 2 they follow the three Strings.
     */
    @JvmField
    val `f$2`: Boolean
    /**
     * f$6 is the final stored argument on every branch, and id 1 alters it before use.
     */
    @JvmField
    val `f$6`: Int

    // Runs the lambda body selected by $r8$classId with the captured values.
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> AboutScreenKt.`$r8$lambda$7GcC2E6lYTibC7U8bGw57bv280k`(this.`f$0` as String, this.`f$1`, this.`f$2`, this.`f$3` as Function0<Unit>, this.`f$4` as Function0<Unit>, this.`f$5` as Function0<Unit>, this.`f$6`, composer as Composer, changed as Int)
            1 -> {
                // The changed value comes from the stored f$6 with bit 0 set, not from invoke's
                // second argument. For f$6 = 6, updateChangedFlags receives 7. This branch returns
                // Unit explicitly.
                val updateChangedFlags = Updater.updateChangedFlags(this.`f$6` or 1)
                (this.`f$0` as SliderDefaults).Thumb_9LiSoMs(this.`f$3` as MutableInteractionSource, this.`f$4` as Modifier, this.`f$5` as SliderColors, this.`f$2`, this.`f$1`, composer as Composer, updateChangedFlags)
                Unit
            }
            else -> CreateGoAppScreenKt.`$r8$lambda$wA7WsTUwLbCUPfCPg9o1q6kklbI`(this.`f$0` as String, this.`f$3` as String, this.`f$4` as String, this.`f$1`, this.`f$2`, this.`f$5` as Function2<Any?, Any?, Unit>, this.`f$6`, composer as Composer, changed as Int)
        }
    }

    /**
     * Id 1 layout: source, modifier and colors fill f$3 to f$5 so the Thumb call reads them in
     * that order, with enabled and the Long placed after them.
     */
    constructor(defaults: SliderDefaults?, source: MutableInteractionSource?, modifier: Modifier?, colors: SliderColors?, enabled: Boolean, thumbSize: Long, changed: Int) {
        this.`$r8$classId` = 1
        this.`f$0` = defaults
        this.`f$3` = source
        this.`f$4` = modifier
        this.`f$5` = colors
        this.`f$2` = enabled
        this.`f$1` = thumbSize
        this.`f$6` = changed
    }

    /**
     * Id 0 stores each argument in positional order, matching its call one for one.
     */
    constructor(text: String?, number: Long, flag: Boolean, action: Function0<*>?, secondAction: Function0<*>?, thirdAction: Function0<*>?, changed: Int) {
        this.`$r8$classId` = 0
        this.`f$0` = text
        this.`f$1` = number
        this.`f$2` = flag
        this.`f$3` = action
        this.`f$4` = secondAction
        this.`f$5` = thirdAction
        this.`f$6` = changed
    }

    /**
     * Id 2 keeps the Long and Boolean in f$1 and f$2 while the Strings go to f$0, f$3 and f$4. The
     * branch reorders them so the target gets the three Strings, then number, flag, content and
     * changed.
     */
    constructor(text: String?, secondText: String?, thirdText: String?, number: Long, flag: Boolean, content: Function2<*, *, *>?, changed: Int) {
        this.`$r8$classId` = 2
        this.`f$0` = text
        this.`f$3` = secondText
        this.`f$4` = thirdText
        this.`f$1` = number
        this.`f$2` = flag
        this.`f$5` = content
        this.`f$6` = changed
    }
}
