/*
 * On confirm, passes a captured list, a change callback and four states either to the PHP
 * environment variable save or to the PHP extension save.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.ui.components.savePhpExtension

// Shared confirm handler; classId selects the PHP screen or the PHP extensions card.
class CreatePhpAppScreenKtExternalSyntheticLambda45(
    @JvmField val list: List<*>,
    @JvmField val onChange: Function1<*, *>,
    @JvmField val state: MutableState<*>,
    @JvmField val state1: MutableState<*>,
    @JvmField val state2: MutableState<*>,
    @JvmField val state3: MutableState<*>,
    @JvmField val classId: Int
) : Function0<Any?> {

    /**
     * Both targets take the same six arguments in the same order. classId 0 saves an environment
     * variable, and any other value calls savePhpExtension.
     */
    override fun invoke(): Any? {
        return when (classId) {
            0 -> savePhpEnvVar(list, onChange, state, state1, state2, state3)
            else -> savePhpExtension(list, onChange, state, state1, state2, state3)
        }
    }
}
