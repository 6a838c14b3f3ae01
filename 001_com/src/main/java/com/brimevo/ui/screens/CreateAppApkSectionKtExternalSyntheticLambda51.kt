package com.brimevo.ui.screens

// Click action lambda; $r8$classId selects which lambda body invoke() forwards to.
class CreateAppApkSectionKtExternalSyntheticLambda51(callback: Function1<*, *>, value: Int, classId: Int) : Function0<Any?> {
    @JvmField val `f$0`: Function1<*, *>
    @JvmField val `f$1`: Int
    @JvmField val `$r8$classId`: Int

    init {
        this.`$r8$classId` = classId
        this.`f$0` = callback
        this.`f$1` = value
    }

    override fun invoke(): Any? {
        // Id 0 calls CreateAppApkSectionKt. Every other id calls CreateAppWebViewCardsKt with the
        // same callback and Int.
        return when (this.`$r8$classId`) {
            0 -> CreateAppApkSectionKt.`$r8$lambda$cYqDYPg39lXZ_JpAhDDQVAJ8X7Q`(this.`f$0`, this.`f$1`)
            else -> CreateAppWebViewCardsKt.`$r8$lambda$pnhBAPKyqeux3ymGuRKzB2YyXTA`(this.`f$0`, this.`f$1`)
        }
    }
}
