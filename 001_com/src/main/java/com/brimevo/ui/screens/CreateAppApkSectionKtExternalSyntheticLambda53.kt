package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.brimevo.core.apkbuilder.JarSigner

// Signing field callback; $r8$classId selects which lambda body invoke() forwards to.
class CreateAppApkSectionKtExternalSyntheticLambda53(state: MutableState<*>, secondState: MutableState<*>, jarSigner: JarSigner, thirdState: MutableState<*>, classId: Int) : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableState<*>
    @JvmField val `f$1`: MutableState<*>
    @JvmField val `f$2`: JarSigner
    @JvmField val `f$3`: MutableState<*>

    init {
        this.`$r8$classId` = classId
        this.`f$0` = state
        this.`f$1` = secondState
        this.`f$2` = jarSigner
        this.`f$3` = thirdState
    }

    /**
     * Id 0 takes a FocusState. Every other id takes a Boolean. All branches get the same two
     * states, the JarSigner and the third state in this order.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> CreateAppApkSectionKt.`$r8$lambda$Lmf8dW_iWgkTgnllthpNrdNZzfo`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, p1 as FocusState)
            1 -> CreateAppApkSectionKt.`$r8$lambda$35vpgkqyPL10L5HtBszRyo0RRTo`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, p1 as Boolean)
            2 -> CreateAppApkSectionKt.`$r8$lambda$LjYEPzu9Ph0B8WeRHAowiimEabk`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, p1 as Boolean)
            else -> CreateAppApkSectionKt.`$r8$lambda$oKfq_a_P_NRkeOE9C98Gb_Yno6c`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, p1 as Boolean)
        }
    }
}
