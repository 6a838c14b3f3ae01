/*
 * Packs up to three captured objects, two ints and a selector into one two-argument function
 * object, so that many different composable calls can be stored and replayed through the same
 * type. A constructor fills the fields once. Each later invoke reads classId, casts the captured
 * values to the types that branch needs and forwards them to one fixed target, together with the
 * Composer and flags passed in. The fields are read-only, so every call replays the same
 * arguments.
 */
package com.brimevo.ui.theme

import android.net.Uri

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimeSelector_u8A1Dfs
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.privacy.IsolationConfig
import com.brimevo.core.shell.GalleryShellItem
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.FloatingWindowConfig
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.agent.AgentScreenKt
import com.brimevo.ui.components.CommonUIComponentsKt
import com.brimevo.ui.components.EncryptionConfigCardKt
import com.brimevo.ui.components.FloatingWindowConfigCardKt
import com.brimevo.ui.components.IsolationConfigCardKt
import com.brimevo.ui.components.ManualLrcAlignerKt
import com.brimevo.ui.components.RuntimeScreenComponentsKt
import com.brimevo.ui.components.StatusBarConfigCardKt
import com.brimevo.ui.components.StatusBarImageCropperKt
import com.brimevo.ui.components.WtaErrorViewKt
import com.brimevo.ui.components.announcement.AnnouncementTemplate
import com.brimevo.ui.components.announcement.AnnouncementTemplatesKt
import com.brimevo.ui.shell.FindInPageBarKt
import com.brimevo.ui.shell.ShellGalleryKt

// Shared composable call-site lambda; [classId] selects which target is invoked with the captured values.
class `ThemeKt$$ExternalSyntheticLambda8` : (Any?, Any?) -> Any? {
    /**
     * First captured object. Its expected type depends on classId, and a type mismatch shows up as
     * a cast exception only when invoke runs, not at construction.
     */
    val captured0: Any?
    val captured1: Any?
    val captured2: Any?
    val intArg0: Int
    /**
     * Second stored int. Most branches pass it as the last int before the Composer, but branch 2
     * uses it as the base of the changed flags instead.
     */
    val intArg1: Int
    /**
     * Selects the branch in invoke. Values 0 through 18 have their own branches, and every other
     * value, including negatives, falls to the gallery call.
     */
    val classId: Int

    /**
     * Always sets classId to 4, which routes invoke to the time selector. The two ints land in
     * intArg0 and intArg1 and are passed in that call's second and fourth positions.
     */
    constructor(modifier: androidx.compose.ui.Modifier, headerBackgroundColor: Int, state: androidx.compose.material3.TimePickerState, colorsChanged: Int, colors: androidx.compose.material3.TimePickerColors, `$changed`: Int) { classId = 4; captured0 = modifier; intArg0 = headerBackgroundColor; captured1 = state; intArg1 = colorsChanged; captured2 = colors }

    /**
     * Takes the ints first and the target function last, storing the function as captured2. For
     * example, (2, 0, 5, a, b, f) makes branch 5 receive a, b, f, 2, 0 before the Composer.
     */
    constructor(first: Int, second: Int, id: Int, arg0: Any?, arg1: Any?, function: Function<*>) { classId = id; captured0 = arg0; intArg0 = first; captured1 = arg1; captured2 = function; intArg1 = second }

