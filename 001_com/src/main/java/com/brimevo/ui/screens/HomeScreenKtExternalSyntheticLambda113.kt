/*
 * Holds a MainViewModel, a State and a MutableState and forwards them, with a receiver scope, a
 * Composer and a changed Int, to one of three composable bodies. Cases 0 and 1 pass f$0, f$1, f$2
 * with an AnimatedVisibilityScope. The default branch passes f$0, f$2, f$1 with a ColumnScope.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.ui.viewmodel.MainViewModel

// Shared lambda class: the class id chosen by the constructor selects which lambda body invoke() runs.
class `HomeScreenKt$$ExternalSyntheticLambda113` : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Values 0 and 1 select named branches, and any other value runs the default branch.
     */
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MainViewModel?
    @JvmField val `f$2`: MutableState<*>?
    @JvmField val `f$1`: State<*>?

    constructor(mainViewModel: MainViewModel?, mutableState: MutableState<*>?, state: State<*>?) {
        // Always yields the default case 2, whose target takes the MutableState before the State,
        // matching this constructor's parameter order.
        this.`$r8$classId` = 2
        this.`f$0` = mainViewModel
        this.`f$2` = mutableState
        this.`f$1` = state
    }

    /**
     * changed must be a non-null Int, since `as Int` throws on null.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> HomeScreenKt.`$r8$lambda$rsI3u6Kn_XdEoROTYCpSEIJ5yGY`(
                this.`f$0`, this.`f$1`, this.`f$2`,
                scope as AnimatedVisibilityScope?, composer as Composer?, changed as Int
            )
            1 -> CreateAppScreenKt.`$r8$lambda$qupv5ytprg4L4SyYF79dPGaPdLw`(
                this.`f$0`, this.`f$1`, this.`f$2`,
                scope as AnimatedVisibilityScope?, composer as Composer?, changed as Int
            )
            else -> HomeScreenKt.`$r8$lambda$pTifHYFC3W9yQStLRB2J0s_psPI`(
                this.`f$0`, this.`f$2`, this.`f$1`,
                scope as ColumnScope?, composer as Composer?, changed as Int
            )
        }
    }

    /**
     * classId is stored unchecked; anything but 0 or 1 reaches the default branch.
     */
    constructor(mainViewModel: MainViewModel?, state: State<*>?, mutableState: MutableState<*>?, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = mainViewModel
        this.`f$1` = state
        this.`f$2` = mutableState
    }
}
