package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.data.model.ApkExportConfig

// Recomposition lambda; $r8$classId selects which lambda body invoke() forwards to.
class CreateAppApkSectionKtExternalSyntheticLambda31(apkExportConfig: ApkExportConfig, callback: Function1<*, *>, changed: Int, classId: Int) : Function2<Any?, Any?, Any?> {
    @JvmField val `f$0`: ApkExportConfig
    @JvmField val `f$1`: Function1<*, *>
    /**
     * The changed flags given at construction are passed to the body unchanged. p2 carries the Int
     * supplied by the caller.
     */
    @JvmField val `f$2`: Int
    @JvmField val `$r8$classId`: Int

    init {
        this.`$r8$classId` = classId
        this.`f$0` = apkExportConfig
        this.`f$1` = callback
        this.`f$2` = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.`$r8$classId`) {
            // Both bodies get the same three captured values. Only the target differs.
            0 -> CreateAppApkSectionKt.`$r8$lambda$8DhX8l1VdKh6GpjW5rrD1fWgxSk`(this.`f$0`, this.`f$1`, this.`f$2`, p1 as Composer, p2 as Int)
            else -> CreateAppApkSectionKt.`$r8$lambda$GZD__hSChQZzMMU1uWcmfYVFC_s`(this.`f$0`, this.`f$1`, this.`f$2`, p1 as Composer, p2 as Int)
        }
    }
}
