/*
 * Carries two Ints and one object and, by classId, calls either
 * PortManagerScreenKt.serviceTypeChipContent or ActivationCodeCardKt.activationCodeContent, each
 * with the Composer and Int given to invoke.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.port.ProcessPortScanner
import com.brimevo.ui.components.ActivationCodeCardKt

// Shared holder for two composable lambdas; classId selects which one runs.
class PortManagerScreenKtExternalSyntheticLambda48 : Function2<Any?, Any?, Any?> {
    val classId: Int
    val firstInt: Int
    val secondInt: Int
    val target: Any?

    constructor(i: Int, mutableState: MutableState<*>?, i2: Int) {
        this.classId = 1
        this.firstInt = i
        this.secondInt = i2
        this.target = mutableState
    }

    constructor(serviceType: ProcessPortScanner.ServiceType?, i: Int, i2: Int) {
        this.classId = 0
        this.target = serviceType
        this.firstInt = i
        this.secondInt = i2
    }

    /**
     * Both branches pass firstInt before secondInt. The stored object goes first for the chip call
     * and third for the activation-code call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId) {
            0 -> return PortManagerScreenKt.serviceTypeChipContent(this.target as ProcessPortScanner.ServiceType?, this.firstInt, this.secondInt, p1 as Composer?, p2 as Int)
            else -> return ActivationCodeCardKt.activationCodeContent(this.firstInt, this.secondInt, this.target as MutableState<*>?, p1 as Composer?, p2 as Int)
        }
    }
}
