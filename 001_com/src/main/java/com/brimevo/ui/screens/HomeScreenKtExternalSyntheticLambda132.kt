/*
 * Packs one captured value and an integer into a two-argument callable that Compose calls with the
 * composer and its changed flags. On every call, the classId set at construction picks which
 * screen function receives the value, the integer, the composer and the flags. The object holds no
 * other state.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.core.frontend.ProjectIssue
import com.brimevo.core.playstore.PlayPolicyChecker
import com.brimevo.core.stats.OverallStats
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.AppType
import com.brimevo.util.HtmlProjectProcessor

/**
 * The value is cast per case, so the type stored must match the type that classId's branch
 * expects. A mismatch fails only when invoke runs.
 */
class HomeScreenKtExternalSyntheticLambda132(val value: Any?,
val number: Int,
val classId: Int) : (Any?, Any?) -> Any? {

    /**
     * Serves the announcement card. It takes the integer first, stores it in number and fixes
     * classId at 2, so invoke goes to CreateAppAnnouncementCardKt.
     */
    constructor(number: Int, announcement: Announcement) : this(announcement, number, 2)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Cases 0 to 6 each pick one function. Any other classId, negative ones included, falls to
        // the StatsScreenKt branch, which casts value to OverallStats.
        return when (classId) {
            0 -> HomeScreenKt.`$r8$lambda$KZjfaDnveD4MBKYMh5sr4MR7nS0`(value as AppType, number, composer as Composer, changed as Int)
            1 -> InstallProjectDepsCardKt.`$r8$lambda$LqAUoLvmMf6Dt2qAhC49NwnG4OQ`(value as InstallDiagnosis, number, composer as Composer, changed as Int)
            2 -> CreateAppAnnouncementCardKt.`$r8$lambda$6tno9jOpFDUicI_6LH97I1HMzWY`(number, value as Announcement, composer as Composer, changed as Int)
            3 -> CreateFrontendAppScreenKt.`$r8$lambda$fiov5TdS8ZSVnsI8SeSvg_0W7QI`(value as ProjectIssue, number, composer as Composer, changed as Int)
            4 -> CreateHtmlAppScreenKt.`$r8$lambda$81ZvlKB5RgSPDN8J_GYd3uTVaac`(value as HtmlProjectProcessor.ProjectIssue, number, composer as Composer, changed as Int)
            5 -> ModuleMarketScreenKt.`$r8$lambda$fY5aezyQ25VxmhbeIs__xj0lsLQ`(value as Function1<*, *>, number, composer as Composer, changed as Int)
            6 -> PlayStoreScreenKt.`$r8$lambda$WJdZdhIFp_79hQFM64TymiyUdqU`(value as PlayPolicyChecker.Violation, number, composer as Composer, changed as Int)
            else -> StatsScreenKt.`$r8$lambda$DesOsLzdaaRzk8nz7cvXY8qfD3k`(value as OverallStats, number, composer as Composer, changed as Int)
        }
    }
}
