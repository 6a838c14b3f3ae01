/*
 * A Function3 whose invoke takes a scope, a Composer and a changed Int, and forwards them after
 * the captured values to one of three targets. Id 0 expects an AgentViewModel in f$0, a Function0
 * in f$3 and a RowScope as the scope. All other ids expect Function1 values in f$0 and f$3 and a
 * ColumnScope. The first constructor fixes id 0, and the second takes the id from the caller and
 * fills slots for the Function1 cases.
 */
package com.brimevo.ui.agent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.brimevo.ui.screens.CreateGalleryAppScreenKt

/** Shared composable lambda; `$r8$classId` selects which captured call is made. */
class `AgentScreenKt$$ExternalSyntheticLambda52` : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Boolean
    @JvmField
    val `f$2`: Boolean
    /**
     * Typed only as Function, so invoke casts it to Function0 for id 0 and to Function1 for all
     * other ids.
     */
    @JvmField
    val `f$3`: Function<*>

    constructor(model: AgentViewModel, firstFlag: Boolean, secondFlag: Boolean, action: Function0<*>) {
        `$r8$classId` = 0
        `f$0` = model
        `f$1` = firstFlag
        `f$2` = secondFlag
        `f$3` = action
    }

    override fun invoke(scopeObject: Any?, composerObject: Any?, changedObject: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> AgentScreenKt.`$r8$lambda$9CLQwNHnt6NABTE3p00M_4L2cRY`(`f$0` as AgentViewModel, `f$1`, `f$2`, `f$3` as Function0<*>, scopeObject as RowScope, composerObject as Composer, changedObject as Int)
            // Flags and callbacks arrive interleaved as f$1, f$0, f$2, f$3, which is the same
            // order as the second constructor's parameters.
            1 -> CreateGalleryAppScreenKt.`$r8$lambda$hYehqmZ6V97S4jcng6gyTGTagks`(`f$1`, `f$0` as Function1<*, *>, `f$2`, `f$3` as Function1<*, *>, scopeObject as ColumnScope, composerObject as Composer, changedObject as Int)
            else -> CreateGalleryAppScreenKt.`$r8$lambda$OAC3t_a0zESYp_l_CQfI4fjZLGk`(`f$1`, `f$0` as Function1<*, *>, `f$2`, `f$3` as Function1<*, *>, scopeObject as ColumnScope, composerObject as Composer, changedObject as Int)
        }
    }

    constructor(firstFlag: Boolean, firstAction: Function1<*, *>, secondFlag: Boolean, secondAction: Function1<*, *>, classId: Int) {
        `$r8$classId` = classId
        `f$1` = firstFlag
        `f$0` = firstAction
        `f$2` = secondFlag
        `f$3` = secondAction
    }
}
