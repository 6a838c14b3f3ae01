package com.brimevo.ui.screens

import android.content.Context

// String result callback; $r8$classId selects which lambda body invoke() forwards to.
class CreateAppApkSectionKtExternalSyntheticLambda26(context: Context, action: Function0<*>, classId: Int) : Function1<Any?, Any?> {
    @JvmField val `f$0`: Context
    @JvmField val `f$1`: Function0<*>
    @JvmField val `$r8$classId`: Int

    init {
        this.`$r8$classId` = classId
        this.`f$0` = context
        this.`f$1` = action
    }

    /**
     * All three bodies take a String. Ids other than 0 and 1 reach the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> CreateAppApkSectionKt.`$r8$lambda$Plas5sxW0jU9iyuPEBPW_3Uojrw`(this.`f$0`, this.`f$1`, p1 as String)
            1 -> CreateAppApkSectionKt.`$r8$lambda$bSQsXLlMI38s3RfCxnM8bTzem7E`(this.`f$0`, this.`f$1`, p1 as String)
            else -> CreateAppApkSectionKt.`$r8$lambda$10T_nzWGJanoVoP2gFGRWn_fRCY`(this.`f$0`, this.`f$1`, p1 as String)
        }
    }
}
