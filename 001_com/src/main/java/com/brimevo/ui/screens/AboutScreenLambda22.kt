/*
 * Supplies a Float through a no-argument function. classId decides whether the captured value is
 * returned unchanged or handed to one of eleven static functions in component and screen files.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.components.BrowserDisguiseConfigCardKt
import com.brimevo.ui.components.EnhancedActivationDialogKt
import com.brimevo.ui.components.OnlineMusicSearchDialogKt

/**
 * value is a val captured at construction, so every invoke of one instance passes the same input.
 */
class AboutScreenLambda22(
    val value: Float,
    val classId: Int
) : kotlin.jvm.functions.Function0<Float> {
    override operator fun invoke(): Float {
        return when (classId) {
            0 -> AboutScreenKt.`$r8$lambda$T_PVU8Yty6ErtWagdwOQ3CEBZXw`(value)
            // classId 1 is the identity branch, so 0.5f in gives 0.5f out with no function call.
            1 -> value
            2 -> BrowserDisguiseConfigCardKt.`$r8$lambda$JkMxY40XbW1lMBDxEf93fE9HXBk`(value)
            3 -> EnhancedActivationDialogKt.`$r8$lambda$uKtOigkkIgwci8seYQtqti0z0dM`(value)
            4 -> EnhancedActivationDialogKt.`$r8$lambda$PaPeKZ7Zhuh4h_suwlScDdP5s9Y`(value)
            5 -> OnlineMusicSearchDialogKt.`$r8$lambda$NMWjnGxqtOkXqm8S7K5N4UWtnHU`(value)
            6 -> OnlineMusicSearchDialogKt.`$r8$lambda$VfNl11yeCoJevi_HtX8XVjiMpYw`(value)
            7 -> OnlineMusicSearchDialogKt.`$r8$lambda$LgO7eHRB7B1jN5wRuTo9tXdTbGs`(value)
            8 -> BrowserKernelScreenKt.`$r8$lambda$24jknWzzcO1B1t57WxNPLLbSn7M`(value)
            9 -> CreateFrontendAppScreenKt.`$r8$lambda$VQjUXPX1YnlwOSXHpHvHdVeHXpw`(value)
            10 -> LinuxEnvironmentScreenKt.`$r8$lambda$1hHGZb30b0z8inEb5Olkaixv5lw`(value)
            // Any classId above 11, or below 0, reaches the else branch that follows.
            11 -> RuntimeDepsScreenKt.`$r8$lambda$aUl8hP3DgMXwKtOAj7Gxp14x23c`(value)
            else -> StatsScreenKt.`$r8$lambda$3YfDt5KehuJiMPxfJ2dN_ZrG8Fk`(value)
        }
    }
}
