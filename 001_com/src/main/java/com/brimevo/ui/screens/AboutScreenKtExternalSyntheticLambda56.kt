/*
 * Routes a single-argument call to one of thirty static bodies spread over several screens,
 * choosing the body by the integer id fixed at construction. The instance is handed wherever a
 * Function1 is expected. Each invoke casts its one argument to the type that body takes and
 * returns that body's result unchanged. Ids 0 through 28 each have their own branch, and every
 * other id falls to the last branch, which expects a HostsSource.
 */
package com.brimevo.ui.screens

import com.brimevo.core.adblock.HostsSource
import com.brimevo.core.appmodifier.InstalledAppInfo
import com.brimevo.core.plugin.PluginMatchRule
import com.brimevo.core.update.UpdateChecker
import com.brimevo.data.model.AiFeature
import com.brimevo.data.repository.ConfigTemplateStore
import java.io.File
import kotlin.Pair

/**
 * The id is the only state and is set once, so a given instance always runs the same body.
 */
class `AboutScreenKt$$ExternalSyntheticLambda56`(@JvmField val `$r8$classId`: Int) : Function1<Any?, Any?> {
    // Dispatches to the lambda body selected by the class id.
    override fun invoke(p1: Any?): Any? {
        // Casting happens per branch at call time, so an argument of the wrong type for the stored
        // id throws ClassCastException here rather than when the instance is built.
        return when (`$r8$classId`) {
            0 -> AboutScreenKt.`$r8$lambda$K5SvRSQNJhgurl7dKQ7yV_Ti9cQ`(p1 as UpdateChecker.ReleaseSummary?)
            // Ids 1, 6 and 19 cast to non-null Long, so a null argument fails the cast before
            // reaching the body; the other branches let null through.
            1 -> `BuildApkScreenKt$BuildApkContent$11$1`.`$r8$lambda$P6R_FNeZKHApR3KEO5x_dTGudEg`(p1 as Long)
            2 -> `CreatePhpAppScreenKt$CreatePhpAppScreen$zipPickerLauncher$1$1$1$1$1`.`$r8$lambda$_3faIr4Ub93Y2a24IEkM5hy3bi4`(p1 as String?)
            // Ids 3 and 4 both take a File and call two bodies of the same holder, so only the id
            // tells them apart; the same holds for 7 and 8, 9 and 10, 12 to 14 and 22 to 25.
            3 -> `CreatePythonAppScreenKt$CreatePythonAppScreen$folderPickerLauncher$1$1$1$1$1`.`$r8$lambda$SFQMu65udyrfSMK_dX1joUaXz5I`(p1 as File?)
            4 -> `CreatePythonAppScreenKt$CreatePythonAppScreen$folderPickerLauncher$1$1$1$1$1`.`$r8$lambda$twZkFYVmSNQnXUpKzJWV8_bk7LM`(p1 as File?)
            5 -> FileManagerScreenKt.`$r8$lambda$PtE_EMvFU9vnOGYp1ASdLYX2plg`(p1 as SectionSnapshot?)
            6 -> `HomeScreenKt$HomeScreen$34$1$9$8$1`.`$r8$lambda$nGXWtPhKUWNRgdKV8EiSJRvZzt0`(p1 as Long)
            7 -> `PluginEditorScreenKt$PluginEditorScreen$1$1`.`$r8$lambda$SBS0Np4Hy6v1uEflG9k4OpjIsEI`(p1 as PluginMatchRule?)
            8 -> `PluginEditorScreenKt$PluginEditorScreen$1$1`.`$r8$lambda$AYsfI1up70_OOTb_u8h3SvecCVE`(p1 as PluginMatchRule?)
            9 -> RuntimeDepsScreenKt.`$r8$lambda$bbvrSHE9ZD_pA3gGmShqmDNmeyc`(p1 as RuntimeEntry?)
            10 -> RuntimeDepsScreenKt.`$r8$lambda$BSHAdZUDIfA26JtrwxnpYWtAwVM`(p1 as RuntimeEntry?)
            11 -> AiSettingsScreenKt.`$r8$lambda$ZzSPpjNo6eQ_Z45FFNEjDBimNSM`(p1 as AiFeature?)
            12 -> AiSettingsScreenKt.`$r8$lambda$t1rBK7aBkrpG3c6w_17pLZ0lXws`(p1 as String?)
            13 -> AiSettingsScreenKt.`$r8$lambda$dbgtNJMn9h_3Kxh5Rtjhjv_Fh2E`(p1 as String?)
            14 -> AiSettingsScreenKt.`$r8$lambda$fUvQTqZpeeuJ5lHucDW9DZyLyLE`(p1 as String?)
            15 -> AppModifierScreenKt.`$r8$lambda$8odK_dHVsfQwanmkBGpm32eFf20`(p1 as AppModifierEditState?)
            16 -> AppModifierScreenKt.`$r8$lambda$x_Qse18kxhrfwzJtslMtdKvj2UQ`(p1 as AppModifierEditState?)
            17 -> AppModifierScreenKt.`$r8$lambda$c6turgpHU2KhTXdrv6h6HPQZzGQ`(p1 as InstalledAppInfo?)
            // The star-projected Pair cast checks only that the value is a Pair, not the types of
            // its two elements.
            18 -> AppPreviewResolverKt.`$r8$lambda$K_XknL0wevb_8hj__BIBSn5c164`(p1 as Pair<*, *>?)
            19 -> BuildApkScreenKt.`$r8$lambda$Xoewo9T_hL0wKB0zuVUiuvIbdqM`(p1 as Long)
            20 -> ConfigTemplateMenuButtonKt.`$r8$lambda$eQynpXK7nchncmMP1HkWg9h4rpg`(p1 as ConfigTemplateStore.ConfigTemplate?)
            21 -> CreateAppAnnouncementCardKt.`$r8$lambda$mkMVSp8HLj8hG9tXeUA_Xhc63kw`(p1 as String?)
            22 -> CreateAppScreenKt.`$r8$lambda$GWBMhXxHHWn_B9K2dgbi5H14LWE`(p1 as String?)
            23 -> CreateAppScreenKt.`$r8$lambda$4qUGN4H7w8m854TVMO4gq7Ec0sI`(p1 as String?)
            24 -> CreateAppScreenKt.`$r8$lambda$4s6PjWpsGyFCUgZMkfsTX3kk7_k`(p1 as String?)
            25 -> CreateAppScreenKt.`$r8$lambda$bMiezpjCNXSTMczN3w1xBeEhBQ0`(p1 as String?)
            26 -> CreateAppUserScriptsKt.`$r8$lambda$NQ8NXy2diSWO2XWyRiRLhD_ni_Q`(p1 as String?)
            27 -> CreateAppWebViewCardsKt.`$r8$lambda$vYdod09n2ljEd104P0MaZzDpSVQ`(p1 as String?)
            // A new id must get its own branch before the else, because any unmatched id,
            // including a negative one, reaches the HostsSource body.
            28 -> CreateAppWebViewCardsKt.`$r8$lambda$h_4FzSrsZjx6ZV3g_pst7H7aucA`(p1 as String?)
            else -> CreateAppWebViewCardsKt.`$r8$lambda$SLS7XIYHgPpKe3k3LxjvYw5syZI`(p1 as HostsSource?)
        }
    }
}
