/*
 * Adapts a composable call that takes a Composer and an Int into a call of a CreateGoAppScreenKt
 * helper, adding a Long and three MutableState holders captured at construction.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function2

class CreateGoAppScreenLambda40(
    stateA: MutableState<*>,
    stateB: MutableState<*>,
    stateC: MutableState<*>,
    value: Long
) : Function2<Any?, Any?, Any?> {
    @JvmField val value: Long = value
    @JvmField val stateA: MutableState<*> = stateA
    @JvmField val stateB: MutableState<*> = stateB
    @JvmField val stateC: MutableState<*> = stateC

    /**
     * Throws ClassCastException if the first argument is not a Composer or the second is not an
     * Int.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        val intValue = obj2 as Int
        return CreateGoAppScreenKt.`$r8$lambda$xIAhwyDfVFXmdznC0EFakM6OI8c`(this.value, this.stateA, this.stateB, this.stateC, composer, intValue)
    }
}
