/*
 * Captures a Long and a list for content placed inside a Row. At invoke time it forwards them,
 * with the RowScope, Composer and Int it receives, to a helper on the Go, Python or WordPress
 * screen.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function3

class CreateGoAppScreenLambda57 : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val classId: Int
    @JvmField val value: Long
    @JvmField val value3: List<*>

    /**
     * The two constructors store the same three fields and differ only in whether the Long or the
     * list comes first in the parameter list.
     */
    constructor(value: Long, value3: List<*>, classId: Int) {
        this.classId = classId
        this.value = value
        this.value3 = value3
    }

    constructor(value3: List<*>, value: Long, classId: Int) {
        this.classId = classId
        this.value3 = value3
        this.value = value
    }

    /**
     * Each branch casts its three arguments the same way; classId 3 and any value outside 0 to 2
     * reach the second WordPress helper.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        return when (this.classId) {
            0 -> {
                val scope = obj as RowScope
                val composer = obj2 as Composer
                val intValue = obj3 as Int
                CreateGoAppScreenKt.`$r8$lambda$ZiqA0knpRrcjLq4ltNPZwU1GqIE`(this.value, this.value3, scope, composer, intValue)
            }
            1 -> {
                val scope = obj as RowScope
                val composer = obj2 as Composer
                val intValue = obj3 as Int
                CreatePythonAppScreenKt.`$r8$lambda$rCIN285_0eD9TlVKzJbKZdkP5D0`(this.value, this.value3, scope, composer, intValue)
            }
            2 -> {
                val scope = obj as RowScope
                val composer = obj2 as Composer
                val intValue = obj3 as Int
                CreateWordPressAppScreenKt.`$r8$lambda$_PUkMjCzCSgw2iPDKlPTRAMdSLs`(this.value, this.value3, scope, composer, intValue)
            }
            else -> {
                val scope = obj as RowScope
                val composer = obj2 as Composer
                val intValue = obj3 as Int
                CreateWordPressAppScreenKt.`$r8$lambda$gXqXbCZhy3UZkrh_Kgee972j930`(this.value, this.value3, scope, composer, intValue)
            }
        }
    }
}
