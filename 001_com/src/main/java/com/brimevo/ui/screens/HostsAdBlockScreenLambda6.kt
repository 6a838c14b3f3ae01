/*
 * Bundles the captures of four two-argument Compose callbacks behind one object made of twelve
 * slots plus a selector. Each constructor stores the selector and places its values in slots
 * according to a fixed layout. invoke switches on the selector, casts the slots back, and calls
 * the matching function in HostsAdBlockScreenKt, IconGeneratorDialogKt, CreateAppApkSectionKt or
 * CreateMultiWebAppScreenKt, appending the Composer and change flags. A slot's meaning depends on
 * which constructor built the object, so each constructor must stay in step with its branch.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.adblock.HostsSource
import com.brimevo.core.ai.AiApiClient
import com.brimevo.ui.components.IconGeneratorDialogKt
import kotlinx.coroutines.CoroutineScope

// One class serves several lambdas; classId picks the target and how the captured slots are read.
class HostsAdBlockScreenLambda6 : Function2<Any?, Any?, Any?> {
    /**
     * The constructors set this to a value from 0 to 3. The value 3, or any value other than 0, 1
     * or 2, reaches the final branch.
     */
    @JvmField val classId: Int
    /**
     * The slots eighth through twelfth hold plain states and are always passed uncast, as one
     * consecutive run. In branch 3 that run comes first in the argument list; in the other
     * branches it follows the leading slots.
     */
    @JvmField val eighth: MutableState<*>
    @JvmField val ninth: MutableState<*>
    @JvmField val tenth: MutableState<*>
    @JvmField val eleventh: MutableState<*>
    @JvmField val twelfth: MutableState<*>
    /**
     * Layouts 0 and 3 store a MutableIntState in sixth and seventh. The field accepts it because
     * MutableIntState extends MutableState, and those branches cast it back.
     */
    @JvmField val sixth: MutableState<*>
    /**
     * The slots first through fifth are Any? because their contents vary by layout. For example,
     * first holds a scope in layouts 0 and 1, a function in layout 2, and a float state in layout
     * 3.
     */
    @JvmField val first: Any?
    @JvmField val seventh: MutableState<*>
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(
        eighth: MutableState<*>,
        ninth: MutableState<*>,
        tenth: MutableState<*>,
        eleventh: MutableState<*>,
        twelfth: MutableState<*>,
        sixth: MutableIntState,
        floatState: MutableFloatState,
        seventh: MutableIntState,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>
    ) {
        // Layout 3 constructor. Its parameters follow the target's argument order, with the float
        // state stored in first.
        classId = 3
        this.eighth = eighth
        this.ninth = ninth
        this.tenth = tenth
        this.eleventh = eleventh
        this.twelfth = twelfth
        this.sixth = sixth
        // Branch 3 reads the MutableFloatState back from first. Changing the slot here without
        // changing the branch breaks the cast.
        first = floatState
        this.seventh = seventh
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * In every branch, p1 must be a Composer and p2 an Int; any other value fails at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            // Layout 0 reads a HostsSource from fourth, which moves the snackbar host into fifth.
            0 -> HostsAdBlockScreenKt.`$r8$lambda$FvrzJSeVN5V3s9uXPLhnv2bZeJM`(
                first as CoroutineScope, second as AdBlocker, third as Context, fourth as HostsSource,
                fifth as SnackbarHostState, sixth as MutableIntState, seventh as MutableIntState,
                eighth, ninth, tenth, eleventh, twelfth, p1 as Composer, p2 as Int
            )
            // Layout 1 reads its slots out of numeric order: the function from second, a read-only
            // State from fourth, the scope from first, the AiApiClient from fifth, and the context
            // from third.
            1 -> IconGeneratorDialogKt.`$r8$lambda$dWELFD4lAp2w55NkNrhqtrTYbeM`(
                second as Function1<*, *>, fourth as State<*>, first as CoroutineScope, fifth as AiApiClient,
                third as Context, eighth, ninth, tenth, eleventh, twelfth, sixth, seventh, p1 as Composer, p2 as Int
            )
            // Layout 2 passes the function from first and then the five plain states. After them
            // come four MutableStates from second through fifth, and then sixth and seventh
            // uncast.
            2 -> CreateAppApkSectionKt.`$r8$lambda$Vls72Qh_lvvAkZjg6RqZKSUyj68`(
                first as Function1<*, *>, eighth, ninth, tenth, eleventh, twelfth,
                second as MutableState<*>, third as MutableState<*>, fourth as MutableState<*>,
                fifth as MutableState<*>, sixth, seventh, p1 as Composer, p2 as Int
            )
            else -> CreateMultiWebAppScreenKt.`$r8$lambda$m3uCXIiAtc18dHZ_w7jqBYgZJyU`(
                eighth, ninth, tenth, eleventh, twelfth, sixth as MutableIntState, first as MutableFloatState,
                seventh as MutableIntState, second as MutableState<*>, third as MutableState<*>,
                fourth as MutableState<*>, fifth as MutableState<*>, p1 as Composer, p2 as Int
            )
        }
    }

    /**
     * Layout 2 constructor. Every slot except first receives a MutableState.
     */
    constructor(
        function: Function1<*, *>,
        eighth: MutableState<*>,
        ninth: MutableState<*>,
        tenth: MutableState<*>,
        eleventh: MutableState<*>,
        twelfth: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        sixth: MutableState<*>,
        seventh: MutableState<*>
    ) {
        classId = 2
        first = function
        this.eighth = eighth
        this.ninth = ninth
        this.tenth = tenth
        this.eleventh = eleventh
        this.twelfth = twelfth
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Layout 1 constructor. Its parameter order follows the target's argument order, not the slot
     * numbers.
     */
    constructor(
        function: Function1<*, *>,
        fourth: MutableState<*>,
        coroutineScope: CoroutineScope,
        client: AiApiClient,
        context: Context,
        eighth: MutableState<*>,
        ninth: MutableState<*>,
        tenth: MutableState<*>,
        eleventh: MutableState<*>,
        twelfth: MutableState<*>,
        sixth: MutableState<*>,
        seventh: MutableState<*>
    ) {
        classId = 1
        second = function
        this.fourth = fourth
        first = coroutineScope
        fifth = client
        third = context
        this.eighth = eighth
        this.ninth = ninth
        this.tenth = tenth
        this.eleventh = eleventh
        this.twelfth = twelfth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Layout 0 constructor. Its parameters map onto the slots in numeric order, from first through
     * twelfth.
     */
    constructor(
        coroutineScope: CoroutineScope,
        adBlocker: AdBlocker,
        context: Context,
        source: HostsSource,
        snackbarHostState: SnackbarHostState,
        sixth: MutableIntState,
        seventh: MutableIntState,
        eighth: MutableState<*>,
        ninth: MutableState<*>,
        tenth: MutableState<*>,
        eleventh: MutableState<*>,
        twelfth: MutableState<*>
    ) {
        classId = 0
        first = coroutineScope
        second = adBlocker
        third = context
        fourth = source
        fifth = snackbarHostState
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
        this.tenth = tenth
        this.eleventh = eleventh
        this.twelfth = twelfth
    }
}
