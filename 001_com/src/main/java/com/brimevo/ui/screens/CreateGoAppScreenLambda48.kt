/*
 * Holds a Boolean, a Long and a String for a composable call and forwards them, in the order
 * message, value, message2, with the Composer and Int to one of two helpers.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2

class CreateGoAppScreenLambda48(value: Long, message2: String, message: Boolean, classId: Int) : Function2<Any?, Any?, Any?> {
    @JvmField val classId: Int = classId
    @JvmField val message: Boolean = message
    @JvmField val value: Long = value
    @JvmField val message2: String = message2

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // classId 0 picks the Go screen helper; every other value picks the Python screen helper.
        return when (this.classId) {
            0 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                CreateGoAppScreenKt.`$r8$lambda$c5UiLjw_UnLy7MYJa1UOIllti5A`(this.message, this.value, this.message2, composer, intValue)
            }
            else -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                CreatePythonAppScreenKt.`$r8$lambda$uFpEuXW0TvW_6SML74ZXSOHUWBw`(this.message, this.value, this.message2, composer, intValue)
            }
        }
    }
}
