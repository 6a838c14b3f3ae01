package com.brimevo.ui.webview

/** Calls the lambda body chosen by $r8$classId with the captured activity and the argument. */
class WebViewActivityExternalSyntheticLambda8(
    val `f$0`: WebViewActivity,
    val `$r8$classId`: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // Id 2 expects a Boolean and every other id a String. A mismatch throws at the cast.
        return when (`$r8$classId`) {
            0 -> WebViewActivity.`$r8$lambda$OlS2NriXxL_czcOQaSuAdD_xgW4`(`f$0`, arg as String)
            1 -> WebViewActivity.`$r8$lambda$7doS4P43O4OJ7DI0jPxy47EYITU`(`f$0`, arg as String)
            2 -> WebViewActivity.`$r8$lambda$nrtG_mBvxirWxhc03uKq_x8qxiU`(`f$0`, arg as Boolean)
            else -> WebViewActivity.`$r8$lambda$kC0QzZkKJRX2xrQkMIQo5jnl4II`(`f$0`, arg as String)
        }
    }
}
