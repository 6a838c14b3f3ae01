/*
 * Holds a text, an Int and two Longs, and when invoked with a Composer and change mask passes them
 * to hostRuntimePanelContent with number moved after both Longs.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

class RuntimeDepsScreenExternalSyntheticLambda30(
    val text: String,
    val number: Int,
    val firstLong: Long,
    val secondLong: Long
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        return hostRuntimePanelContent(text, firstLong, secondLong, number, composer as Composer, changed as Int)
    }
}
