/*
 * Turns an Int and a MutableState into a no-argument callback that runs one of eight bodies from
 * several screens, chosen by classId. The value and state are fixed at construction and handed
 * unchanged to the selected body on each call.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class AboutLegalSheetsKtExternalSyntheticLambda10(
    val value: Int,
    val state: MutableState<*>,
    val classId: Int
) : () -> Any? {

    /**
     * Takes state before value and reorders them into the primary constructor, which takes value
     * first, so both argument orders build the same object.
     */
    constructor(state: MutableState<*>, value: Int, classId: Int) : this(value, state, classId)

    // classId selects which captured lambda body runs
    override fun invoke(): Any? {
        return when (classId) {
            0 -> `AppVersionInfoSheetScaffold$lambda$10$lambda$9`(value, state)
            1 -> `AppVersionInfoSheetScaffold$lambda$12$lambda$11`(value, state)
            2 -> `AppVersionInfoSheetScaffold$lambda$14$lambda$13`(value, state)
            // Ids 3 to 6 route to bodies outside AppVersionInfoSheetScaffold; any id above 6 or
            // below 0 reaches the MultiAppKeepScreenOnOption body.
            3 -> `InstalledApkSelector$lambda$27$lambda$26`(value, state)
            4 -> `HtmlAppOnlineMode$lambda$45$lambda$44`(value, state)
            5 -> `MultiAppOnlineOptionItem$lambda$24$lambda$23`(value, state)
            6 -> `MultiAppFullscreenOption$lambda$29$lambda$28`(value, state)
            else -> `MultiAppKeepScreenOnOption$lambda$34$lambda$33`(value, state)
        }
    }
}
