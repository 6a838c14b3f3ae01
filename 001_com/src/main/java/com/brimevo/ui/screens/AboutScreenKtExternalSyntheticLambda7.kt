/*
 * Turns a single-argument callback into a call on one of thirty targets, each of which also
 * receives the MutableState captured at construction. classId selects the target, and the incoming
 * argument is cast to the type that target takes, such as a download state, a sort mode, a
 * Boolean, a String, a Uri or an API key entry. The state holder is the only captured value, so
 * every call on a given instance hands over the same holder.
 */
package com.brimevo.ui.screens

import android.net.Uri

import androidx.compose.runtime.MutableState

import com.brimevo.core.market.InstallProgress
import com.brimevo.core.update.UpdateDownloadState
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel

class `AboutScreenKt$$ExternalSyntheticLambda7`(classId: Int, state: MutableState<*>?) : Function1<Any?, Any?> {
    @JvmField val classId: Int = classId
    @JvmField val state: MutableState<*>? = state

    override fun invoke(p1: Any?): Any? {
        // Values 0 to 28 match explicit cases; 29 and any other value, negative ones included,
        // reach the final PermissionsSection target.
        return when (classId) {
            0 -> AboutScreenKt.`UpdateResultText$lambda$84`(state, p1 as UpdateDownloadState?)
            1 -> AboutScreenKt.`ContributorWall$lambda$63`(state, p1 as RepoSortMode?)
            2 -> AppModifierScreenKt.`ModifierContent$lambda$202`(state, p1 as ModifyOutputMode?)
            3 -> `ModuleMarketScreenKt$ModuleMarketScreen$8$1$1$6$5$1$1`.`lambda$73`(state, p1 as InstallProgress?)
            4 -> `ModuleMarketScreenKt$ModuleMarketScreen$installEntry$1`.`lambda$182`(state, p1 as InstallProgress?)
            5 -> StatsScreenKt.`StatsContent$lambda$135`(state, p1 as StatsSortMode?)
            // The Boolean branches (6, 12, 13, 27 and else) cast to a non-null Boolean, so a null
            // argument throws instead of reaching the target.
            6 -> AiSettingsScreenKt.`FeatureSettingsSection$lambda$131`(state, p1 as Boolean)
            7 -> AiSettingsScreenKt.`KeyCard$lambda$153`(state, p1 as ApiKeyConfig?)
            8 -> AiSettingsScreenKt.`StrategySelectDialog$lambda$178`(state, p1 as ApiKeyConfig?)
            9 -> AiSettingsScreenKt.`KeyCard$lambda$157`(state, p1 as String?)
            10 -> AiSettingsScreenKt.`KeyCard$lambda$160`(state, p1 as String?)
            11 -> AiSettingsScreenKt.`KeyCard$lambda$163`(state, p1 as String?)
            12 -> AiSettingsScreenKt.`FeatureSettingsSection$lambda$137`(state, p1 as Boolean)
            13 -> AiSettingsScreenKt.`FeatureSettingsSection$lambda$141`(state, p1 as Boolean)
            14 -> AiSettingsScreenKt.`KeyCard$lambda$168`(state, p1 as String?)
            15 -> AiSettingsScreenKt.`KeyCard$lambda$170`(state, p1 as String?)
            16 -> AiSettingsScreenKt.`KeyCard$lambda$174`(state, p1 as String?)
            17 -> AiSettingsScreenKt.`KeyCard$lambda$176`(state, p1 as String?)
            18 -> AiSettingsScreenKt.`StrategySelectDialog$lambda$181`(state, p1 as SavedModel?)
            19 -> AiSettingsScreenKt.`StrategySelectDialog$lambda$183`(state, p1 as SavedModel?)
            20 -> AiSettingsScreenKt.`StrategySelectDialog$lambda$186`(state, p1 as String?)
            21 -> AiSettingsScreenKt.`StrategySelectDialog$lambda$188`(state, p1 as String?)
            22 -> AppModifierScreenKt.`ModifierContent$lambda$158`(state, p1 as Uri?)
            23 -> AppModifierScreenKt.`ModifierContent$lambda$161`(state, p1 as String?)
            24 -> AppModifierScreenKt.`ModifierContent$lambda$166`(state, p1 as String?)
            25 -> AppModifierScreenKt.`ModifierContent$lambda$168`(state, p1 as String?)
            26 -> AppModifierScreenKt.`ModifierContent$lambda$170`(state, p1 as String?)
            27 -> AppModifierScreenKt.`PermissionsSection$lambda$117`(state, p1 as Boolean)
            // Here the argument order is reversed, with the nullable Int first and the state
            // second. Unlike in the Boolean cases, a null value passes through.
            28 -> AppModifierScreenKt.`NavigationModeSection$lambda$89$lambda$86`(p1 as Int?, state)
            else -> AppModifierScreenKt.`PermissionsSection$lambda$123`(state, p1 as Boolean)
        }
    }
}
