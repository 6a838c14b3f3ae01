/*
 * Back action for the app modifier page: calling it pops one back-stack entry.
 */
package com.brimevo.ui.navigation

import androidx.navigation.NavHostController

/** 应用修改器的返回：回到上一页 */
internal class AppModifierBack(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
