/*
 * Packages a WebViewConfig, a callback and an activity result launcher into a three-argument
 * content function. Its invoke casts the arguments to ColumnScope, Composer and Int and forwards
 * them, with all three stored values, to one of two targets.
 */
package com.brimevo.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.brimevo.data.model.WebViewConfig

class CreateAppWebViewCardsLambda127(
    val config: WebViewConfig,
    val function: Function1<Any?, Any?>,
    val launcher: ManagedActivityResultLauncher<*, *>,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(object1: Any?, object2: Any?, n: Any?): Any? {
        // classId 0 picks the first target and every other value picks the second; both targets
        // receive identical arguments.
        return when (classId) {
            0 -> `$r8$lambda$y1cIAjzCZK9rV0HB7GB02y1Hayk`(
                config, function, launcher,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            else -> `$r8$lambda$Gy08IPED_zLX3udtILMel6Egmpk`(
                config, function, launcher,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
        }
    }
}
