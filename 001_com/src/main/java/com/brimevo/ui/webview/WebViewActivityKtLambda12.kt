/*
 * Binds one BgmPlayer to a zero-argument function, and classId selects which of eight player
 * action functions runs when it is invoked.
 */
package com.brimevo.ui.webview

import com.brimevo.core.bgm.BgmPlayer

private class WebViewActivityKtLambda12(
    private val player: BgmPlayer,
    private val classId: Int
) : Function0<Any?> {
    /**
     * Values 0 through 6 map one to one, and every other classId goes to webViewPlayerAction7.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> webViewPlayerAction0(player)
        1 -> webViewPlayerAction1(player)
        2 -> webViewPlayerAction2(player)
        3 -> webViewPlayerAction3(player)
        4 -> webViewPlayerAction4(player)
        5 -> webViewPlayerAction5(player)
        6 -> webViewPlayerAction6(player)
        else -> webViewPlayerAction7(player)
    }
}
