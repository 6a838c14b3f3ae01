/*
 * Binds a BgmConfig and a one-argument function into a one-argument callback. Its invoke passes
 * both, plus the cast argument, to one of five targets chosen by id.
 */
package com.brimevo.ui.components

import com.brimevo.data.model.BgmConfig

class `BgmCardKt$$ExternalSyntheticLambda4`(
    @JvmField val `$r8$classId`: Int,
    config: BgmConfig?,
    function: Function1<*, *>?
) : Function1<Any?, Any?> {
    @JvmField val `f$0`: Function1<*, *>? = function
    @JvmField val `f$1`: BgmConfig? = config

    override fun invoke(o: Any?): Any? {
        val config = this.`f$1`
        val function = this.`f$0`
        return when (this.`$r8$classId`) {
            0 -> BgmCardKt.`$r8$lambda$1PIcGZVnTIva2VogdmIIcpi_7v0`(function, config, o as Boolean?)
            1 -> BgmCardKt.`$r8$lambda$QnJH4hcI0XqyxJPPokpWThXaQZE`(function, config, o as Boolean?)
            // Only id 2 expects a Float and every other id expects a Boolean, so a Float passed
            // under id 0 throws ClassCastException.
            2 -> BgmCardKt.`$r8$lambda$HUVe5LGVlHRWQXOw__mAZtRXmYQ`(function, config, o as Float?)
            3 -> BgmCardKt.`$r8$lambda$tSP8pLoLzOqQpp21I7_myxiyGck`(function, config, o as Boolean?)
            else -> BgmCardKt.`$r8$lambda$UxsISe5eukqjTHDKiX1uOauK9ko`(function, config, o as Boolean?)
        }
    }
}
