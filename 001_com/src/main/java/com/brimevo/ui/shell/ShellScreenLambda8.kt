/*
 * Packs the captured values of two different lambdas into one (Any?) -> Any? object. One
 * constructor stores the values for the activation-code handler and sets classId to 0. The other
 * stores the values for the config template menu builder and sets classId to 1. Both layouts share
 * the eleven arg fields, so one field can hold a different type depending on classId. invoke casts
 * each field back to its type and passes its single parameter to the matching function.
 */
package com.brimevo.ui.shell

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.shell.ShellConfig
import com.brimevo.ui.screens.configTemplateMenuItems
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the captured values of one of two lambdas; [classId] selects which
 * body [invoke] runs.
 */
class ShellScreenLambda8 : (Any?) -> Any? {
    /**
     * This is fixed at construction. A value of 0 selects onShellActivationCodeSubmitted, and any
     * other value selects configTemplateMenuItems.
     */
    private val classId: Int
    private val arg0: Any?
    private val arg1: CoroutineScope
    private val arg2: MutableState<*>
    private val arg3: MutableState<*>
    private val arg4: MutableState<*>
    private val arg5: Any?
    private val arg6: MutableState<*>
    private val arg7: MutableState<*>
    private val arg8: Any?
    private val arg9: Any?
    private val arg10: Any?

    constructor(
        context: Context,
        launcher: ManagedActivityResultLauncher<*, *>,
        snackbarHostState: SnackbarHostState,
        intState: MutableIntState,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        callback: Function1<String, Unit>,
        scope: CoroutineScope,
    ) {
        // The field order differs from the other constructor: arg0 holds the String callback, arg8
        // the snackbar host, arg9 the int state and arg10 the launcher. This matches the casts in
        // the else branch of invoke.
        classId = 1
        arg2 = firstState
        arg0 = callback
        arg1 = scope
        arg8 = snackbarHostState
        arg3 = secondState
        arg10 = launcher
        arg5 = context
        arg4 = thirdState
        arg6 = fourthState
        arg7 = fifthState
        arg9 = intState
    }

    constructor(
        config: ShellConfig,
        scope: CoroutineScope,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        activation: ActivationManager,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>,
        announcement: AnnouncementManager,
        seventhState: MutableState<*>,
    ) {
        // Here the fields follow the parameter order one to one, and arg8 and arg10 are cast back
        // to MutableState in invoke.
        classId = 0
        arg0 = config
        arg1 = scope
        arg2 = firstState
        arg3 = secondState
        arg4 = thirdState
        arg5 = activation
        arg6 = fourthState
        arg7 = fifthState
        arg8 = sixthState
        arg9 = announcement
        arg10 = seventhState
    }

    /**
     * The casts to generic types such as Function1<String, Unit> are not checked at runtime, so a
     * wrong element type would only show up when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (classId) {
        // p1 must be a String in this branch and a LazyListScope in the else branch. Any other
        // argument makes its cast throw ClassCastException.
        0 -> onShellActivationCodeSubmitted(
            arg0 as ShellConfig,
            arg1,
            arg2,
            arg3,
            arg4,
            arg5 as ActivationManager,
            arg6,
            arg7,
            arg8 as MutableState<*>,
            arg9 as AnnouncementManager,
            arg10 as MutableState<*>,
            p1 as String,
        )
        else -> configTemplateMenuItems(
            arg2,
            arg0 as Function1<String, Unit>,
            arg1,
            arg8 as SnackbarHostState,
            arg3,
            arg10 as ManagedActivityResultLauncher<*, *>,
            arg5 as Context,
            arg4,
            arg6,
            arg7,
            arg9 as MutableIntState,
            p1 as LazyListScope,
        )
    }
}
