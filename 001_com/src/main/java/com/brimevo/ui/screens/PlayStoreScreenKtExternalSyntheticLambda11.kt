/*
 * Routes a one-argument callback to one of thirty bodies. Every body gets the same captured
 * MutableState plus the argument, cast to the type that body takes. Most bodies take a String;
 * others take a Uri, PortConflictMode, GfSort, LazyListScope, GfBrowseCategory or Int. The id and
 * the state are set once in the constructor, so a given instance runs the same body every time it
 * is called.
 */
package com.brimevo.ui.screens

import android.net.Uri

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.brimevo.core.market.GfBrowseCategory
import com.brimevo.core.market.GfSort
import com.brimevo.data.model.PortConflictMode

/** Single-argument lambda over one state; `$r8$classId` selects which body runs. */
class `PlayStoreScreenKt$$ExternalSyntheticLambda11`(
    classId: Int,
    state: MutableState<*>,
) : Function1<Any?, Any?> {
    /**
     * Ids 0 to 28 each have their own branch. Any other value, negative ones included, runs the
     * final branch, which expects an Int argument.
     */
    @JvmField val `$r8$classId`: Int = classId
    /**
     * Holds the very MutableState object passed to the constructor, so each call of this instance
     * hands its body that same state.
     */
    @JvmField val `f$0`: MutableState<*> = state

    /**
     * The argument cast is checked only at run time. For example, passing a String to an instance
     * with id 3 throws ClassCastException, because branch 3 expects a Uri. The result is whatever
     * the chosen body returns.
     */
    override fun invoke(argument: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> `$r8$lambda$LIJGv82nYqgbCpIpsn3WmNCltEo`(`f$0`, argument as String)
            1 -> `$r8$lambda$sAmf0U_dfGkaX3yddDjLG_o0VCY`(`f$0`, argument as String)
            2 -> `$r8$lambda$yvCNT5u4DWuPxJYATCUEOJ8uSSk`(`f$0`, argument as String)
            3 -> `$r8$lambda$AeApPz0RxpNicNou2R5Hp3jkh7s`(`f$0`, argument as Uri)
            4 -> `$r8$lambda$Zw6tYKUffqr6j_IaKamoPi8b4Gs`(`f$0`, argument as String)
            5 -> `$r8$lambda$TDZVCL0M5i7Y2FqioZFa9LwF_vU`(`f$0`, argument as PortConflictMode)
            6 -> `$r8$lambda$1J4SvgqLgmPXXIkgR9N6k8Y9BRg`(`f$0`, argument as String)
            7 -> `$r8$lambda$H2HGnPtz5KJ04xdxx9zVOpoFv1c`(`f$0`, argument as String)
            8 -> `$r8$lambda$iSz65TEhOeaFcjniFWyrGi8ZKE8`(`f$0`, argument as String)
            9 -> `$r8$lambda$mjo2GfBf7Ih3DnEn5ICXyJsismY`(`f$0`, argument as String)
            10 -> `$r8$lambda$KBWGjokjyfp0MspTRffSq9yiF2w`(`f$0`, argument as String)
            11 -> `$r8$lambda$QAo60YfhNvzlAS587p4SfBc1CSo`(`f$0`, argument as String)
            12 -> `$r8$lambda$_FeJigpNLPEtAGLLjYJHwOI9L_o`(`f$0`, argument as String)
            13 -> `$r8$lambda$mCyJW18ts9OOJIaFqNPVdoQQ2hs`(`f$0`, argument as String)
            14 -> `$r8$lambda$xVxdaFU29PoLGnBhrAHEN23bISw`(`f$0`, argument as String)
            15 -> `$r8$lambda$jc1J_dfTh0QN_XsM6qyVkT3UxNc`(`f$0`, argument as String)
            16 -> `$r8$lambda$nWvqF9JqjlxSJ_9m4GVFo2sKcew`(`f$0`, argument as GfSort)
            // Here the argument is a LazyListScope, so an id-17 instance can be passed wherever a
            // LazyListScope content block is expected.
            17 -> `$r8$lambda$jo4CWBzf6uifIwtttRHPyYmvHXk`(`f$0`, argument as LazyListScope)
            18 -> `$r8$lambda$AOFPeL24Nf1ej4f4hbU1xi8Hl_8`(`f$0`, argument as GfBrowseCategory)
            19 -> `$r8$lambda$oS0Qgjy5jhRKwhmUGldS8Okw39E`(`f$0`, argument as String)
            // This branch and the final else branch pass the Int argument before the state, the
            // reverse of every other branch.
            20 -> `$r8$lambda$Kt10Tv1Jrp_DSsL8e6MjfXFprF4`(argument as Int, `f$0`)
            21 -> `$r8$lambda$8o5g3Lmn3Umh5U30ATVk8ZKCrcM`(`f$0`, argument as String)
            22 -> `$r8$lambda$cPWMl05FGXa3rE9U_DkEeGbqUaM`(`f$0`, argument as String)
            23 -> `$r8$lambda$zzhbGMi5PCzve95F7rXqe76gj7U`(`f$0`, argument as String)
            24 -> `$r8$lambda$1I8hzvPlL0WovPf_it__cL_bJ2s`(`f$0`, argument as String)
            25 -> `$r8$lambda$fi_2TrSitCuMKEY4636wbuKiDD8`(`f$0`, argument as String)
            26 -> `$r8$lambda$_n_ueIbuZLyuMWSnFkRxKgE6koI`(`f$0`, argument as String)
            27 -> `$r8$lambda$fxSPED2twOyyFyvX3yrROJbSycc`(`f$0`, argument as String)
            28 -> `$r8$lambda$AHMucbk9RVGgTHIjSXgqNL93q7g`(`f$0`, argument as String)
            else -> `$r8$lambda$uTc85_q_FDG4HXhrO49_IyWM6yU`(argument as Int, `f$0`)
        }
    }
}
