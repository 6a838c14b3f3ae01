/*
 * Back action for the About page: calling it pops one entry off the back stack.
 */
package com.brimevo.ui.navigation

import androidx.navigation.NavHostController

/** 关于页的返回：回到上一页。 */
internal class AboutBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
