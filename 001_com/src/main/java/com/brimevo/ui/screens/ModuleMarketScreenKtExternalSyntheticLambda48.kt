/*
 * Holds a Long and a String. Given a receiver, a Composer and an Int, it calls textBoxContent with
 * a BoxScope or textColumnContent with a ColumnScope.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class ModuleMarketScreenKtExternalSyntheticLambda48 : Function3<Any?, Any?, Any?, Any?> {
    // Selects which lambda body this instance runs.
    @JvmField val classId: Int
    @JvmField val number: Long
    @JvmField val text: String

    /**
     * The two constructors take the same types in swapped order. (Long, String) sets classId 1 and
     * (String, Long) sets classId 0, so argument order alone picks the branch.
     */
    constructor(number: Long, text: String) {
        classId = 1
        this.number = number
        this.text = text
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (classId) {
            0 -> {
                val scope = receiver as BoxScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // The argument order also differs per target: textBoxContent gets text first,
                // while textColumnContent gets number first.
                textBoxContent(text, number, scope, composer, intValue)
            }
            else -> {
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                textColumnContent(number, text, scope, composer, intValue)
            }
        }
    }

    constructor(text: String, number: Long) {
        classId = 0
        this.text = text
        this.number = number
    }
}
