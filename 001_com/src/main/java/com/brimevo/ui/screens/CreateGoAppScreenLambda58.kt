/*
 * Carries a Boolean and a list into a Row content lambda, calling the Go screen helper when
 * classId is 0 and the Python screen helper otherwise.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function3

class CreateGoAppScreenLambda58(classId: Int, value2: List<*>, value: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val classId: Int = classId
    @JvmField val value: Boolean = value
    @JvmField val value2: List<*> = value2

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val i = this.classId
        val list = this.value2
        val z = this.value
        // All three casts happen before the branch, so a bad argument throws no matter which
        // classId is set.
        val scope = obj as RowScope
        val composer = obj2 as Composer
        val intValue = obj3 as Int
        return when (i) {
            0 -> CreateGoAppScreenKt.`$r8$lambda$D_0ffbEHYxHVYQeUgUxg7bozB9I`(z, list, scope, composer, intValue)
            else -> CreatePythonAppScreenKt.`$r8$lambda$p5SynU8Zd_QTNPWFWST4pXOmlK4`(z, list, scope, composer, intValue)
        }
    }
}
