/*
 * Wraps one MutableState in a no-argument callback. When invoked, it hands that state to a
 * top-level function picked by the integer id given at construction. The state is passed through
 * without a cast, and the target's return value is returned as is.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

/**
 * Ids map in blocks: 0, 23 and 24 reach BgmCardKt; 1 through 20 reach ActivationCodeCardKt; 21 and
 * 22 reach AutoStartCardKt; and 25 through 28 reach BgmSelectorKt.
 */
class `BgmCardKt$$ExternalSyntheticLambda7`(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: MutableState<*>?
) : Function0<Any?> {
    override fun invoke(): Any? {
        // A null state is forwarded as null, and any check is left to the target.
        val state = this.`f$0`
        // Because every target takes the same argument, an id outside 0 to 28 raises no error and
        // runs the BgmSelectorKt fallback. For example, id 40 behaves like the else branch, not
        // like id 28.
        return when (this.`$r8$classId`) {
            0 -> BgmCardKt.`$r8$lambda$rNSOlSSef6PZ14ZoIm0F7kZuL6o`(state)
            1 -> ActivationCodeCardKt.`$r8$lambda$_jEg0TMcy1zVtyw0LU61o8XFZPQ`(state)
            2 -> ActivationCodeCardKt.`$r8$lambda$fH0z_CAMlKIc3BRPntocgshoggg`(state)
            3 -> ActivationCodeCardKt.`$r8$lambda$zn5nwbuseuMQ0PxIqnRkkDW5e8w`(state)
            4 -> ActivationCodeCardKt.`$r8$lambda$tS1SPcGKvUfzfxCF9IZ_4L8hYeY`(state)
            5 -> ActivationCodeCardKt.`$r8$lambda$FBGKzi7wTwheNP2K_zKW63CgoPM`(state)
            6 -> ActivationCodeCardKt.`$r8$lambda$pGC4_GC3tSZj6C7xqE15_lHLKvU`(state)
            7 -> ActivationCodeCardKt.`$r8$lambda$Mn_UPvQiNzXpePECCiRtvMv2sTs`(state)
            8 -> ActivationCodeCardKt.`$r8$lambda$wXbI7qmh3BQfBwkyW4Kxt2gnKVg`(state)
            9 -> ActivationCodeCardKt.`$r8$lambda$R_PIJieREtq1QncbrccnnCMI08M`(state)
            10 -> ActivationCodeCardKt.`$r8$lambda$Lt6ZQ9TVy3Kl444lx0GmFrqt7jE`(state)
            11 -> ActivationCodeCardKt.`$r8$lambda$Nw9fYOsDS9VuBXwbkGO_AKN2V_4`(state)
            12 -> ActivationCodeCardKt.`$r8$lambda$EVG1meRK4Cikf2uDufEzWQuVo4o`(state)
            13 -> ActivationCodeCardKt.`$r8$lambda$_lnRXKWHZOhDkzVuPgCSGp8jl1Q`(state)
            14 -> ActivationCodeCardKt.`$r8$lambda$B7F0r6OL_DwMoGnER5xiE4973pE`(state)
            15 -> ActivationCodeCardKt.`$r8$lambda$oLuOBiOQrKmzoLtexXRQ6_3K5VU`(state)
            16 -> ActivationCodeCardKt.`$r8$lambda$UgdqC8Em5aK1z0E_Q70tHenAokw`(state)
            17 -> ActivationCodeCardKt.`$r8$lambda$bfAqxctoEcWv8YIn0fpq4d2aRJQ`(state)
            18 -> ActivationCodeCardKt.`$r8$lambda$08znXl4llLc4DMhQSeU2YnIrvAE`(state)
            19 -> ActivationCodeCardKt.`$r8$lambda$5p1yBf9I_WgwUKY1_wf8iOTFN40`(state)
            20 -> ActivationCodeCardKt.`$r8$lambda$El6ZQmQFPHfPsPpgOkfhxoa_FPw`(state)
            21 -> AutoStartCardKt.`$r8$lambda$XTmRq6mDZcJhLl_itKPn8SQP1l8`(state)
            22 -> AutoStartCardKt.`$r8$lambda$9LRLiXL459eWCl9sLhatYI2_n8c`(state)
            23 -> BgmCardKt.`$r8$lambda$U4sTpUJoqUHoGGYcw1BNaPU_Dts`(state)
            24 -> BgmCardKt.`$r8$lambda$Q1pKdR2N11fma5hs5L2i158btAo`(state)
            25 -> BgmSelectorKt.`$r8$lambda$o1HFrNoPWcd0YICuXqgD3P_Vf44`(state)
            26 -> BgmSelectorKt.`$r8$lambda$cU158Jsm_bXWyzgxC72zrPepaGo`(state)
            27 -> BgmSelectorKt.`$r8$lambda$xWH6eWW29aK5fj6S8wQrgzTuEBc`(state)
            28 -> BgmSelectorKt.`$r8$lambda$hmPdInJuw56YC2fEF8IO_QOYhxs`(state)
            else -> BgmSelectorKt.`$r8$lambda$zpYcTuFg4MQuR1a505deY8vSEdc`(state)
        }
    }
}
