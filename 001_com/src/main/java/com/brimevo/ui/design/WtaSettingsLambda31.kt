package com.brimevo.ui.design

import com.brimevo.ui.screens.CreateMediaAppScreenKt

/** Captures a callback and a float value; [classId] selects the target function. */
class WtaSettingsLambda31(
    val callback1: Function1<*, *>,
    val value: Float,
    val classId: Int,
) : Function0<Any?> {
    /**
     * Any classId other than 0 routes to the media-app screen target. Both targets receive the
     * same callback and float.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> WtaSettingsKt.`$r8$lambda$EpOyEY5Ziz7R0KU6OGVbrcP6VDU`(callback1, value)
        else -> CreateMediaAppScreenKt.`$r8$lambda$WU1jM5dV9u52pjlxnhBbv3Mtzsg`(callback1, value)
    }
}
