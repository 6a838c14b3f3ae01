/*
 * Captures one Long and, when invoked with a Composer and an Int of change flags, forwards the
 * Long and those two to one of nine static functions spread over ConsolePanelKt and four other
 * files, returning the result. Class ids 0 to 7 each pick a named target, while 8 and any other
 * value, negative ones included, reach the else branch.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.Composer
import com.brimevo.ui.components.ManualLrcAlignerKt
import com.brimevo.ui.components.OnlineMusicSearchDialogKt
import com.brimevo.ui.components.StatusBarConfigCardKt
import com.brimevo.ui.screens.CreatePythonAppScreenKt

// One class serves several lambdas; $r8$classId selects which one invoke() runs.
class `ConsolePanelKt$$ExternalSyntheticLambda10`(value: Long, classId: Int) : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    /**
     * Every target receives this same Long; only the class id differs between instances.
     */
    @JvmField val `f$0`: Long = value

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Both casts run before the when, so a wrong argument type throws ClassCastException
        // whatever the class id.
        val composerValue = composer as Composer
        val changedValue = changed as Int
        return when (this.`$r8$classId`) {
            0 -> ConsolePanelKt.`$r8$lambda$mYdXb50fKI5g59RteqtAwd_ZpV0`(this.`f$0`, composerValue, changedValue)
            1 -> ManualLrcAlignerKt.`$r8$lambda$dRQ4zlOeV3s_xUKboHMzjZRKFYo`(this.`f$0`, composerValue, changedValue)
            2 -> OnlineMusicSearchDialogKt.`$r8$lambda$4YzYIdi_4MoWK3oyKRbxNVLotaU`(this.`f$0`, composerValue, changedValue)
            3 -> StatusBarConfigCardKt.`$r8$lambda$QSBmFUfzklVctTEEo9kBVgcCb1U`(this.`f$0`, composerValue, changedValue)
            4 -> CreatePythonAppScreenKt.`$r8$lambda$slXlDRq_gSWWtk6NLRc2dl9ySuU`(this.`f$0`, composerValue, changedValue)
            5 -> CreatePythonAppScreenKt.`$r8$lambda$nV0bjV0EE5WMT9mz_CVumaDLA5w`(this.`f$0`, composerValue, changedValue)
            6 -> ConsolePanelKt.`$r8$lambda$WLdLsKgfWY7NIvELfHPhCoTg0x0`(this.`f$0`, composerValue, changedValue)
            7 -> ConsolePanelKt.`$r8$lambda$n3PD2cEM5bAgziCKhIJqxyMIxIg`(this.`f$0`, composerValue, changedValue)
            else -> ConsolePanelKt.`$r8$lambda$80sIzlnTvBKOh_mhflPXWDYHXWs`(this.`f$0`, composerValue, changedValue)
        }
    }
}
