/*
 * Captures a coroutine scope, a context, a snackbar host and five MutableState holders, then, when
 * invoked with a Composer and an Int, composes showFileScreen for classId 0 or showFileScreenAlt
 * for any other value. Both targets receive the captured values in constructor order, followed by
 * the two call-time arguments.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FileManagerScreenKtExternalSyntheticLambda47(
    val scope: CoroutineScope,
    val context: Context,
    val state: MutableState<*>,
    val snackbarHostState: SnackbarHostState,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
    val fourthState: MutableState<*>,
    val fifthState: MutableState<*>,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    // classId picks which screen content is composed
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        val intValue = obj2 as Int
        return when (this.classId) {
            0 -> showFileScreen(this.scope, this.context, this.state, this.snackbarHostState, this.secondState, this.thirdState, this.fourthState, this.fifthState, composer, intValue)
            else -> showFileScreenAlt(this.scope, this.context, this.state, this.snackbarHostState, this.secondState, this.thirdState, this.fourthState, this.fifthState, composer, intValue)
        }
    }
}
