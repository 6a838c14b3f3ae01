/*
 * Wraps four shared states into one single-argument callback whose classId picks which handler
 * receives them along with the argument.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * Shared single-argument lambda; [classId] selects which body runs.
 */
class CreateAppApkSectionLambda91(
    val stateA: MutableState<*>,
    val stateB: MutableState<*>,
    val stateC: MutableState<*>,
    val stateD: MutableState<*>,
    val classId: Int,
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        return when (this.classId) {
            0 -> {
                // For classId 0 the argument must be a Uri; any other type, or null, makes the
                // cast throw.
                pickedUriHandler(
                    this.stateA,
                    this.stateB,
                    this.stateC,
                    this.stateD,
                    arg as Uri,
                )
            }
            else -> {
                // Any other classId treats the argument as a Boolean toggle value.
                multiWebAppToggleHandler(
                    this.stateA,
                    this.stateB,
                    this.stateC,
                    this.stateD,
                    arg as Boolean,
                )
            }
        }
    }
}
