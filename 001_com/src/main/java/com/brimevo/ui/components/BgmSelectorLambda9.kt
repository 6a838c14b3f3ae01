/*
 * Wraps composable slots that take only a composer and change flags in one class that captures a
 * single action. invoke casts p1 to the composer and p2 to the change flags. classId then chooses
 * among 23 button or icon functions, and each one receives the same captured onDismiss.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer

/**
 * Shared holder for composable content lambdas that capture a single action; [classId]
 * selects the content function.
 */
class BgmSelectorLambda9(
    val classId: Int,
    val onDismiss: Function0<*>,
) : Function2<Any?, Any?, Any?> {

    /**
     * Both casts run before dispatch, so a wrong argument type fails the same way for every
     * classId.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Ids 0 to 21 each map to one function. Every other value, negatives included, reaches the
        // zoom presets dismiss button in the final branch.
        return when (classId) {
            0 -> bgmSelectorDismissButton(onDismiss, composer, changed)
            1 -> activationCodeConfirmButton(onDismiss, composer, changed)
            2 -> activationCodeDismissButton(onDismiss, composer, changed)
            3 -> activationCodeCloseButton(onDismiss, composer, changed)
            4 -> autoStartActionButton(onDismiss, composer, changed)
            5 -> bgmSelectorConfirmButton(onDismiss, composer, changed)
            6 -> bgmSelectorCloseButton(onDismiss, composer, changed)
            7 -> bgmSelectorNavigationIcon(onDismiss, composer, changed)
            8 -> bgmSelectorTrailingIcon(onDismiss, composer, changed)
            9 -> categoryConfirmButton(onDismiss, composer, changed)
            10 -> categoryDismissButton(onDismiss, composer, changed)
            11 -> categoryTrailingIcon(onDismiss, composer, changed)
            12 -> colorPickerDismissButton(onDismiss, composer, changed)
            13 -> dataBackupDismissButton(onDismiss, composer, changed)
            14 -> enhancedActivationDismissButton(onDismiss, composer, changed)
            15 -> installPermissionDismissButton(onDismiss, composer, changed)
            16 -> languageSelectorDismissButton(onDismiss, composer, changed)
            17 -> pluginPickerDismissButton(onDismiss, composer, changed)
            18 -> remainingDaysConfirmButton(onDismiss, composer, changed)
            19 -> errorViewRetryButton(onDismiss, composer, changed)
            20 -> urlListAddButton(onDismiss, composer, changed)
            21 -> urlListRemoveButton(onDismiss, composer, changed)
            else -> zoomPresetsDismissButton(onDismiss, composer, changed)
        }
    }
}
