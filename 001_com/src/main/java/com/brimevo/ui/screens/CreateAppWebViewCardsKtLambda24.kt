/*
 * Routes one value from a WebView settings card to one of thirty handlers picked by the classId
 * fixed at construction. It passes along the captured function and config, with the value cast to
 * the handler's parameter type. Most cases are Boolean toggles; the rest take an Int, a String, a
 * List<String> or one of the model enums. The handler's result is returned unchanged.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.CloudflareCompatMode
import com.brimevo.data.model.FullscreenVideoOrientation
import com.brimevo.data.model.JsOpenWindowsPolicy
import com.brimevo.data.model.KeyboardAdjustMode
import com.brimevo.data.model.ThirdPartyCookieMode
import com.brimevo.data.model.WebViewConfig

// Shared single-argument callback; classId picks which card handler receives the value.
class CreateAppWebViewCardsKtLambda24(val function : (Any?) -> Unit, val config : WebViewConfig, val classId : Int) : Function1<Any?, Any?> {
    /**
     * A value of the wrong type for the chosen branch throws ClassCastException. A null throws on
     * every branch, since each cast is to a non-null type.
     */
    public override operator fun invoke(p1: Any?): Any? {
        // Any classId other than 0 to 28 falls to the last branch, so both 29 and -1 expect a
        // String.
        return when (classId) {
            0 -> onToggleChanged24Case0(function, config, p1 as Boolean)
            // The Int branches (classId 1 and 7) need an Int value. A Long or Double is not
            // converted and fails the cast.
            1 -> onNumberChanged24Case1(function, config, p1 as Int)
            2 -> onToggleChanged24Case2(function, config, p1 as Boolean)
            3 -> onToggleChanged24Case3(function, config, p1 as Boolean)
            4 -> onToggleChanged24Case4(function, config, p1 as Boolean)
            5 -> onToggleChanged24Case5(function, config, p1 as Boolean)
            6 -> onToggleChanged24Case6(function, config, p1 as Boolean)
            7 -> onNumberChanged24Case7(function, config, p1 as Int)
            8 -> onToggleChanged24Case8(function, config, p1 as Boolean)
            9 -> onFullscreenVideoOrientationSelected(function, config, p1 as FullscreenVideoOrientation)
            10 -> onToggleChanged24Case10(function, config, p1 as Boolean)
            11 -> onToggleChanged24Case11(function, config, p1 as Boolean)
            12 -> onToggleChanged24Case12(function, config, p1 as Boolean)
            13 -> onToggleChanged24Case13(function, config, p1 as Boolean)
            14 -> onToggleChanged24Case14(function, config, p1 as Boolean)
            15 -> onToggleChanged24Case15(function, config, p1 as Boolean)
            16 -> onToggleChanged24Case16(function, config, p1 as Boolean)
            17 -> onToggleChanged24Case17(function, config, p1 as Boolean)
            18 -> onToggleChanged24Case18(function, config, p1 as Boolean)
            19 -> onToggleChanged24Case19(function, config, p1 as Boolean)
            20 -> onJsOpenWindowsPolicySelected(function, config, p1 as JsOpenWindowsPolicy)
            21 -> onKeyboardAdjustModeSelected(function, config, p1 as KeyboardAdjustMode)
            // Only the List part of this cast is checked at run time, because element types are
            // erased.
            22 -> onListChanged24(function, config, p1 as List<String>)
            23 -> onThirdPartyCookieModeSelected(function, config, p1 as ThirdPartyCookieMode)
            24 -> onTextChanged24Case24(function, config, p1 as String)
            25 -> onTextChanged24Case25(function, config, p1 as String)
            26 -> onToggleChanged24Case26(function, config, p1 as Boolean)
            27 -> onToggleChanged24Case27(function, config, p1 as Boolean)
            28 -> onCloudflareCompatModeSelected(function, config, p1 as CloudflareCompatMode)
            else -> onTextChanged24Default(function, config, p1 as String)
        }
    }
}
