/*
 * Holds two captured values and an Int under a caller-chosen `$r8$classId`, and dispatches on
 * invoke to one of ten composable methods spread across different card and dialog files. The two
 * captured values are kept untyped, and each branch casts them to its own pair, for example an
 * AutoStartConfig and a Function1 for id 0, or an ImageVector and a String for id 2.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.activation.RemainingDaysNotice
import com.brimevo.core.appearance.BrowserDisguiseConfig
import com.brimevo.core.frontend.SampleProject
import com.brimevo.core.market.GfSort
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.sample.TypedSampleProject
import com.brimevo.data.model.AutoStartConfig

class `AutoStartCardKt$$ExternalSyntheticLambda4`(
    first: Any?,
    second: Any?,
    changed: Int,
    classId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Ids 0 through 8 pick a specific target, and any other value, including 9 or a negative
     * number, reaches TypedSampleProjectCardKt.
     */
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Any? = first
    @JvmField val `f$1`: Any? = second
    /**
     * This Int is passed unchanged as the third argument to every target, ahead of the Composer
     * and Int supplied by the caller.
     */
    @JvmField val `f$2`: Int = changed

    /**
     * The casts run only inside the selected branch, so captured values only have to match the
     * types that branch expects. A mismatch surfaces on invoke, not at construction.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> AutoStartCardKt.`$r8$lambda$JOR2ZB_HiO_B3xt1__YLLOPhzuE`(
                `f$0` as AutoStartConfig?, `f$1` as Function1<*, *>?, `f$2`, arg1 as Composer?, arg2 as Int
            )
            1 -> BrowserDisguiseConfigCardKt.`$r8$lambda$onjRq79czPlPHc9JAjrLEcmIpwE`(
                `f$0` as BrowserDisguiseConfig?, `f$1` as Function1<*, *>?, `f$2`, arg1 as Composer?, arg2 as Int
            )
            2 -> FloatingWindowConfigCardKt.`$r8$lambda$Kqay7o5Jn_Oit0L8h3yI31i9bps`(
                `f$0` as ImageVector?, `f$1` as String?, `f$2`, arg1 as Composer?, arg2 as Int
            )
            3 -> GreasyForkSearchContentKt.`$r8$lambda$VvRtirglJww1yn_SYAJj5fhz9Xo`(
                `f$0` as GfSort?, `f$1` as Function1<*, *>?, `f$2`, arg1 as Composer?, arg2 as Int
            )
            4 -> LongPressMenuKt.`$r8$lambda$3LRub3ItXLosUf8eWqqYGz9x21I`(
                `f$0` as Function0<*>?, `f$1` as Function0<*>?, `f$2`, arg1 as Composer?, arg2 as Int
            )
            // This branch is the only one that expects its second value to be a two-argument
            // function rather than a Function0, Function1 or String.
            5 -> PluginPickerCardKt.`$r8$lambda$kjwWIGx28YCScu_ED2oE69mmS8w`(
                `f$0` as Plugin?, `f$1` as Function2<*, *, *>?, `f$2`, arg1 as Composer?, arg2 as Int
            )
            6 -> RemainingDaysNoticeDialogKt.`$r8$lambda$w1393vvum_5kLcy5HoSP_7RE9yE`(
                `f$0` as RemainingDaysNotice?, `f$1` as Function0<*>?, `f$2`, arg1 as Composer?, arg2 as Int
            )
            7 -> SampleProjectCardKt.`$r8$lambda$8HMmTnUyvSMC8ClxSzPwDLCiPEs`(
                `f$0` as SampleProject?, `f$1` as Function0<*>?, `f$2`, arg1 as Composer?, arg2 as Int
            )
            8 -> StatusBarConfigCardKt.`$r8$lambda$9KvAyvYWj0G__i8KggszdnaZq9E`(
                `f$0` as String?, `f$1` as Function0<*>?, `f$2`, arg1 as Composer?, arg2 as Int
            )
            else -> TypedSampleProjectCardKt.`$r8$lambda$GeW941safM_l0SwbRok_fI9Fga4`(
                `f$0` as TypedSampleProject?, `f$1` as Function0<*>?, `f$2`, arg1 as Composer?, arg2 as Int
            )
        }
    }
}
