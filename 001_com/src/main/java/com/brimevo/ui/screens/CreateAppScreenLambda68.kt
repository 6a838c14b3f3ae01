/*
 * Pairs a MutableState with a classId to form a one-argument callback. An incoming String,
 * Boolean, Uri, Int or PortConflictMode is handed, together with that state, to one of thirty
 * target functions across the create-app screens. Unlike the sibling holders, this constructor
 * takes classId before the state. invoke itself writes nothing to the state; it only selects the
 * target and passes both values on.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.PortConflictMode
import kotlin.jvm.functions.Function1

// Shared state-updating lambda holder; classId selects which lambda body runs.
class `CreateAppScreenKt$$ExternalSyntheticLambda68`(
    @JvmField val classId: Int,
    @JvmField val arg: MutableState<*>,
) : Function1<Any?, Any?> {
    /**
     * The cast of value follows each branch: String for most, Boolean for 6 to 9 and 20 to 23, Uri
     * for 16, 18 and 26, Int for 27 and PortConflictMode for 28. A value of any other type throws
     * a cast exception.
     */
    override fun invoke(value: Any?): Any? {
        // classId values from 0 to 28 each have their own branch. Negatives and anything from 29
        // up fall to the final CreateGoAppScreenKt branch, which expects a String.
        return when (this.classId) {
            // The MutableState is passed by reference. Any assignment a target makes to it is
            // therefore seen by every composable that reads the same state.
            0 -> CreateAppScreenKt.`$r8$lambda$7wYRrBLIEWXXnViDOXS_Lxf_yTc`(this.arg, value as String)
            1 -> CreateAppApkSectionKt.`$r8$lambda$_SqNm9T2OdbVtPqnbwdHV2p2ECg`(this.arg, value as String)
            2 -> CreateAppApkSectionKt.`$r8$lambda$H7xEwcpZo2zFGSlGxqWogN7dkAg`(this.arg, value as String)
            3 -> CreateAppApkSectionKt.`$r8$lambda$yGQpmV7IuwO21KJHqgBFbi8PqQA`(this.arg, value as String)
            4 -> CreateAppApkSectionKt.`$r8$lambda$uuvXRaoYYUoYgOB77RdICdhfbpw`(this.arg, value as String)
            5 -> CreateAppApkSectionKt.`$r8$lambda$SpRlaf98lzJz1_hTR7BUHq_E3iA`(this.arg, value as String)
            6 -> CreateAppScreenKt.`$r8$lambda$Kooo5ZNXB38RPdNiz7JWNj4oNdw`(this.arg, value as Boolean)
            7 -> CreateAppScreenKt.`$r8$lambda$PlXdxJWFfX3hEyKpHBdbRk7AL0o`(this.arg, value as Boolean)
            8 -> CreateAppUserScriptsKt.`$r8$lambda$u9IoHhNg_xpepjGnFqsquDpUdjM`(this.arg, value as Boolean)
            9 -> CreateAppUserScriptsKt.`$r8$lambda$_DqOiRHfOt8vsPUB5MLHACEVAWA`(this.arg, value as Boolean)
            10 -> CreateAppWebViewCardsKt.`$r8$lambda$kzs72EuYVzhitG8rwUafhC31vzA`(this.arg, value as String)
            11 -> CreateAppWebViewCardsKt.`$r8$lambda$AEB7PJLxpdi4Jeg_Q3UUmJhG65I`(this.arg, value as String)
            12 -> CreateFrontendAppScreenKt.`$r8$lambda$HDWOa8TaT4xc2ZsuCz_6j2V2PLg`(this.arg, value as String)
            13 -> CreateFrontendAppScreenKt.`$r8$lambda$dixUcZLR_HyXWJHU0oZ6nQTiVy8`(this.arg, value as String)
            14 -> CreateFrontendAppScreenKt.`$r8$lambda$UsJeUsDAWUt_tuxzb9fHdBWgPV4`(this.arg, value as String)
            15 -> CreateFrontendAppScreenKt.`$r8$lambda$sWuIkcCSdSfizgEBSU_pvyfpocw`(this.arg, value as String)
            16 -> CreateFrontendAppScreenKt.`$r8$lambda$thhCJ4HCj237CpQ5Q8pDxs1GHT4`(this.arg, value as Uri)
            17 -> CreateFrontendAppScreenKt.`$r8$lambda$KRX46O9rX0xriiuRKyz_Edt8BUY`(this.arg, value as String)
            18 -> CreateGalleryAppScreenKt.`$r8$lambda$ObI1_0TmrcHKY_cMf_3dQE8jwEs`(this.arg, value as Uri)
            19 -> CreateGalleryAppScreenKt.`$r8$lambda$o9H_XFdHhDS_FqwKqMXsm2GsSxg`(this.arg, value as String)
            20 -> CreateGalleryAppScreenKt.`$r8$lambda$qU_1fglNHJZOsoM68TzCH91VLC4`(this.arg, value as Boolean)
            21 -> CreateGalleryAppScreenKt.`$r8$lambda$Jqc5a0yFXRKNgJsKBu56NZrDb_U`(this.arg, value as Boolean)
            22 -> CreateGalleryAppScreenKt.`$r8$lambda$cEEfOPiGw0kJsjt9LVCoEqY0O_I`(this.arg, value as Boolean)
            23 -> CreateGalleryAppScreenKt.`$r8$lambda$SWSbsEekAv2PXnyAygISDCMgQB0`(this.arg, value as Boolean)
            24 -> CreateGoAppScreenKt.`$r8$lambda$2oantZGGELnokhUEQ5yaRlWpPLI`(this.arg, value as String)
            25 -> CreateGoAppScreenKt.`$r8$lambda$hODc0ATbp_gKUshgvI6R5n2AzSE`(this.arg, value as String)
            26 -> CreateGoAppScreenKt.`$r8$lambda$OJvbJeF7koMyhGu6killGiDXg_o`(this.arg, value as Uri)
            // Here the value comes first and the state second, the reverse of every other branch,
            // to match this target's parameter order. An incoming Int 3, for example, arrives as
            // (3, arg).
            27 -> CreateGoAppScreenKt.`$r8$lambda$sMRKkE20hDr7KMQcMBwMRUmdwGs`(value as Int, this.arg)
            28 -> CreateGoAppScreenKt.`$r8$lambda$9gRba3mv0EDBwskTkqMFYDOKh2o`(this.arg, value as PortConflictMode)
            else -> CreateGoAppScreenKt.`$r8$lambda$2GB8TtwyDC37xLydGFF6fBFKkeE`(this.arg, value as String)
        }
    }
}
