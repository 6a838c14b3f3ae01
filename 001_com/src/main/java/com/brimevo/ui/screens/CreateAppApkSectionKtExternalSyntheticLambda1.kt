package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.appearance.DeviceDisguiseConfig
import com.brimevo.data.model.NetworkTrustConfig
import java.util.ArrayList

// Shared composable lambda holder; $r8$classId selects which lambda body invoke() forwards to.
class CreateAppApkSectionKtExternalSyntheticLambda1 : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Any
    @JvmField val `f$1`: Any
    @JvmField val `f$2`: Function1<*, *>
    @JvmField val `f$3`: Boolean
    @JvmField val `f$4`: Any
    @JvmField val `f$5`: Any
    @JvmField val `f$6`: MutableState<*>
    @JvmField val `f$7`: MutableState<*>
    @JvmField val `f$8`: Any
    @JvmField val `f$9`: Any

    /**
     * Sets $r8$classId to 1. Slots are filled out of order so that invoke() can pass them back in
     * the parameter order of the CreateAppWebViewCardsKt body.
     */
    constructor(flag: Boolean, callback: Function1<*, *>, arrayList: ArrayList<*>, list: List<*>, secondList: List<*>, secondCallback: Function1<*, *>, state: MutableState<*>, thirdCallback: Function1<*, *>, thirdList: List<*>, secondState: MutableState<*>) {
        this.`$r8$classId` = 1
        this.`f$3` = flag
        this.`f$2` = callback
        this.`f$0` = arrayList
        this.`f$1` = list
        this.`f$5` = secondList
        this.`f$4` = secondCallback
        this.`f$6` = state
        this.`f$8` = thirdCallback
        this.`f$9` = thirdList
        this.`f$7` = secondState
    }

    /**
     * Sets $r8$classId to 0. Slots hold values in their own parameter order: the text goes in f$0
     * and the Context in f$9.
     */
    constructor(text: String, networkTrustConfig: NetworkTrustConfig, callback: Function1<*, *>, flag: Boolean, secondCallback: Function1<*, *>, action: Function0<*>, state: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>, context: Context) {
        this.`$r8$classId` = 0
        this.`f$0` = text
        this.`f$1` = networkTrustConfig
        this.`f$2` = callback
        this.`f$3` = flag
        this.`f$4` = secondCallback
        this.`f$5` = action
        this.`f$6` = state
        this.`f$7` = secondState
        this.`f$8` = thirdState
        this.`f$9` = context
    }

    /**
     * Sets $r8$classId to 2. f$0 holds the DeviceDisguiseConfig, and seven MutableStates are
     * spread across f$1 and f$4 to f$9.
     */
    constructor(flag: Boolean, callback: Function1<*, *>, deviceDisguiseConfig: DeviceDisguiseConfig, state: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>, fourthState: MutableState<*>, fifthState: MutableState<*>, sixthState: MutableState<*>, seventhState: MutableState<*>) {
        this.`$r8$classId` = 2
        this.`f$3` = flag
        this.`f$2` = callback
        this.`f$0` = deviceDisguiseConfig
        this.`f$6` = state
        this.`f$7` = secondState
        this.`f$8` = thirdState
        this.`f$1` = fourthState
        this.`f$4` = fifthState
        this.`f$5` = sixthState
        this.`f$9` = seventhState
    }

    /**
     * Each slot's meaning depends on which constructor ran. A cast that does not match the stored
     * value throws ClassCastException. p1 must be a ColumnScope, p2 a Composer and p3 an Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (this.`$r8$classId`) {
            // The f$2, f$3, f$6 and f$7 slots are declared with their exact types, so only the Any
            // slots need casts here.
            0 -> CreateAppApkSectionKt.`$r8$lambda$876T4B2KBvcFCv6sk8ckAm8z6GA`(this.`f$0` as String, this.`f$1` as NetworkTrustConfig, this.`f$2`, this.`f$3`, this.`f$4` as Function1<*, *>, this.`f$5` as Function0<*>, this.`f$6`, this.`f$7`, this.`f$8` as MutableState<*>, this.`f$9` as Context, p1 as ColumnScope, p2 as Composer, p3 as Int)
            // The body takes f$3 first, then f$2, then f$0, so changing the slot order in the
            // constructor would break this call.
            1 -> CreateAppWebViewCardsKt.`$r8$lambda$YY2_Oqh5pV_ixPXfUtPWzqKHNOE`(this.`f$3`, this.`f$2`, this.`f$0` as ArrayList<*>, this.`f$1` as List<*>, this.`f$5` as List<*>, this.`f$4` as Function1<*, *>, this.`f$6`, this.`f$8` as Function1<*, *>, this.`f$9` as List<*>, this.`f$7`, p1 as ColumnScope, p2 as Composer, p3 as Int)
            else -> DeviceDisguiseCardKt.`$r8$lambda$ZRk7AYgPM7dSrX6tElv1VVLjh8M`(this.`f$3`, this.`f$2`, this.`f$0` as DeviceDisguiseConfig, this.`f$6`, this.`f$7`, this.`f$8` as MutableState<*>, this.`f$1` as MutableState<*>, this.`f$4` as MutableState<*>, this.`f$5` as MutableState<*>, this.`f$9` as MutableState<*>, p1 as ColumnScope, p2 as Composer, p3 as Int)
        }
    }
}
