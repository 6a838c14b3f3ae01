/*
 * Follows the same pattern as the WebViewConfig wrappers but holds an ErrorPageConfig. classId
 * picks one of six targets, and each one is given the callback, the config and the cast input.
 */
package com.brimevo.ui.screens

import com.brimevo.core.errorpage.ErrorPageConfig

class CreateAppWebViewCardsLambda13(
    val classId: Int,
    val config: ErrorPageConfig,
    val function: Function1<Any?, Any?>
) : Function1<Any?, Any?> {
    /**
     * classId 0 needs a Float, 3 and 4 need a String, and 1, 2 and all other ids need a Boolean.
     */
    override fun invoke(f: Any?): Any? {
        return when (classId) {
            0 -> `$r8$lambda$rdPWjDYj7vTHEhTdfd13f3dCs_A`(function, config, f as Float)
            1 -> `$r8$lambda$n_Doqawg91RCMtfr1wFVIQDVyLI`(function, config, f as Boolean)
            2 -> `$r8$lambda$OtBJLIojowcv2pWiwg2qBytsg7s`(function, config, f as Boolean)
            3 -> `$r8$lambda$sg5LxMCM_CZOafCzdmhHKM_pNsg`(function, config, f as String)
            4 -> `$r8$lambda$ZabgY7nJC1usah_IWxgDnovrmGk`(function, config, f as String)
            else -> `$r8$lambda$MRKT9_ljz81sZdZ0e2X2FzpBHuw`(function, config, f as Boolean)
        }
    }
}
