/*
 * Dispatches one untyped argument to one of six bodies, casting both captured fields and the
 * argument to the types that body needs, so a wrong type throws ClassCastException before the body
 * runs. Id 2 reaches its body through the activity's companion rather than the activity class.
 */
package com.brimevo.ui.webview

import android.content.Intent
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.brimevo.core.golang.GoRuntime
import com.brimevo.core.python.PythonRuntime
import com.brimevo.core.webview.LocalHttpServer
import com.brimevo.data.model.WebApp

/** Calls the lambda body chosen by $r8$classId with the two captured values and the argument. */
class WebViewActivityExternalSyntheticLambda11(
    val `$r8$classId`: Int,
    val `f$0`: Any?,
    val `f$1`: Any?,
) : Function1<Any?, Any?> {

    /**
     * Any id other than 0 through 4, negative ones included, runs the last branch, which reads
     * both fields as MutableState and the argument as String.
     */
    override fun invoke(arg: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> WebViewActivity.`$r8$lambda$3TvZSLGSxNDjOnbE7ANq3sFuh0A`(`f$0` as WebViewActivity, `f$1` as WebApp, arg as WebApp)
            1 -> WebViewActivity.`$r8$lambda$egUEobtXBr_w1p6TahSIi_oSYzk`(`f$0` as Function1<*, *>, `f$1` as Function1<*, *>, arg as Boolean)
            2 -> {
                val str = `f$0` as String
                val list = `f$1` as List<*>
                WebViewActivity.Companion.`$r8$lambda$gOw0HstOQ4MlO9y0kWqqMfFJBxI`(str, list, arg as Intent)
            }
            // Ids 3 and 4 differ only in the second field, a PythonRuntime or a GoRuntime, beside
            // the same LocalHttpServer.
            3 -> `$r8$lambda$Ljjiwgi1nb_6bNYbrWBd5lmWPmA`(`f$0` as LocalHttpServer, `f$1` as PythonRuntime, arg as DisposableEffectScope)
            4 -> `$r8$lambda$ROa3Zm9jOQpwL1W6SvAzLE3kR6c`(`f$0` as LocalHttpServer, `f$1` as GoRuntime, arg as DisposableEffectScope)
            else -> `$r8$lambda$_jX71Is31jlfIlPT6VBBYuGtYRM`(`f$0` as MutableState<*>, `f$1` as MutableState<*>, arg as String)
        }
    }
}
