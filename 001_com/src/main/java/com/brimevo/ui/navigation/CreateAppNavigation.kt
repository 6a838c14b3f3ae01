package com.brimevo.ui.navigation

import androidx.navigation.NavHostController

/** Back from creating a web app: pops to Home. */
internal class CreateAppBack(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(Routes.HOME, inclusive = false)
    }
}

/** A created web app was saved: pops to Home, where it is listed. */
internal class CreateAppDone(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(Routes.HOME, inclusive = false)
    }
}

/** Back from editing an app: pops to Home. */
internal class EditAppBack(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(Routes.HOME, inclusive = false)
    }
}

/** An edited app was saved: pops to Home. */
internal class EditAppDone(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(Routes.HOME, inclusive = false)
    }
}
