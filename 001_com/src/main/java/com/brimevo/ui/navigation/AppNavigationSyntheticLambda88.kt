/*
 * Routes one Function4 to three Compose destination callbacks in AppNavigationKt that take the
 * controller and the view model, choosing among them with an if chain on classId.
 */
package com.brimevo.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimevo.ui.viewmodel.MainViewModel

class AppNavigationSyntheticLambda88(
    @JvmField val navController: NavHostController,
    @JvmField val viewModel: MainViewModel,
    @JvmField val classId: Int // selects which lambda body is run
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * o3 must be a non-null Int, since the cast to Int inside every branch throws on null.
     */
    override fun invoke(p1: Any?, p2: Any?, o2: Any?, o3: Any?): Any? {
        val id = this.classId
        // Id 0 and id 1 pick their own targets. Every other value, negative ones included, takes
        // the last branch.
        if (id == 0) {
            return AppNavigationKt.`$r8$lambda$0VdmCdq37LuR1BflNyjiKrBsDzw`(this.navController, this.viewModel, p1 as AnimatedContentScope?, p2 as NavBackStackEntry?, o2 as Composer?, o3 as Int)
        } else if (id == 1) {
            return AppNavigationKt.`$r8$lambda$iPo4zwR8fQBLva3I_WooHeSYqBE`(this.navController, this.viewModel, p1 as AnimatedContentScope?, p2 as NavBackStackEntry?, o2 as Composer?, o3 as Int)
        } else {
            return AppNavigationKt.`$r8$lambda$56423rK5CQtp87ao9PNOLJdza8c`(this.navController, this.viewModel, p1 as AnimatedContentScope?, p2 as NavBackStackEntry?, o2 as Composer?, o3 as Int)
        }
    }
}
