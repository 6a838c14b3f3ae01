/*
 * Dispatches one Function4 to seventeen Compose destination callbacks in AppNavigationKt that need
 * only the navigation controller, choosing the callback by classId. Unlike the variants that also
 * capture a view model, it casts every argument once up front. It then passes the same four values
 * to whichever target is selected.
 */
package com.brimevo.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Captures only the controller and the selector. classId stays fixed, so one instance always
 * routes to one target.
 */
class AppNavigationSyntheticLambda45(
    @JvmField val navController: NavHostController,
    @JvmField val classId: Int // selects which lambda body is run
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
        val id = classId
        // All four casts run before the id is examined. A wrong-typed argument, or null for obj4,
        // therefore throws whatever the id is, before any target runs.
        val scope = obj as AnimatedContentScope?
        val entry = obj2 as NavBackStackEntry?
        val composer = obj3 as Composer?
        val intValue = obj4 as Int
        val controller = navController
        // Ids 0 to 15 each map to their own target. Any other value, for example 16 or -1, goes to
        // the else branch.
        return when (id) {
            0 -> AppNavigationKt.`$r8$lambda$NCl6f2PNWyr_mU0NbZc_atoD6WQ`(controller, scope, entry, composer, intValue)
            1 -> AppNavigationKt.`$r8$lambda$_Zb4_wUQIblGfPUyqPh2jnk2mi8`(controller, scope, entry, composer, intValue)
            2 -> AppNavigationKt.`$r8$lambda$Y0wHrT7cQ7kv8FpcZO9lmThAzeA`(controller, scope, entry, composer, intValue)
            3 -> AppNavigationKt.`$r8$lambda$bmfKsaOUKUXd21b5CZqgj55lP8w`(controller, scope, entry, composer, intValue)
            4 -> AppNavigationKt.`$r8$lambda$84zPsMRGur1oc04s6Aj17A2icHE`(controller, scope, entry, composer, intValue)
            5 -> AppNavigationKt.`$r8$lambda$ei05UEgUl_IxXpoeVY2tezz0M04`(controller, scope, entry, composer, intValue)
            6 -> AppNavigationKt.`$r8$lambda$2oz7d8aO1J57PIY0T1_GUrdmuZY`(controller, scope, entry, composer, intValue)
            7 -> AppNavigationKt.`$r8$lambda$_XOqFKq4_OnBXdc4MQHPWXlFZtA`(controller, scope, entry, composer, intValue)
            8 -> AppNavigationKt.`$r8$lambda$PYu3_WJW1BcAFv_6CLlfj6x9alc`(controller, scope, entry, composer, intValue)
            9 -> AppNavigationKt.`$r8$lambda$pdavavXzAjQvq3nrgR_z_HfjUEg`(controller, scope, entry, composer, intValue)
            10 -> AppNavigationKt.`$r8$lambda$EmCcmDOtiPJKG_RYnuDPgcnSmFs`(controller, scope, entry, composer, intValue)
            11 -> AppNavigationKt.`$r8$lambda$FtIySwcoBPo2DNCu1iOLlK_mE3k`(controller, scope, entry, composer, intValue)
            12 -> AppNavigationKt.`$r8$lambda$ymud_aJMEuRmr9rOkIeeHBwVyOo`(controller, scope, entry, composer, intValue)
            13 -> AppNavigationKt.`$r8$lambda$fJhL2TC7fbaA7GKg49R7MSEPOXk`(controller, scope, entry, composer, intValue)
            14 -> AppNavigationKt.`$r8$lambda$zDtyvU_zc2xnA3ykUndyIoe3o1g`(controller, scope, entry, composer, intValue)
            15 -> AppNavigationKt.`$r8$lambda$fHeel_X0dfRuQxmocDLLSNLChWA`(controller, scope, entry, composer, intValue)
            else -> AppNavigationKt.`$r8$lambda$yocd5bX4FmDgOM8wIFTYt0aBRCI`(controller, scope, entry, composer, intValue)
        }
    }
}
