/*
 * Carries an Int and one reference for three callbacks in one Function1, with the caller choosing
 * the id. Ids 0 and 1 treat the reference as a TopTabPagerController and expect a Density or an
 * Animatable respectively. Any other id treats the reference as a MutableIntState and expects an
 * Int.
 */
package com.brimevo.ui.shell

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density

// Shared lambda holder; the class id selects which captured lambda body runs.
class `MultiWebShellModeKt$$ExternalSyntheticLambda71` : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Int
    @JvmField val `f$1`: Any?

    constructor(value: Int, target: Any?, classId: Int) {
        `$r8$classId` = classId
        `f$0` = value
        `f$1` = target
    }

    override fun invoke(arg: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val controller = `f$1` as TopTabPagerController
                val density = arg as Density
                return MultiWebShellModeKt.`$r8$lambda$z9Ui8RSC_df0soVD_NfvTC2OsAo`(`f$0`, controller, density)
            }
            1 -> {
                val controller = `f$1` as TopTabPagerController
                val animatable = arg as Animatable<*, *>
                // Unlike the other branches, id 1 forwards to a function in
                // MultiWebShellModeKt$TabsMode$6$1$2$1.
                return `MultiWebShellModeKt$TabsMode$6$1$2$1`.`$r8$lambda$ON5ZllOiVuOE9goJ__v9XpYbs9I`(
                    `f$0`, controller,
                    animatable
                )
            }
            else -> {
                val state = `f$1` as MutableIntState
                // A null or non-Int argument throws here.
                val intValue = arg as Int
                return MultiWebShellModeKt.`$r8$lambda$fYRSLnGVdxmHYr0Jw_BR79MDPm0`(`f$0`, state, intValue)
            }
        }
    }
}
