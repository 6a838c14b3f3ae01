/*
 * Casts the untyped result by id before forwarding it: id 0 and the fallback expect
 * ActivityResult, id 1 a Boolean, and ids 2 to 4 a Map, so any other type throws
 * ClassCastException.
 */
package com.brimevo.ui.webview

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Forwards an activity result to the handler chosen by $r8$classId. */
class WebViewActivityExternalSyntheticLambda19(
    val `f$0`: WebViewActivity,
    val `$r8$classId`: Int,
) : ActivityResultCallback<Any?> {

    /**
     * A null result fails every cast here, since none of the target types is nullable.
     */
    override fun onActivityResult(result: Any?) {
        when (`$r8$classId`) {
            0 -> WebViewActivity.`$r8$lambda$X1UG1cl1kUit5bsgw72aCdLUxXg`(`f$0`, result as ActivityResult)
            1 -> WebViewActivity.`$r8$lambda$S9BtclhPwQISE7kbPS87neQikf0`(`f$0`, result as Boolean)
            2 -> WebViewActivity.`$r8$lambda$eIKZyDH4M5PIsoJIvepicbBqVuQ`(`f$0`, result as Map<*, *>)
            3 -> WebViewActivity.`$r8$lambda$uDHD_4Foe3nY1mn7UCNX4iqD8aw`(`f$0`, result as Map<*, *>)
            4 -> WebViewActivity.`$r8$lambda$AzVcBHvg2rMJznpbqXThbi720aU`(`f$0`, result as Map<*, *>)
            else -> WebViewActivity.`$r8$lambda$x0JM7_0HGcZUUA3EAUd2Icybo7A`(`f$0`, result as ActivityResult)
        }
    }
}
