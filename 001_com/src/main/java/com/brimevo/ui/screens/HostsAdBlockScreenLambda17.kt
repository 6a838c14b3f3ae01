/*
 * Packs the captures of six different two-argument callbacks into one object made of eleven
 * generic slots plus a selector. Each constructor fixes the selector and fills the slots in its
 * own layout. invoke switches on the selector, casts the slots back to the types the chosen target
 * expects, and forwards them together with its two call arguments. The targets are functions in
 * HostsAdBlockScreenKt, ActivationCodeCardKt, WtaCodeEditorDialogKt, ConfigTemplateMenuButtonKt,
 * CreateAppApkSectionKt and CreateNodeJsAppScreenKt. Because what a slot means depends on the
 * selector, a constructor and its invoke branch have to be changed together.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.nodejs.NodeRuntime
import com.brimevo.ui.components.ActivationCodeCardKt
import com.brimevo.ui.components.WtaCodeEditorDialogKt
import kotlinx.coroutines.CoroutineScope

// One class serves several lambdas; classId picks the target and how the captured slots are read.
class HostsAdBlockScreenLambda17 : Function2<Any?, Any?, Any?> {
    /**
     * Each constructor sets this once, to a value from 0 to 5. The value 5, or any value above 4,
     * reaches the final branch of invoke.
     */
    @JvmField val classId: Int
    /**
     * The slots first through sixth are typed Any? because each layout stores a different kind of
     * object in them. invoke restores the types with unchecked casts, so a mismatch only surfaces
     * when the object is called.
     */
    @JvmField val second: Any?
    @JvmField val first: Any?
    @JvmField val fourth: Any?
    @JvmField val sixth: Any?
    @JvmField val third: Any?
    @JvmField val seventh: MutableState<*>
    /**
     * The slots seventh through eleventh always hold MutableState instances and are passed without
     * a cast in every branch. Branch 2 interleaves them with other slots rather than passing them
     * as a run.
     */
    @JvmField val eighth: MutableState<*>
    @JvmField val ninth: MutableState<*>
    @JvmField val tenth: MutableState<*>
    @JvmField val eleventh: MutableState<*>
    /**
     * Layouts 0 and 3 store a MutableIntState here. That type extends MutableState, so the field
     * accepts it, and those branches cast it back.
     */
    @JvmField val fifth: MutableState<*>

    /**
     * Layout 3 serves the template menu button. It puts the Function1 in second and the scope in
     * first, which is the reverse of layout 1, where first holds the function.
     */
    constructor(
        context: Context,
        launcher: ManagedActivityResultLauncher<*, *>,
        snackbarHostState: SnackbarHostState,
        fifth: MutableIntState,
        seventh: MutableState<*>,
        eighth: MutableState<*>,
        ninth: MutableState<*>,
        tenth: MutableState<*>,
        eleventh: MutableState<*>,
        function: Function1<*, *>,
        coroutineScope: CoroutineScope
    ) {
        classId = 3
        second = function
        first = coroutineScope
        fourth = snackbarHostState
        sixth = launcher
        third = context
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
        this.tenth = tenth
        this.eleventh = eleventh
        this.fifth = fifth
    }

    /**
     * In branches 0 to 4, p1 is cast to Composer and p2 to Int. The final branch instead casts p1
     * to String?.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            // Layout 0 holds the scope, blocker, context and snackbar host in first through
            // fourth, and two MutableIntStates in fifth and sixth.
            0 -> HostsAdBlockScreenKt.`$r8$lambda$mM1csbuEL0mWqb_kjPNxHAb0TdM`(
                first as CoroutineScope, second as AdBlocker, third as Context, fourth as SnackbarHostState,
                fifth as MutableIntState, sixth as MutableIntState, seventh, eighth, ninth, tenth, eleventh,
                p1 as Composer, p2 as Int
            )
            // Layout 1 passes the five plain states first. It then reads second, third, fourth and
            // sixth as MutableStates, with fifth passed uncast between them.
            1 -> ActivationCodeCardKt.`$r8$lambda$J6fTL_Ta5q1Met8fV0M9dJo_rZc`(
                first as Function1<*, *>, seventh, eighth, ninth, tenth, eleventh,
                second as MutableState<*>, third as MutableState<*>, fourth as MutableState<*>, fifth,
                sixth as MutableState<*>, p1 as Composer, p2 as Int
            )
            // Layout 2 places its slots where the target's parameters require. fifth is the int
            // state, fourth the ColorScheme and sixth the optional text, each set between the
            // plain states.
            2 -> WtaCodeEditorDialogKt.`$r8$lambda$v0G1d6C77BE3rTlQ9W_Brv3AwUI`(
                first as FocusRequester, second as List<*>, third as TextStyle, seventh, fifth as MutableIntState,
                eighth, ninth, fourth as ColorScheme, tenth, sixth as String?, eleventh, p1 as Composer, p2 as Int
            )
            // Layout 3 passes the ActivityResult launcher from sixth, and passes the int state
            // from fifth last, just before the composer.
            3 -> ConfigTemplateMenuButtonKt.`$r8$lambda$OvtH6NzgFl0j4unZeRLyOfV6Tt4`(
                second as Function1<*, *>, first as CoroutineScope, fourth as SnackbarHostState,
                sixth as ManagedActivityResultLauncher<*, *>, third as Context, seventh, eighth, ninth, tenth,
                eleventh, fifth as MutableIntState, p1 as Composer, p2 as Int
            )
            // Layout 4 reads second as the JarSigner. If the constructor stored something else
            // there, the error appears only here, as a ClassCastException at call time.
            4 -> CreateAppApkSectionKt.`$r8$lambda$kKYtQWyZpiFT1O8vk0qLnKV5Hdc`(
                first as CoroutineScope, third as Context, second as JarSigner, seventh, eighth, ninth, tenth,
                eleventh, fourth as MutableState<*>, fifth, sixth as MutableState<*>, p1 as Composer, p2 as Int
            )
            else -> CreateNodeJsAppScreenKt.`$r8$lambda$FGuZ39aBvAUcfSjuykE0BgVhBNE`(
                first as NodeRuntime, second as String?, seventh, eighth, ninth, tenth, eleventh,
                third as MutableState<*>, fourth as MutableState<*>, fifth, sixth as MutableState<*>,
                p1 as String?, p2 as Int
            )
        }
    }

    /**
     * Layout 2 constructor. Neither list nor text is checked at construction, so a null text is
     * stored as is and passed through to the target.
     */
    constructor(
        scheme: ColorScheme,
        fifth: MutableIntState,
        seventh: MutableState<*>,
        eighth: MutableState<*>,
        ninth: MutableState<*>,
        tenth: MutableState<*>,
        eleventh: MutableState<*>,
        requester: FocusRequester,
        style: TextStyle,
        text: String?,
        list: List<*>
    ) {
        classId = 2
        first = requester
        second = list
        third = style
        this.seventh = seventh
        this.fifth = fifth
        this.eighth = eighth
        this.ninth = ninth
        fourth = scheme
        this.tenth = tenth
        sixth = text
        this.eleventh = eleventh
    }

    /**
     * Layout 5 constructor. This is the only layout without its own explicit case; it is reached
     * through the final branch. Its parameters follow the target's argument order.
     */
    constructor(
        runtime: NodeRuntime,
        text: String?,
        seventh: MutableState<*>,
        eighth: MutableState<*>,
        ninth: MutableState<*>,
        tenth: MutableState<*>,
        eleventh: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        sixth: MutableState<*>
    ) {
        classId = 5
        first = runtime
        second = text
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
        this.tenth = tenth
        this.eleventh = eleventh
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Layout 1 constructor. Every slot except first holds a MutableState, and the parameter order
     * matches the forwarded order.
     */
    constructor(
        function: Function1<*, *>,
        seventh: MutableState<*>,
        eighth: MutableState<*>,
        ninth: MutableState<*>,
        tenth: MutableState<*>,
        eleventh: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        sixth: MutableState<*>
    ) {
        classId = 1
        first = function
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
        this.tenth = tenth
        this.eleventh = eleventh
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Layout 4 constructor. In the parameter list, seventh comes before the context and signer,
     * but it is still stored in its usual slot.
     */
    constructor(
        coroutineScope: CoroutineScope,
        seventh: MutableState<*>,
        context: Context,
        signer: JarSigner,
        eighth: MutableState<*>,
        ninth: MutableState<*>,
        tenth: MutableState<*>,
        eleventh: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        sixth: MutableState<*>
    ) {
        classId = 4
        first = coroutineScope
        third = context
        second = signer
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
        this.tenth = tenth
        this.eleventh = eleventh
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Layout 0 constructor. Its parameters map one to one, in order, onto the slots first through
     * eleventh.
     */
    constructor(
        coroutineScope: CoroutineScope,
        adBlocker: AdBlocker,
        context: Context,
        snackbarHostState: SnackbarHostState,
        fifth: MutableIntState,
        sixth: MutableIntState,
        seventh: MutableState<*>,
        eighth: MutableState<*>,
        ninth: MutableState<*>,
        tenth: MutableState<*>,
        eleventh: MutableState<*>
    ) {
        classId = 0
        first = coroutineScope
        second = adBlocker
        third = context
        fourth = snackbarHostState
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
        this.tenth = tenth
        this.eleventh = eleventh
    }
}
