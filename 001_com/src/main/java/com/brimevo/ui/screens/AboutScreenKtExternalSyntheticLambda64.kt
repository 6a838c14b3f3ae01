/*
 * Wraps one optional no-argument function and an integer selector so that one class can serve as
 * twenty-two different two-argument callbacks. When invoked with a Composer and an Int, it casts
 * both arguments and forwards them to the static function that classId selects, passing the stored
 * function along with them. Both fields are fixed at construction, so each instance always routes
 * to the same target.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

/**
 * The stored function is passed through untouched and may be null, since its type allows it.
 */
class `AboutScreenKt$$ExternalSyntheticLambda64`(classId: Int, function: Function0<*>?) : Function2<Any?, Any?, Any?> {
    @JvmField val classId: Int = classId
    @JvmField val function: Function0<*>? = function

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A null Composer passes on as null, but p2 must be a non-null Int, or the cast throws
        // before any target runs.
        val composer = p1 as Composer?
        val intValue = p2 as Int
        // Values 0 to 20 each map to one target; any other value, for example 21 or -1, falls to
        // the last branch.
        return when (classId) {
            0 -> AboutScreenKt.`TechCredit$lambda$80`(function, composer, intValue)
            1 -> AiSettingsScreenKt.`ProviderSection$lambda$147`(function, composer, intValue)
            2 -> AudioMixingSettingRowKt.`SelectorChip$lambda$7`(function, composer, intValue)
            3 -> BuildApkScreenKt.`InfoRow$lambda$31`(function, composer, intValue)
            4 -> CreateAppApkSectionKt.`FileConfigItem$lambda$3`(function, composer, intValue)
            5 -> CreateAppApkSectionKt.`AssetLibraryDialog$lambda$29$lambda$28`(function, composer, intValue)
            6 -> CreateAppUserScriptsKt.`AddScriptButton$lambda$27`(function, composer, intValue)
            7 -> CreateAppWebViewCardsKt.`LongPressMenuConfigCard$lambda$197`(function, composer, intValue)
            8 -> CreateAppWebViewCardsKt.`DarkStrategyDropdown$lambda$71`(function, composer, intValue)
            9 -> CreateFrontendAppScreenKt.`DesignStyleCard$lambda$171`(function, composer, intValue)
            10 -> CreateFrontendAppScreenKt.`ModuleCategoryDropdown$lambda$109`(function, composer, intValue)
            11 -> CreateGalleryAppScreenKt.`SectionHeader$lambda$83`(function, composer, intValue)
            12 -> CreateGalleryAppScreenKt.`SnakeGameCard$lambda$169`(function, composer, intValue)
            13 -> CreateHtmlAppScreenKt.`NavigationModeItem$lambda$41`(function, composer, intValue)
            14 -> CreateHtmlAppScreenKt.`ArchiveFileConfig$lambda$45`(function, composer, intValue)
            15 -> CreateHtmlAppScreenKt.`ArchiveFileConfig$lambda$48`(function, composer, intValue)
            16 -> CreateMultiWebAppScreenKt.`SectionHeader$lambda$52`(function, composer, intValue)
            17 -> ModelCatalogSectionKt.`SourceChip$lambda$30`(function, composer, intValue)
            18 -> ModuleMarketScreenKt.`AppModuleSection$lambda$34$lambda$32$lambda$31`(function, composer, intValue)
            19 -> PermissionConfigScreenKt.`TabItem$lambda$87`(function, composer, intValue)
            20 -> PermissionConfigScreenKt.`AdBannerCard$lambda$132`(function, composer, intValue)
            else -> PluginEditorScreenKt.`ActionButtons$lambda$44`(function, composer, intValue)
        }
    }
}
