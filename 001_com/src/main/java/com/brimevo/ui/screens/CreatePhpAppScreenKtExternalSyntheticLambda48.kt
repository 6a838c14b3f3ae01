/*
 * Receives a Uri from a picker and hands it to a PHP import handler. The handler also gets the
 * coroutine scope, the context, a two-argument callback and four states captured when the instance
 * was built.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Shared picker result callback; classId selects which PHP import handler receives the Uri.
class CreatePhpAppScreenKtExternalSyntheticLambda48(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: MutableState<*>,
    @JvmField val state1: MutableState<*>,
    @JvmField val state2: MutableState<*>,
    @JvmField val context: Context,
    @JvmField val function: Function2<*, *, *>,
    @JvmField val state3: MutableState<*>,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // classId 0 treats the Uri as a project folder and any other value treats it as a zip. In
        // both branches a null value throws at the Uri cast before the handler runs.
        return when (classId) {
            0 -> {
                val uri = p1 as Uri
                onPhpProjectFolderPicked(scope, state, state1, state2, context, function, state3, uri)
            }
            else -> {
                val uri = p1 as Uri
                onPhpProjectZipPicked(scope, state, state1, state2, context, function, state3, uri)
            }
        }
    }
}
