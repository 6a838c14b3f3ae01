/*
 * Zero-argument action that calls toggleCategory with a String and a MutableState when classId is
 * 0, and selectCards with a Set and a List for any other classId.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class ModuleMarketScreenKtExternalSyntheticLambda59(
    val classId: Int,
    val value: Any?,
    val container: Any?,
    val callback: Function1<*, *>,
    val flag: Boolean,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> toggleCategory(flag, callback, value as String, container as MutableState<*>)
            else -> selectCards(flag, callback, value as Set<*>, container as List<*>)
        }
    }
}
