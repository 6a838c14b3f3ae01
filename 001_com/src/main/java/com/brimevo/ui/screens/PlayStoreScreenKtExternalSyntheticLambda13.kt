/*
 * Forwards a one-argument callback to one of four bodies. Each body takes the same three captured
 * states, in constructor order, plus the argument. The argument is cast to Long for id 0, to Uri
 * for id 1 and to String for every other id.
 */
package com.brimevo.ui.screens

import android.net.Uri

import androidx.compose.runtime.MutableState

/** Single-argument lambda over three states; `$r8$classId` selects which body runs. */
class `PlayStoreScreenKt$$ExternalSyntheticLambda13`(
    state: MutableState<*>,
    state1: MutableState<*>,
    state2: MutableState<*>,
    classId: Int,
) : Function1<Any?, Any?> {
    /**
     * Any id other than 0, 1 or 2 runs the last branch, which also expects a String.
     */
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: MutableState<*> = state
    @JvmField val `f$1`: MutableState<*> = state1
    @JvmField val `f$2`: MutableState<*> = state2

    /**
     * Each branch does its own cast, so an argument of the wrong type for this instance's id fails
     * with ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val longValue = argument as Long
                return `$r8$lambda$U4X__PMxHWYTsVJJZvVN2Jg5_sw`(`f$0`, `f$1`, `f$2`, longValue)
            }
            1 -> {
                val state = `f$2`
                val uri = argument as Uri
                return `$r8$lambda$epWLlmg7smPw8T9ekPKCrzPPacM`(`f$0`, `f$1`, state, uri)
            }
            2 -> {
                val state = `f$2`
                val text = argument as String
                return `$r8$lambda$OIRSUT_1QMOIbntWf2Jw2AGQq4U`(`f$0`, `f$1`, state, text)
            }
            else -> {
                val state = `f$2`
                val text = argument as String
                return `$r8$lambda$bafwdSB7_hAkvF7exu2FxHZZFhI`(`f$0`, `f$1`, state, text)
            }
        }
    }
}
