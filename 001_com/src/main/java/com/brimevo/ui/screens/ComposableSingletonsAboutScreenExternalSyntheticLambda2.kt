/*
 * Routes a two-argument call to one of many fixed functions, picked by the integer id given when
 * the instance is built. invoke casts both untyped arguments to the types the chosen target
 * expects, calls it, and returns whatever it returns. Most branches pass a Composer and an Int of
 * change flags on to stored composable content in the AboutScreen and AiSettingsScreen holder
 * objects. The other branches take a value pair, Int with String or String with Float. A caller
 * must build the instance with the right id and then pass arguments in the order that branch casts
 * them.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

/**
 * The id never changes after construction, so one instance always reaches the same target, and a
 * single class can serve many call sites; as a plain Function2 over Any?, its argument types are
 * checked only by the casts in invoke.
 */
class ComposableSingletonsAboutScreenExternalSyntheticLambda2(private val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Ids 0 through 28 each have their own branch; any other id, negative ones included, falls
        // to the else branch instead of failing.
        return when (id) {
            // A null or wrongly typed argument makes the cast throw before the target runs, so
            // this branch needs a Composer first and an Int second.
            0 -> ComposableSingletonsAboutScreen.lambda_qra_8eiRduQq_E1LPCfn4_FgmG8(p0 as Composer, p1 as Int)
            // Unlike the Composer branches, this one expects an Int then a String, and the
            // target's result is handed back unchanged.
            1 -> HomeScreenActionsForLambda.lambda_YmFEZE39s1bvDwECNepjK16Pk1Y((p0 as Int), (p1 as String))
            // Ids 2 through 5 share the String-then-Float order but each reaches a different
            // holder object, so swapping ids silently changes which handler receives the value.
            2 -> LinuxEnvironmentScreenLambda1.lambda_FRxITH5A_1XpKBtFzGqlGrnDz_8((p0 as String), p1 as Float)
            3 -> LinuxEnvironmentScreenLambda2.lambda_Ab9WLQq6u2tIz90ILsYKFXljZyQ((p0 as String), p1 as Float)
            4 -> LinuxEnvironmentScreenLambda3.lambda_kP0EiP8FUZzk7gU6FKVHQyL4Auw((p0 as String), p1 as Float)
            5 -> LinuxEnvironmentScreenLambda4.lambda_U_Ym8rb_18NvU5FnynmlphQIB_8((p0 as String), p1 as Float)
            // From id 6 onward the branches return to the Composer and Int shape; ids 16 through
            // 28 and the fallback reach AiSettingsScreen content rather than AboutScreen content.
            6 -> ComposableSingletonsAboutScreen.lambda_j4igyOYfUsjue_zSm9NRIGPsCQ(p0 as Composer, p1 as Int)
            7 -> ComposableSingletonsAboutScreen.lambda_7_JDz5uwmqGkM5FT2eedsr7lyLc(p0 as Composer, p1 as Int)
            8 -> ComposableSingletonsAboutScreen.lambda_rGM0wR3dSQ9VEuXXyGKCrrWgGrg(p0 as Composer, p1 as Int)
            9 -> ComposableSingletonsAboutScreen.lambda_8gsuBz91PKmZ6zOhryNyBch0ths(p0 as Composer, p1 as Int)
            10 -> ComposableSingletonsAboutScreen.lambda_qIhi1CnLnIdCHp_CYoCV559Mi_Q(p0 as Composer, p1 as Int)
            11 -> ComposableSingletonsAboutScreen.lambda_DiqcHaR6XHKGwgHDP105IoUD_aY(p0 as Composer, p1 as Int)
            12 -> ComposableSingletonsAboutScreen.lambda_0SsO3Trtd2X4NF5JNH9K9Wm_Y9s(p0 as Composer, p1 as Int)
            13 -> ComposableSingletonsAboutScreen.lambda_gHDn9OCD5ZzIOde_LFn2AcBjTIs(p0 as Composer, p1 as Int)
            14 -> ComposableSingletonsAboutScreen.lambda_bqlCPELJyt0HeZmLUKy_vAwMx5U(p0 as Composer, p1 as Int)
            15 -> ComposableSingletonsAboutScreen.lambda_08Ur7vuNWyuuYhw2jrZxjPDW5P0(p0 as Composer, p1 as Int)
            16 -> ComposableSingletonsAiSettingsScreen.lambda_0e3hpuvHsFfzFLCGEeHw83YSFY0(p0 as Composer, p1 as Int)
            17 -> ComposableSingletonsAiSettingsScreen.lambda_NfaY5XBBBgFwIL3I5OscWrj5LG4(p0 as Composer, p1 as Int)
            18 -> ComposableSingletonsAiSettingsScreen.lambda_DdMzHkaIyzcXWcCIk37dhN1Uog(p0 as Composer, p1 as Int)
            19 -> ComposableSingletonsAiSettingsScreen.lambda_m16c9dHgpkRQ73f2nTV4BOoGu6c(p0 as Composer, p1 as Int)
            20 -> ComposableSingletonsAiSettingsScreen.lambda_drgxOlETR4yO8wanp7koI4aCwxI(p0 as Composer, p1 as Int)
            21 -> ComposableSingletonsAiSettingsScreen.lambda_gZFaTaOFYROyKpTe6AEuzFhY5DM(p0 as Composer, p1 as Int)
            22 -> ComposableSingletonsAiSettingsScreen.lambda_8DdbIRw_D5kNwVXxFxE3t2roit0(p0 as Composer, p1 as Int)
            23 -> ComposableSingletonsAiSettingsScreen.lambda_HCv5cQbL_ONkm6CKSP8r51uugmc(p0 as Composer, p1 as Int)
            24 -> ComposableSingletonsAiSettingsScreen.lambda_DzUJFKVqc4XF54vo8xZkNVKEWYg(p0 as Composer, p1 as Int)
            25 -> ComposableSingletonsAiSettingsScreen.lambda_cdTyAO09k32iUHqtmgV7CKaUgHE(p0 as Composer, p1 as Int)
            26 -> ComposableSingletonsAiSettingsScreen.lambda_4UcFldf63vvjGaSTHrDtGf2IcPA(p0 as Composer, p1 as Int)
            27 -> ComposableSingletonsAiSettingsScreen.lambda_EYgH6t5cDJ28yqu1oRdobRE1B5o(p0 as Composer, p1 as Int)
            28 -> ComposableSingletonsAiSettingsScreen.lambda_cwZU5GjFck7mKogB3gHeNDMoW4g(p0 as Composer, p1 as Int)
            else -> ComposableSingletonsAiSettingsScreen.lambda_Tw35gz_EfjQAYFHFgAJezuFbH6M(p0 as Composer, p1 as Int)
        }
    }
}
