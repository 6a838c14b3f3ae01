/*
 * Packs the captures of two composable lambdas into one six-field class, with each public
 * constructor fixing the id and where each value is stored. The invoke call receives a Composer
 * and an Int and passes them, after the six captures, to the body for that id.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.Composer
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.screens.`$r8$lambda$XUC6_MI_6IpmbnUU0ATIu6A6ZmQ`
import java.io.Serializable

/** Composable lambda shared by two call sites; $r8$classId selects which body runs. */
class WebViewActivityExternalSyntheticLambda29 private constructor(
    val `$r8$classId`: Int,
    val `f$0`: Any?,
    val `f$1`: Long,
    val `f$2`: String,
    val `f$3`: Any?,
    val `f$4`: String,
    val `f$5`: Serializable?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Sets id 0, placing the activity in the first field, the app in the fourth and the list in
     * the sixth.
     */
    constructor(activity: WebViewActivity, longValue: Long, firstText: String, app: WebApp, secondText: String, list: ArrayList<*>) :
        this(0, activity, longValue, firstText, app, secondText, list)

    /**
     * Sets id 1; the type is stored in the fourth field and the optional Long, held as
     * Serializable, in the sixth.
     */
    constructor(list: List<*>, longValue: Long, type: AppType, firstText: String, optionalLong: Long?, secondText: String) :
        this(1, list, longValue, firstText, type, secondText, optionalLong)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val activity = `f$0` as WebViewActivity
                val app = `f$3` as WebApp
                val list = `f$5` as ArrayList<*>
                val composer = first as Composer
                val intValue = second as Int
                WebViewActivity.`$r8$lambda$KiCNhFwoMG5mznxiPIIIviJGVGU`(activity, `f$1`, `f$2`, app, `f$4`, list, composer, intValue)
            }
            else -> {
                val list = `f$0` as List<*>
                val type = `f$3` as AppType
                val optionalLong = `f$5` as Long?
                val composer = first as Composer
                val intValue = second as Int
                // The body gets the type before the first text, so the field order is not the
                // argument order: long, type, firstText, optionalLong, secondText.
                `$r8$lambda$XUC6_MI_6IpmbnUU0ATIu6A6ZmQ`(list, `f$1`, type, `f$2`, optionalLong, `f$4`, composer, intValue)
            }
        }
    }
}
