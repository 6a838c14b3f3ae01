/*
 * Packs many different two-argument Compose callbacks into one Function2 class. A constructor
 * stores an integer id, three values and an Int. Later, invoke receives a Composer and an Int and
 * sends them, together with the stored values, to the screen-level function that the id picks. Ids
 * 0 to 16 each name one target, and any other id falls to the PlayStoreScreenKt branch. The stored
 * values are typed Any? and are cast only when invoke runs, so the id and the value types given to
 * the constructor must match the chosen branch, or invoke throws ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.pwa.PwaAnalysisResult
import com.brimevo.core.update.UpdateChecker
import com.brimevo.core.update.UpdateDownloadState
import com.brimevo.data.model.CustomPhpExtension
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.SavedModel
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.EditState

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class `AboutScreenKt$$ExternalSyntheticLambda120` : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. It is set once by the constructor and read on every call, and
     * any value outside 0 to 16 reaches the else branch.
     */
    @JvmField
    val `$r8$classId`: Int

    /**
     * The three stored values are held as Any? and cast per branch. For ids 7 and 15, f$0 and f$1
     * must both be Strings, while for id 9 f$0 must be a List and f$1 an Int or null.
     */
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?
    @JvmField
    val `f$2`: Any?
    @JvmField
    val `f$3`: Int

    // Runs the lambda body selected by $r8$classId with the captured values.
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Every branch casts composer to Composer and changed to Int, so a null or non-Int second
        // argument makes the cast throw before any target runs. Whatever the chosen function
        // returns is passed back unchanged as Any?.
        return when (this.`$r8$classId`) {
            0 -> AboutScreenKt.`$r8$lambda$Uk1YVFgteW1HmrgjZMQPZyI7NZQ`(this.`f$0` as UpdateChecker.ReleaseInfo, this.`f$1` as String, this.`f$2` as UpdateDownloadState, this.`f$3`, composer as Composer, changed as Int)
            1 -> AppModifierScreenKt.`$r8$lambda$5nWUwIEU6SVJ3GGDeGHf_ZqB6ms`(this.`f$0` as ModifyOutputMode, this.`f$1` as String, this.`f$2` as Function1<Any?, Unit>, this.`f$3`, composer as Composer, changed as Int)
            2 -> CreateMultiWebAppScreenKt.`$r8$lambda$3a_ECyJ9rnFUeGtolcMhTInV2tY`(this.`f$0` as SiteDialogData, this.`f$1` as Function0<Unit>, this.`f$2` as Function2<Any?, Any?, Unit>, this.`f$3`, composer as Composer, changed as Int)
            3 -> AiSettingsScreenKt.`$r8$lambda$SZUGKKD9inJ5SMcq60j6TNaQLi0`(this.`f$0` as SavedModel, this.`f$1` as Function0<Unit>, this.`f$2` as Function1<Any?, Unit>, this.`f$3`, composer as Composer, changed as Int)
            4 -> BuildApkScreenKt.`$r8$lambda$RWhd_FYXUqPbnFdNvxTu8JhKNpQ`(this.`f$0` as WebApp, this.`f$1` as Function0<Unit>, this.`f$2` as Function0<Unit>, this.`f$3`, composer as Composer, changed as Int)
            5 -> ConfigTemplateMenuButtonKt.`$r8$lambda$jFtd_aTm8vNIO3OT5yc8JUiW7FE`(this.`f$0` as WebViewConfig, this.`f$1` as SnackbarHostState, this.`f$2` as Function1<Any?, Unit>, this.`f$3`, composer as Composer, changed as Int)
            6 -> CreateAppAnnouncementCardKt.`$r8$lambda$m318vw2_Rzf08s7D9qOf5DXAsC8`(this.`f$0` as EditState, this.`f$1` as Function1<Any?, Unit>, this.`f$2` as Function1<Any?, Unit>, this.`f$3`, composer as Composer, changed as Int)
            // Ids 7 and 15 pass f$1 before f$0 because the String constructor stores its first
            // argument in f$1. For example, constructor("a", "b", cb, 0, 7) calls the target with
            // "a", "b", cb and 0 in that order.
            7 -> CreateAppApkSectionKt.`$r8$lambda$GEWHpg3ps1rOEg_pXyK2C_WcIaA`(this.`f$1` as String, this.`f$0` as String, this.`f$2` as Function1<Any?, Unit>, this.`f$3`, composer as Composer, changed as Int)
            8 -> CreateAppApkSectionKt.`$r8$lambda$07nrJ2tt8h40AAtAqRqhuhkrSb4`(this.`f$0` as JarSigner.CertificateFingerprints, this.`f$1` as Function0<Unit>, this.`f$2` as Function0<Unit>, this.`f$3`, composer as Composer, changed as Int)
            9 -> CreateAppApkSectionKt.`$r8$lambda$60zehcqC3n_q1h9hzOfI6KKoUj4`(this.`f$0` as List<Any?>, this.`f$1` as Int?, this.`f$2` as Function1<Any?, Unit>, this.`f$3`, composer as Composer, changed as Int)
            10 -> CreateAppScreenKt.`$r8$lambda$0Mhksjwq2QjskQjZNFG_ntZUyUk`(this.`f$0` as PwaAnalysisResult, this.`f$1` as Function0<Unit>, this.`f$2` as Function0<Unit>, this.`f$3`, composer as Composer, changed as Int)
            11 -> CreateAppScreenKt.`$r8$lambda$DgQ__8PuNLI2cTWyzU2Txp990l8`(this.`f$0` as ImageVector, this.`f$1` as String, this.`f$2` as String, this.`f$3`, composer as Composer, changed as Int)
            12 -> CreateAppUserScriptsKt.`$r8$lambda$y3ko9fTOAkf__d6_pMn1fWIgDzw`(this.`f$0` as UserScript, this.`f$1` as Function0<Unit>, this.`f$2` as Function1<Any?, Unit>, this.`f$3`, composer as Composer, changed as Int)
            13 -> CreateAppWebViewCardsKt.`$r8$lambda$M5HjPziVgeHmcfgHNtJkexdsNU8`(this.`f$0` as List<Any?>, this.`f$1` as Function0<Unit>, this.`f$2` as Function1<Any?, Unit>, this.`f$3`, composer as Composer, changed as Int)
            14 -> CreateGalleryAppScreenKt.`$r8$lambda$9k4_4jCeohywN9U_xVZAHQ9MFr0`(this.`f$0` as GalleryItem, this.`f$1` as Function0<Unit>, this.`f$2` as Function0<Unit>, this.`f$3`, composer as Composer, changed as Int)
            15 -> CreateMediaAppScreenKt.`$r8$lambda$HjlV26_KOcpJNyn9rX5zmR7ThXo`(this.`f$1` as String, this.`f$0` as String, this.`f$2` as Function2<Any?, Any?, Unit>, this.`f$3`, composer as Composer, changed as Int)
            16 -> CreatePhpAppScreenKt.`$r8$lambda$eny_MMdFr1Hu7Q20A1MKmUL8Tjc`(this.`f$0` as CustomPhpExtension, this.`f$1` as Function1<Any?, Unit>, this.`f$2` as Function0<Unit>, this.`f$3`, composer as Composer, changed as Int)
            else -> PlayStoreScreenKt.`$r8$lambda$34JFEpJAJmxQ51Pw1JlBHHa0R5M`(this.`f$0` as ExportState, this.`f$1` as Function1<Any?, Unit>, this.`f$2` as Function0<Unit>, this.`f$3`, composer as Composer, changed as Int)
        }
    }

    /**
     * General layout: first, second and third land in f$0, f$1 and f$2 in order. The caller
     * supplies the id and must pass values whose types fit that id's casts.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = first
        this.`f$1` = second
        this.`f$2` = third
        this.`f$3` = changed
    }

    /**
     * Serves the branches that take two Strings first. Storing text in f$1 and otherText in f$0 is
     * undone by the swapped order at ids 7 and 15, so those targets receive the Strings in
     * constructor order. With any other id, otherText goes first.
     */
    constructor(text: String?, otherText: String?, callback: Function<*>?, changed: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$1` = text
        this.`f$0` = otherText
        this.`f$2` = callback
        this.`f$3` = changed
    }
}
