/*
 * Pops just the top back stack entry, returning to whichever screen opened media app creation.
 */
package com.brimevo.ui.navigation

import androidx.navigation.NavHostController

/** 媒体应用创建页的返回：回到上一页 */
internal class CreateMediaAppBack(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
