/*
 * Packs eleven captured values and a selector into one Function3 and, on invoke, routes the call
 * to one of four functions: PortManagerScreenKt.topBarActionsContent,
 * WtaCodeEditorDialogKt.editorPanelContent, or one of two ConfigTemplateMenuButtonKt functions.
 * Each of the four constructors fixes classId and spreads its arguments over the numbered capture
 * fields. invoke then casts those fields back to the types that constructor stored and appends the
 * receiver scope, Composer and Int it is given. A constructor and its branch must agree on which
 * slot holds which type, because a mismatch only shows up as a ClassCastException when invoke
 * runs.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.components.WtaCodeEditorDialogKt
import kotlinx.coroutines.CoroutineScope

// Shared holder for several three-argument composable lambdas; classId selects which one runs.
class PortManagerScreenKtExternalSyntheticLambda21 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 3, 2, 1 or 0. invoke sends every value other than 0, 1 and
     * 2 to the branch for the Context/launcher constructor.
     */
    val classId: Int
    /**
     * The Any? slots (second, fourth, seventh, ninth, tenth, eleventh) hold a different type per
     * constructor and are cast in each branch. Every constructor fills the five MutableState<*>
     * slots (first, third, fifth, sixth, eighth) with MutableState values, and they are forwarded
     * without a cast.
     */
    val ninthCapture: Any?
    val secondCapture: Any?
    val seventhCapture: Any?
    val tenthCapture: Any?
    val fourthCapture: Any?
    val firstCapture: MutableState<*>?
    val thirdCapture: MutableState<*>?
    val fifthCapture: MutableState<*>?
    val sixthCapture: MutableState<*>?
    val eighthCapture: MutableState<*>?
    val eleventhCapture: Any?

    constructor(
        context: Context?,
        launcher: ManagedActivityResultLauncher<*, *>?,
        state: SnackbarHostState?,
        state1: MutableIntState?,
        state2: MutableState<*>?,
        state3: MutableState<*>?,
        state4: MutableState<*>?,
        state5: MutableState<*>?,
        state6: MutableState<*>?,
        function: Function1<*, *>?,
        scope: CoroutineScope?
    ) {
        // classId 3 maps to invoke's else branch, which passes the values on in a different order
        // from this parameter list: function, scope, snackbar state, launcher, context, state2 to
        // state6, then state1.
        classId = 3
        ninthCapture = function
        secondCapture = scope
        seventhCapture = state
        tenthCapture = launcher
        fourthCapture = context
        firstCapture = state2
        thirdCapture = state3
        fifthCapture = state4
        sixthCapture = state5
        eighthCapture = state6
        // state1 is a MutableIntState, so it goes in an Any? slot rather than a MutableState one.
        eleventhCapture = state1
    }

    constructor(
        launcher: ManagedActivityResultLauncher<*, *>?,
        config: WebViewConfig?,
        launcher1: ManagedActivityResultLauncher<*, *>?,
        state: MutableState<*>?,
        state1: MutableState<*>?,
        state2: MutableState<*>?,
        state3: MutableState<*>?,
        function: Function1<*, *>?,
        scope: CoroutineScope?,
        state4: SnackbarHostState?,
        state5: MutableState<*>?
    ) {
        // For classId 2, the branch forwards the captures in exactly this constructor's parameter
        // order.
        classId = 2
        ninthCapture = launcher
        tenthCapture = config
        eleventhCapture = launcher1
        firstCapture = state
        thirdCapture = state1
        fifthCapture = state2
        sixthCapture = state3
        fourthCapture = function
        secondCapture = scope
        seventhCapture = state4
        eighthCapture = state5
    }

    constructor(
        scheme: ColorScheme?,
        state: MutableIntState?,
        state1: MutableState<*>?,
        state2: MutableState<*>?,
        state3: MutableState<*>?,
        state4: MutableState<*>?,
        state5: MutableState<*>?,
        requester: FocusRequester?,
        style: TextStyle?,
        s: String?,
        list: List<*>?
    ) {
        // For classId 1 the order changes: the branch passes scheme, requester, list, style, then
        // state1, the MutableIntState state, state2 to state4, the string and state5.
        classId = 1
        ninthCapture = scheme
        tenthCapture = requester
        eleventhCapture = list
        secondCapture = style
        firstCapture = state1
        fourthCapture = state
        thirdCapture = state2
        fifthCapture = state3
        sixthCapture = state4
        seventhCapture = s
        eighthCapture = state5
    }

    constructor(
        mutableState: MutableState<*>?,
        coroutineScope: CoroutineScope?,
        mutableState2: MutableState<*>?,
        context: Context?,
        mutableState3: MutableState<*>?,
        mutableState4: MutableState<*>?,
        snackbarHostState: SnackbarHostState?,
        mutableState5: MutableState<*>?,
        mutableState6: MutableState<*>?,
        mutableState7: MutableState<*>?,
        mutableState8: MutableState<*>?
    ) {
        // Here the slots follow the parameters one to one, so branch 0 forwards them in
        // constructor order.
        classId = 0
        firstCapture = mutableState
        secondCapture = coroutineScope
        thirdCapture = mutableState2
        fourthCapture = context
        fifthCapture = mutableState3
        sixthCapture = mutableState4
        seventhCapture = snackbarHostState
        eighthCapture = mutableState5
        ninthCapture = mutableState6
        tenthCapture = mutableState7
        eleventhCapture = mutableState8
    }

    /**
     * p1 is the receiver scope, p2 the Composer and p3 the Int. p3 is cast to a non-null Int in
     * every branch, so a null or non-Int third argument throws. Whatever the target function
     * returns is returned unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (classId) {
            0 -> {
                val scope = secondCapture as CoroutineScope?
                val context = fourthCapture as Context?
                val state = seventhCapture as SnackbarHostState?
                val state1 = ninthCapture as MutableState<*>?
                val state2 = tenthCapture as MutableState<*>?
                val state3 = eleventhCapture as MutableState<*>?
                val rowScope = p1 as RowScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                // Only the Any? slots need casts; the MutableState ones go straight through.
                PortManagerScreenKt.topBarActionsContent(firstCapture, scope, thirdCapture, context, fifthCapture,
                    sixthCapture, state, eighthCapture, state1, state2, state3, rowScope, composer, intValue)
            }
            1 -> {
                val scheme = ninthCapture as ColorScheme?
                val requester = tenthCapture as FocusRequester?
                val list = eleventhCapture as List<*>?
                val style = secondCapture as TextStyle?
                val state = fourthCapture as MutableIntState?
                val s = seventhCapture as String?
                val scope = p1 as AnimatedVisibilityScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                // This is the only branch that takes p1 as an AnimatedVisibilityScope.
                WtaCodeEditorDialogKt.editorPanelContent(scheme, requester, list, style,
                    firstCapture, state, thirdCapture, fifthCapture, sixthCapture, s, eighthCapture, scope, composer,
                    intValue)
            }
            2 -> {
                val launcher = ninthCapture as ManagedActivityResultLauncher<*, *>?
                val config = tenthCapture as WebViewConfig?
                val launcher1 = eleventhCapture as ManagedActivityResultLauncher<*, *>?
                val function = fourthCapture as Function1<*, *>?
                val scope = secondCapture as CoroutineScope?
                val state = seventhCapture as SnackbarHostState?
                val columnScope = p1 as ColumnScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                // Branches 2 and 3 both take a ColumnScope receiver but call different
                // ConfigTemplateMenuButtonKt functions.
                ConfigTemplateMenuButtonKt.templateMenuItemsWithConfig(launcher, config, launcher1,
                    firstCapture, thirdCapture, fifthCapture, sixthCapture, function, scope, state, eighthCapture,
                    columnScope, composer, intValue)
            }
            else -> {
                // Reached for classId 3 and for any other unmatched value. Here ninthCapture holds
                // a Function1, whereas branch 1 stores a ColorScheme in the same slot.
                val function = ninthCapture as Function1<*, *>?
                val scope = secondCapture as CoroutineScope?
                val state = seventhCapture as SnackbarHostState?
                val launcher = tenthCapture as ManagedActivityResultLauncher<*, *>?
                val context = fourthCapture as Context?
                val state1 = eleventhCapture as MutableIntState?
                val columnScope = p1 as ColumnScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                ConfigTemplateMenuButtonKt.templateMenuItemsContent(function, scope, state, launcher, context,
                    firstCapture, thirdCapture, fifthCapture, sixthCapture, eighthCapture, state1, columnScope,
                    composer, intValue)
            }
        }
    }
}
