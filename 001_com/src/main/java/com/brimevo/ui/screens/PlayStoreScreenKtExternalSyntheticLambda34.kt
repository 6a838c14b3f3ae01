/*
 * Turns a Context, a snackbar host state and a coroutine scope into a one-argument callback. Tag 0
 * casts the argument to File and calls playStoreOnFile. Any other tag casts it to String and calls
 * playStoreOnText.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import java.io.File

class PlayStoreScreenKtExternalSyntheticLambda34 private constructor(
    val classId: Int,
    val context: Context,
    val snackbarState: SnackbarHostState,
    val scope: CoroutineScope
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // classId selects which captured lambda body this instance runs.
        return when (classId) {
            0 -> playStoreOnFile(
                context,
                snackbarState,
                scope,
                p0 as File
            )

            else -> playStoreOnText(
                context,
                snackbarState,
                scope,
                p0 as String
            )
        }
    }

    /**
     * Takes scope before state but stores state before scope. The tag is not checked, so 0 must be
     * used only where the argument will be a File.
     */
    constructor(
        context: Context,
        scope: CoroutineScope,
        state: SnackbarHostState,
        classId: Int
    ) : this(
        classId,
        context,
        state,
        scope
    )
}
