package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.brimevo.data.model.ApkExportConfig

// Composable content lambda; $r8$classId selects which lambda body invoke() forwards to.
class CreateAppApkSectionKtExternalSyntheticLambda30(callback: Function1<*, *>, apkExportConfig: ApkExportConfig, classId: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Slot order is the reverse of the constructor's: f$0 is the config and f$1 is the callback.
     */
    @JvmField val `f$0`: ApkExportConfig
    @JvmField val `f$1`: Function1<*, *>
    @JvmField val `$r8$classId`: Int

    init {
        this.`$r8$classId` = classId
        this.`f$0` = apkExportConfig
        this.`f$1` = callback
    }

    /**
     * Ids 0, 1 and any id above 2 expect an AnimatedVisibilityScope as p1. Only id 2 expects a
     * ColumnScope.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> CreateAppApkSectionKt.`$r8$lambda$BCw3LyEqywAIFVMQ1_RQRMtRYT0`(this.`f$0`, this.`f$1`, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            1 -> CreateAppApkSectionKt.`$r8$lambda$dVlF0EbAHXrsrv4JtQiDa1pN4FM`(this.`f$0`, this.`f$1`, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            2 -> CreateAppApkSectionKt.`$r8$lambda$lw79WilUDiR0z9yg_u_KITJE63w`(this.`f$0`, this.`f$1`, p1 as ColumnScope, p2 as Composer, p3 as Int)
            else -> CreateAppApkSectionKt.`$r8$lambda$3MCx6RMOBa2cEIVMmhLuJjoFCrQ`(this.`f$0`, this.`f$1`, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
        }
    }
}
