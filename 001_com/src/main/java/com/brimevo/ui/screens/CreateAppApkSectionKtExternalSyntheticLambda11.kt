package com.brimevo.ui.screens

import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.NetworkTrustConfig

// Config update callback; $r8$classId selects which lambda body invoke() forwards to.
class CreateAppApkSectionKtExternalSyntheticLambda11(callback: Function1<*, *>, apkExportConfig: ApkExportConfig, classId: Int) : Function1<Any?, Any?> {
    @JvmField val `f$0`: Function1<*, *>
    @JvmField val `f$1`: ApkExportConfig
    @JvmField val `$r8$classId`: Int

    init {
        this.`$r8$classId` = classId
        this.`f$0` = callback
        this.`f$1` = apkExportConfig
    }

    /**
     * classId is not checked. Any value outside 0..14 goes to the final branch. The type of p1
     * depends on the id. It is an Int for 1 and 8, a NetworkTrustConfig for 10 and a String for 11
     * to 13. Every other id expects a Boolean.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.`$r8$classId`) {
            // Each body gets the callback and the ApkExportConfig captured at construction, not
            // the current config.
            0 -> CreateAppApkSectionKt.`$r8$lambda$iDebl10AjRl4r6eJ_OfJnOAr9dA`(this.`f$0`, this.`f$1`, p1 as Boolean)
            1 -> CreateAppApkSectionKt.`$r8$lambda$_NIe1I3mqDovwBqKFHseSEegVSw`(this.`f$0`, this.`f$1`, p1 as Int)
            2 -> CreateAppApkSectionKt.`$r8$lambda$3pKx_pCqJ_RneJHIpAD9ZJZEw4g`(this.`f$0`, this.`f$1`, p1 as Boolean)
            3 -> CreateAppApkSectionKt.`$r8$lambda$fUmYsmEw6sCBnjP1Ibp5cYCD9gU`(this.`f$0`, this.`f$1`, p1 as Boolean)
            4 -> CreateAppApkSectionKt.`$r8$lambda$jqPmQBxucoxC8GMk_LOCc6BVGLQ`(this.`f$0`, this.`f$1`, p1 as Boolean)
            5 -> CreateAppApkSectionKt.`$r8$lambda$OW_54kFMK3oz8TAUZzz_Wn1HTzE`(this.`f$0`, this.`f$1`, p1 as Boolean)
            6 -> CreateAppApkSectionKt.`$r8$lambda$Q_lgU8GjyAID12hAQ81dBObGX9M`(this.`f$0`, this.`f$1`, p1 as Boolean)
            7 -> CreateAppApkSectionKt.`$r8$lambda$utV_ZTlnKAysdKqiQmV49HxLFk4`(this.`f$0`, this.`f$1`, p1 as Boolean)
            8 -> CreateAppApkSectionKt.`$r8$lambda$lfuEpLRK2rE_WW2J3nQD4AxtDbw`(this.`f$0`, this.`f$1`, p1 as Int)
            9 -> CreateAppApkSectionKt.`$r8$lambda$k81qVHoMGwOCTDNNoCNHbRANGhs`(this.`f$0`, this.`f$1`, p1 as Boolean)
            10 -> CreateAppApkSectionKt.`$r8$lambda$Hv0UAnZzgURl6lCyQHpqVlxPIKI`(this.`f$0`, this.`f$1`, p1 as NetworkTrustConfig)
            11 -> CreateAppApkSectionKt.`$r8$lambda$1t2k6maLxM3jYRY6kDvNZKlAL0A`(this.`f$0`, this.`f$1`, p1 as String)
            12 -> CreateAppApkSectionKt.`$r8$lambda$IHfAuQKi68vvxa4UVGkyu_Msmio`(this.`f$0`, this.`f$1`, p1 as String)
            13 -> CreateAppApkSectionKt.`$r8$lambda$76z7qc2vdPeZWQ0R4M5kbC3nvLk`(this.`f$0`, this.`f$1`, p1 as String)
            14 -> CreateAppApkSectionKt.`$r8$lambda$0j9KGCQmbbxuKUo9AApA96HVXTw`(this.`f$0`, this.`f$1`, p1 as Boolean)
            else -> CreateAppApkSectionKt.`$r8$lambda$F888_3uYJGkM_b2UD5o9lbfZt4s`(this.`f$0`, this.`f$1`, p1 as Boolean)
        }
    }
}
