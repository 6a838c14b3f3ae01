/*
 * Forwards a call that carries a Compose composer and an Int to one of thirty content functions,
 * chosen by the classId fixed when the object is built. One instance per id can be passed anywhere
 * a two-argument function is expected. invoke casts both arguments and returns whatever the chosen
 * function returns.
 */
package com.brimevo.ui.components

// Shared dispatcher for composable lambda bodies; classId selects the body to run.

class BgmSelectorExternalSyntheticLambda0(private val classId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a Composer and p2 an Int. Any other argument, null included, makes the cast throw
     * before any content runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val revision = p2 as Int
        // Ids 0 through 28 each have their own branch, and every other value, including 29,
        // negatives and large numbers, runs BgmSelectorContent8. For example, classId 23 runs
        // BgmSelectorContent2, while classId 0 runs BgmSelectorContent1.
        return when (classId) {
            0 -> BgmSelectorContent1(composer, revision)
            1 -> ActivationCodeCardContent1(composer, revision)
            2 -> ActivationCodeCardContent2(composer, revision)
            3 -> ActivationCodeCardContent3(composer, revision)
            4 -> ActivationCodeCardContent4(composer, revision)
            5 -> ActivationCodeCardContent5(composer, revision)
            6 -> ActivationCodeCardContent6(composer, revision)
            7 -> ActivationCodeCardContent7(composer, revision)
            8 -> ActivationCodeCardContent8(composer, revision)
            9 -> ActivationCodeCardContent9(composer, revision)
            10 -> ActivationCodeCardContent10(composer, revision)
            11 -> ActivationCodeCardContent11(composer, revision)
            12 -> ActivationCodeCardContent12(composer, revision)
            13 -> ActivationCodeCardContent13(composer, revision)
            14 -> ActivationCodeCardContent14(composer, revision)
            15 -> AppNameTextFieldContent1(composer, revision)
            16 -> AppNameTextFieldContent2(composer, revision)
            17 -> AppNameTextFieldContent3(composer, revision)
            18 -> AppNameTextFieldContent4(composer, revision)
            19 -> AppNameTextFieldContent5(composer, revision)
            20 -> AppNameTextFieldContent6(composer, revision)
            21 -> AutoStartCardContent1(composer, revision)
            22 -> AutoStartCardContent2(composer, revision)
            23 -> BgmSelectorContent2(composer, revision)
            24 -> BgmSelectorContent3(composer, revision)
            25 -> BgmSelectorContent4(composer, revision)
            26 -> BgmSelectorContent5(composer, revision)
            27 -> BgmSelectorContent6(composer, revision)
            28 -> BgmSelectorContent7(composer, revision)
            else -> BgmSelectorContent8(composer, revision)
        }
    }
}
