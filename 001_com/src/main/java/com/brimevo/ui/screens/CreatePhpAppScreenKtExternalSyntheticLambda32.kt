/*
 * Renders a captured list inside a composable slot, using either the PHP or the frontend file
 * list.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

// Shared composable content callback; classId selects which screen renders the list.
class CreatePhpAppScreenKtExternalSyntheticLambda32(
    @JvmField val list: List<*>,
    @JvmField val classId: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val intValue = p2 as Int
        // classId 0 shows the PHP list, and any other value shows the frontend list; the Int is
        // forwarded unchanged after the composer.
        return when (classId) {
            0 -> phpFileListContent(list, composer, intValue)
            else -> frontendFileListContent(list, composer, intValue)
        }
    }
}
