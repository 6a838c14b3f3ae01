/*
 * Provides a two-argument callable whose only state is classId, so one class stands for twelve
 * different functions across the home, stats, WordPress and module market screens. Each call casts
 * both arguments to the types its case needs and returns whatever the chosen function returns.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.core.market.MarketModuleView
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.WebApp
import kotlin.Pair

class HomeScreenKtExternalSyntheticLambda136(val classId: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Argument types differ by case. Cases 0, 6, 7 to 10 and the else branch read an Int and
        // then an item. Cases 1 to 4 read a Composer and changed flags. Case 5 reads a String and
        // a Boolean. Any classId outside 0 to 10 takes the else branch.
        return when (classId) {
            0 -> HomeScreenKt.`$r8$lambda$zJgWbAMCggc8Wa1Q3iwKt59lnMw`(first as Int, second as WebAppSummary)
            1 -> `ComposableSingletons$StatsScreenKt`.`$r8$lambda$Od_rFmYE3MXQZDuM4L6dB2_SCxA`(first as Composer, second as Int)
            2 -> `ComposableSingletons$StatsScreenKt`.`$r8$lambda$Y3JXIsX830lNKtXkDi6PUbl9Jts`(first as Composer, second as Int)
            3 -> `ComposableSingletons$StatsScreenKt`.`$r8$lambda$Cy3MvmeL9MJHScmkySJVQY_trtY`(first as Composer, second as Int)
            4 -> `ComposableSingletons$StatsScreenKt`.`$r8$lambda$oNAYCHDjal_PmZ8NKs64Qe34otU`(first as Composer, second as Int)
            5 -> CreateWordPressAppScreenKt.`$r8$lambda$8BfiD008wELK4aEdFM7qCKroevQ`(first as String, second as Boolean)
            6 -> HomeScreenKt.`$r8$lambda$rG_e_skUTdTbSyP9CGPVURujBo8`(first as Int, second as WebAppSummary)
            7 -> ModuleMarketScreenKt.`$r8$lambda$MNanQAu1dKOO5pjWx_kvNcOeAQw`(first as Int, second as MarketModuleView)
            8 -> ModuleMarketScreenKt.`$r8$lambda$4V48_VbxGWxfB49RDDAQedgVtJ4`(first as Int, second as MarketModuleView)
            9 -> ModuleMarketScreenKt.`$r8$lambda$xYOTMPFuYiq_b38DBg7k_IN1iAg`(first as Int, second as MarketModuleView)
            10 -> StatsScreenKt.`$r8$lambda$17icqWlLuoOYXlQPlqT0HEq8t04`(first as Int, second as Pair<*, *>)
            else -> StatsScreenKt.`$r8$lambda$rA5DMy_6QONUTaDMB2Bq2o1PtgE`(first as Int, second as WebApp)
        }
    }
}
