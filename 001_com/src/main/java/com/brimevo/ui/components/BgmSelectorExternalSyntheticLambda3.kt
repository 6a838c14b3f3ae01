/*
 * Works like the other dispatcher in this package, but over a second set of thirty content
 * functions, picked by the classId given to the constructor. The caller supplies a Compose
 * composer and an Int as the two arguments. invoke casts them and passes them unchanged to the
 * chosen function, returning its result.
 */
package com.brimevo.ui.components

// Shared dispatcher for composable lambda bodies; classId selects the body to run.

class BgmSelectorExternalSyntheticLambda3(private val classId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both casts happen before the branch, so a first argument that is not a Composer, or a second
     * that is not an Int, throws whatever the classId.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val revision = p2 as Int
        // Ids 0 to 28 are matched one by one, and any other id falls to
        // IconGeneratorDialogContent2. For example, classId 4 runs BrowserDisguiseTipContent,
        // which draws the browser disguise tip row, and classId 3 runs BgmSelectorContent12.
        return when (classId) {
            0 -> BgmSelectorContent9(composer, revision)
            1 -> BgmSelectorContent10(composer, revision)
            2 -> BgmSelectorContent11(composer, revision)
            3 -> BgmSelectorContent12(composer, revision)
            4 -> BrowserDisguiseTipContent(composer, revision)
            5 -> CategoryComponentsContent1(composer, revision)
            6 -> CategoryComponentsContent2(composer, revision)
            7 -> CategoryComponentsContent3(composer, revision)
            8 -> CategoryComponentsContent4(composer, revision)
            9 -> CategoryComponentsContent5(composer, revision)
            10 -> CategoryComponentsContent6(composer, revision)
            11 -> CategoryComponentsContent7(composer, revision)
            12 -> CategoryComponentsContent8(composer, revision)
            13 -> CategoryComponentsContent9(composer, revision)
            14 -> CategoryComponentsContent10(composer, revision)
            15 -> CategoryComponentsContent11(composer, revision)
            16 -> CategoryComponentsContent12(composer, revision)
            17 -> CategoryComponentsContent13(composer, revision)
            18 -> CategoryComponentsContent14(composer, revision)
            19 -> CategoryComponentsContent15(composer, revision)
            20 -> ColorPickerDialogContent1(composer, revision)
            21 -> ColorPickerDialogContent2(composer, revision)
            22 -> ColorPickerDialogContent3(composer, revision)
            23 -> ColorPickerDialogContent4(composer, revision)
            24 -> EnhancedActivationDialogContent1(composer, revision)
            25 -> EnhancedActivationDialogContent2(composer, revision)
            26 -> HtmlFileSlotContent1(composer, revision)
            27 -> HtmlFileSlotContent2(composer, revision)
            28 -> IconGeneratorDialogContent1(composer, revision)
            else -> IconGeneratorDialogContent2(composer, revision)
        }
    }
}
