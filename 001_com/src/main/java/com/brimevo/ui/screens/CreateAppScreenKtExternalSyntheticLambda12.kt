/*
 * Wraps a list, a TranslateConfig, its change callback and a MutableState as a three-argument
 * function. classId decides which of four content functions receives them, together with the
 * scope, Composer and Int supplied by the caller.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.TranslateConfig

class CreateAppScreenKtExternalSyntheticLambda12(
    val list: List<*>,
    val onConfigChange: (TranslateConfig) -> Unit,
    val config: TranslateConfig,
    val state: MutableState<*>,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the same four values in config, state, list, callback order and forwards them
     * reordered to the primary constructor, so either order yields identical fields.
     */
    constructor(
        config: TranslateConfig,
        state: MutableState<*>,
        list: List<*>,
        onConfigChange: (TranslateConfig) -> Unit,
        classId: Int
    ) : this(list, onConfigChange, config, state, classId)

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (classId) {
            0 -> `$r8$lambda$h8voM_qNUPZDcWZjwMjBTSyV3PY`(
                list, onConfigChange, config, state,
                o as ColumnScope, o1 as Composer, o2 as Int
            )
            // Branches 1 and 2 expect an ExposedDropdownMenuBoxScope as the first argument, while
            // 0 and else expect a ColumnScope. Passing the other scope type makes the cast throw.
            1 -> `$r8$lambda$w9pErvw4bBpu0IDtvJAOJa24m24`(
                config, state, list, onConfigChange,
                o as ExposedDropdownMenuBoxScope, o1 as Composer, o2 as Int
            )
            2 -> `$r8$lambda$rAyRpvKr6iKBS8DU3VE7gjEnCQs`(
                config, state, list, onConfigChange,
                o as ExposedDropdownMenuBoxScope, o1 as Composer, o2 as Int
            )
            else -> `$r8$lambda$BPgEAI7hHU5j44fksmaoA8hwwjc`(
                list, onConfigChange, config, state,
                o as ColumnScope, o1 as Composer, o2 as Int
            )
        }
    }
}
