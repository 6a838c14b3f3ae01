/*
 * Captures a Float, three Ints and two Strings. On each call with a Composer and an Int, it
 * forwards them to textPairRestart with the two texts first and fraction placed between
 * firstNumber and secondNumber.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

class ModuleMarketScreenKtExternalSyntheticLambda49(
    @JvmField val fraction: Float,
    @JvmField val firstNumber: Int,
    @JvmField val secondNumber: Int,
    @JvmField val thirdNumber: Int,
    @JvmField val firstText: String,
    @JvmField val secondText: String
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        return textPairRestart(firstText, secondText, firstNumber, fraction, secondNumber, thirdNumber, composer,
            intValue)
    }
}
