/*
 * Holds the captures of several composable bodies in six fields: id 0 takes an activity with text,
 * app and list, while other ids share a launcher and four MutableStates. The invoke call casts its
 * three arguments by id and passes them after the captures.
 */
package com.brimevo.ui.webview

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.WebApp
import com.brimevo.ui.screens.`$r8$lambda$04mn4xDwz15rpCU50KGwIlvN3ZQ`
import com.brimevo.ui.screens.`$r8$lambda$cFxTPVaY4CqLjwlGSe8z9WxHrj8`

/** Composable lambda shared by several call sites; $r8$classId selects which body runs. */
class WebViewActivityExternalSyntheticLambda5 private constructor(
    val `$r8$classId`: Int,
    val `f$0`: Any?,
    val `f$1`: Long,
    val `f$2`: Any?,
    val `f$3`: Any?,
    val `f$4`: Any?,
    val `f$5`: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Sets id 0; the Long goes to the second field and the other values keep their order.
     */
    constructor(activity: WebViewActivity, longValue: Long, firstText: String, app: WebApp, secondText: String, list: ArrayList<*>) :
        this(0, activity, longValue, firstText, app, secondText, list)

    /**
     * The caller supplies the id, and the states are stored out of order, with the second state in
     * the fifth field and the third in the fourth.
     */
    constructor(
        longValue: Long,
        launcher: ManagedActivityResultLauncher<*, *>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        classId: Int,
    ) : this(classId, launcher, longValue, firstState, thirdState, secondState, fourthState)

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val activity = `f$0` as WebViewActivity
                val firstText = `f$2` as String
                val app = `f$3` as WebApp
                val secondText = `f$4` as String
                val list = `f$5` as ArrayList<*>
                // For id 0 the first argument is a Boolean, followed by a Composer and an Int.
                val booleanValue = first as Boolean
                val composer = second as Composer
                val intValue = third as Int
                WebViewActivity.`$r8$lambda$NUt3ASsOd0hFC9rQbldmRlky3cA`(activity, `f$1`, firstText, app, secondText, list, booleanValue, composer, intValue)
            }
            // Reading the fourth field before the third restores the constructor order, so the
            // body sees the first, second, third and fourth states; id 1 and the fallback pass the
            // same arguments and differ only in the body called.
            1 -> `$r8$lambda$cFxTPVaY4CqLjwlGSe8z9WxHrj8`(
                `f$1`,
                `f$0` as ManagedActivityResultLauncher<*, *>,
                `f$2` as MutableState<*>,
                `f$4` as MutableState<*>,
                `f$3` as MutableState<*>,
                `f$5` as MutableState<*>,
                first as ColumnScope,
                second as Composer,
                third as Int,
            )
            else -> `$r8$lambda$04mn4xDwz15rpCU50KGwIlvN3ZQ`(
                `f$1`,
                `f$0` as ManagedActivityResultLauncher<*, *>,
                `f$2` as MutableState<*>,
                `f$4` as MutableState<*>,
                `f$3` as MutableState<*>,
                `f$5` as MutableState<*>,
                first as ColumnScope,
                second as Composer,
                third as Int,
            )
        }
    }
}
