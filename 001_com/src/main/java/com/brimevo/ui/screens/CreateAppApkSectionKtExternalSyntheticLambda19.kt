package com.brimevo.ui.screens

import com.brimevo.data.model.NetworkTrustConfig

// Network trust toggle callback; $r8$classId selects which lambda body invoke() forwards to.
class CreateAppApkSectionKtExternalSyntheticLambda19(callback: Function1<*, *>, networkTrustConfig: NetworkTrustConfig, classId: Int) : Function1<Any?, Any?> {
    @JvmField val `f$0`: Function1<*, *>
    @JvmField val `f$1`: NetworkTrustConfig
    @JvmField val `$r8$classId`: Int

    init {
        this.`$r8$classId` = classId
        this.`f$0` = callback
        this.`f$1` = networkTrustConfig
    }

    override fun invoke(p1: Any?): Any? {
        // The Boolean cast happens before branching. Any other argument type fails for every id,
        // including ids that fall through to the last branch.
        val booleanValue = p1 as Boolean
        return when (this.`$r8$classId`) {
            0 -> CreateAppApkSectionKt.`$r8$lambda$oL0EmKKucMvrSGpT7ObNkqI2Q6E`(this.`f$0`, this.`f$1`, booleanValue)
            1 -> CreateAppApkSectionKt.`$r8$lambda$_p9ssqMio7_yCqPjR0EWT0hl9Wc`(this.`f$0`, this.`f$1`, booleanValue)
            else -> CreateAppApkSectionKt.`$r8$lambda$9keFHuLbnVcyi2_EduxhDlFIkE8`(this.`f$0`, this.`f$1`, booleanValue)
        }
    }
}
