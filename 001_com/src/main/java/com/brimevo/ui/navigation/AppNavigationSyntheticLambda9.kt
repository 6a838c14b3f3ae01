/*
 * Adapts one-argument callbacks in AppNavigationKt, which receive the navigation controller plus
 * either a String or a Long, selecting the callback by classId.
 */
package com.brimevo.ui.navigation

import androidx.navigation.NavHostController

class AppNavigationSyntheticLambda9(
    @JvmField val navController: NavHostController,
    @JvmField val classId: Int // selects which lambda body is run
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            // Ids 0 and 3 accept a nullable String. Ids 1, 2 and 4, and every other value, cast to
            // Long, so a null argument there throws.
            0 -> AppNavigationKt.`$r8$lambda$XDCLa7VHdy5fEGHcGulMRgYd88c`(navController, obj as String?)
            1 -> AppNavigationKt.`$r8$lambda$BJ1CMIlTmndmK_Oj_3L4X12jnW8`(navController, obj as Long)
            2 -> AppNavigationKt.`$r8$lambda$0XJI6EVOzhhq7nkTBOTRH78tm4E`(navController, obj as Long)
            3 -> AppNavigationKt.`$r8$lambda$c9Zyd4gVogsxw4ukg9UhmEyYkns`(navController, obj as String?)
            4 -> AppNavigationKt.`$r8$lambda$ohZE5bC_84bsjelH1ZOX1Q05SxY`(navController, obj as Long)
            else -> AppNavigationKt.`$r8$lambda$UHoqPo2sva45JUkN8iA1PX68u7U`(navController, obj as Long)
        }
    }
}