    /**
     * Stores the arguments in the same order the branches read them, so each captured value keeps
     * its position in the forwarded call.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, first: Int, second: Int, id: Int) { classId = id; captured0 = arg0; captured1 = arg1; captured2 = arg2; intArg0 = first; intArg1 = second }

    /**
     * p1 must be the Composer, and p2 must be an Int for the branches that read it. Branches 1 to
     * 4 ignore p2 and return Unit; the others return whatever their target returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        0 -> ThemeKt.`$r8$lambda$_92OQ3S6kB32quPV1IkgrM3UOeU`(captured0 as String, captured1 as String, captured2 as Function2<*, *, *>, intArg0, intArg1, p1 as Composer, p2 as Int)
        // Sets the lowest bit of intArg0 before passing it as the changed flags, so intArg0 = 6
        // becomes 7. intArg1 goes through unchanged as the final argument.
        1 -> { BoxWithConstraints(captured0 as Modifier, captured1 as Alignment, captured2 as ComposableLambdaImpl, p1 as Composer, Updater.updateChangedFlags(intArg0 or 1), intArg1); Unit }
        // Here intArg0 is passed in the second position and intArg1 supplies the flags, so the int
        // roles are swapped compared with branches 1 and 3.
        2 -> { val changedFlags = Updater.updateChangedFlags(intArg1 or 1); LazyLayoutPinnableItem(captured0, intArg0, captured1 as LazyLayoutPinnedItemList, captured2 as ComposableLambdaImpl, p1 as Composer, changedFlags); Unit }
        3 -> { SnackbarHost(captured0 as SnackbarHostState, captured1 as Modifier, captured2 as Function3<*, *, *, *>, p1 as Composer, Updater.updateChangedFlags(intArg0 or 1), intArg1); Unit }
        // The flags come from a fixed constant rather than from the stored ints, so repeated calls
        // always pass the same value.
        4 -> { val changedFlags = Updater.updateChangedFlags(199687); TimeSelector_u8A1Dfs(captured0 as Modifier, intArg0, captured1 as TimePickerState, intArg1, captured2 as TimePickerColors, p1 as Composer, changedFlags); Unit }
        5 -> AgentScreenKt.`$r8$lambda$3ryZ1xAgIDBfAzD3E1Jz1pVTnUU`(captured0 as Function0<*>, captured1 as Function0<*>, captured2 as Function1<*, *>, intArg0, intArg1, p1 as Composer, p2 as Int)
        6 -> CommonUIComponentsKt.`$r8$lambda$O9BG8b8DNBUb2X_p2LBQ3Z6P0qQ`(captured0 as String, captured1 as ImageVector, captured2 as Modifier, intArg0, intArg1, p1 as Composer, p2 as Int)
        7 -> CommonUIComponentsKt.`$r8$lambda$Q3fFnMxlDOt0LZAEOPEoKpRhv8Q`(captured0 as String, captured1 as String, captured2 as Modifier, intArg0, intArg1, p1 as Composer, p2 as Int)
        8 -> CommonUIComponentsKt.`$r8$lambda$fAjIUi9IEmuMeFm99SGybSZWLW0`(captured0 as String, captured1 as Modifier, captured2 as Function3<*, *, *, *>, intArg0, intArg1, p1 as Composer, p2 as Int)
        9 -> EncryptionConfigCardKt.`$r8$lambda$CVgLV5Ea6kTzTWdCTytOcnYh0K0`(captured0 as ApkEncryptionConfig, captured1 as Function1<*, *>, captured2 as Modifier, intArg0, intArg1, p1 as Composer, p2 as Int)
        10 -> FloatingWindowConfigCardKt.`$r8$lambda$BsdSiMljfstY4qDdAsRhB3dgQxc`(captured0 as FloatingWindowConfig, captured1 as Function1<*, *>, captured2 as Modifier, intArg0, intArg1, p1 as Composer, p2 as Int)
        11 -> IsolationConfigCardKt.`$r8$lambda$dH_4d4zi46UtKgTuhoKMmsqWXwg`(captured0 as IsolationConfig, captured1 as Function1<*, *>, captured2 as Modifier, intArg0, intArg1, p1 as Composer, p2 as Int)
        12 -> ManualLrcAlignerKt.`$r8$lambda$WsxtZ3ZThBPaNNGZZBCo0yc_uaM`(captured0 as String, captured1 as Function1<*, *>, captured2 as Modifier, intArg0, intArg1, p1 as Composer, p2 as Int)
        13 -> RuntimeScreenComponentsKt.`$r8$lambda$8sOTOFTFmfmTSPS7XHFVxVeENzY`(captured0 as Uri, captured1 as Function0<*>, captured2 as ImageVector, intArg0, intArg1, p1 as Composer, p2 as Int)
        14 -> StatusBarConfigCardKt.`$r8$lambda$YLfdOMb6NQvKBfllW4G4jNqyWHQ`(captured0 as WebViewConfig, captured1 as Function1<*, *>, captured2 as Modifier, intArg0, intArg1, p1 as Composer, p2 as Int)
        // Unlike its neighbours, this branch passes intArg0 second, between the Uri and the
        // callbacks, and only intArg1 sits just before the Composer.
        15 -> StatusBarImageCropperKt.`$r8$lambda$iKG6PA1I5z7xqkKf7KaGPHAVnoE`(captured0 as Uri, intArg0, captured1 as Function1<*, *>, captured2 as Function0<*>, intArg1, p1 as Composer, p2 as Int)
        16 -> WtaErrorViewKt.`$r8$lambda$XdJLB9t1eB0J2rKB1WSRHkmhD_g`(captured0 as String, captured1 as Modifier, captured2 as Function0<*>, intArg0, intArg1, p1 as Composer, p2 as Int)
        17 -> AnnouncementTemplatesKt.`$r8$lambda$Wq1BGQoGMQV_TVbmkx4xOdsYUUg`(captured0 as AnnouncementTemplate, captured1 as Function1<*, *>, captured2 as Modifier, intArg0, intArg1, p1 as Composer, p2 as Int)
        // This is the last explicit branch. Any other classId runs the gallery call below, which
        // casts captured1 to AssetDecryptor.
        18 -> FindInPageBarKt.`$r8$lambda$D4SObp4tHClu54KcdaftyN2rVKw`(captured0 as BrowserSurface, captured1 as Function0<*>, captured2 as Modifier, intArg0, intArg1, p1 as Composer, p2 as Int)
        else -> ShellGalleryKt.`$r8$lambda$znedf0srcDUgZNFAwViQajO5mg8`(captured0 as GalleryShellItem, captured1 as AssetDecryptor, captured2 as Modifier, intArg0, intArg1, p1 as Composer, p2 as Int)
    }
}
