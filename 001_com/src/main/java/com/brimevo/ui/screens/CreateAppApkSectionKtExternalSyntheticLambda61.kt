package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.MultiWebSite

// Indexed toggle callback; $r8$classId selects which lambda body invoke() forwards to.
class CreateAppApkSectionKtExternalSyntheticLambda61 : Function1<Any?, Any?> {
    @JvmField val `f$0`: Any
    @JvmField val `f$1`: Any
    @JvmField val `f$2`: Int
    @JvmField val `$r8$classId`: Int

    /**
     * This constructor always sets id 2, storing the MutableState in f$0 and the MultiWebSite in
     * f$1.
     */
    constructor(index: Int, state: MutableState<*>, multiWebSite: MultiWebSite) {
        this.`$r8$classId` = 2
        this.`f$0` = state
        this.`f$2` = index
        this.`f$1` = multiWebSite
    }

    /**
     * With classId 0, value must be an ApkExportConfig. With classId 1, value must be a List, or
     * invoke() throws ClassCastException.
     */
    constructor(callback: Function1<*, *>, value: Any, index: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = callback
        this.`f$1` = value
        this.`f$2` = index
    }

    override fun invoke(p1: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> CreateAppApkSectionKt.`$r8$lambda$zN0GCMAg0_uo6LmpcWM6XQyvHk0`(this.`f$0` as Function1<*, *>, this.`f$1` as ApkExportConfig, this.`f$2`, p1 as Boolean)
            1 -> CreateAppUserScriptsKt.`$r8$lambda$WHXj5bkcuaAFpwfG6vbt7MLdcps`(this.`f$0` as Function1<*, *>, this.`f$1` as List<*>, this.`f$2`, p1 as Boolean)
            else -> CreateMultiWebAppScreenKt.`$r8$lambda$9utyVLWQeVztOcM5MR6ib6B5RbY`(this.`f$0` as MutableState<*>, this.`f$2`, this.`f$1` as MultiWebSite, p1 as Boolean)
        }
    }
}
