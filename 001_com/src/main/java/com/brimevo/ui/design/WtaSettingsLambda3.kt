/*
 * Defers one of three composable calls that each take an enum, a Long and a changed flag. invoke
 * casts the enum to the type its classId expects and appends the Composer and Int it is given.
 */
package com.brimevo.ui.design

import androidx.compose.runtime.Composer
import com.brimevo.core.port.ProcessPortScanner
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.ui.screens.CreateAppWebViewCardsKt
import com.brimevo.ui.screens.PortManagerScreenKt

/**
 * Shared composable lambda capturing an enum value and a long; [classId] selects the target function.
 */
class WtaSettingsLambda3(
    val enumValue: Enum<*>,
    val value: Long,
    val changed: Int,
    val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Fixes classId 2, which reaches the else branch; the Long comes first here, matching that
     * target's parameter order.
     */
    constructor(value: Long, type: ProcessPortScanner.ServiceType, changed: Int) : this(type, value, changed, 2)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        0 -> WtaSettingsKt.`$r8$lambda$HwqXt5c9ZUx7Qq9M_T50oMTqV5U`(
            enumValue as WtaCapabilityLevel, value, changed, p1 as Composer, p2 as Int,
        )
        1 -> CreateAppWebViewCardsKt.`$r8$lambda$iBM5IKz4wlQfq97Ey6_8RhoHtKw`(
            enumValue as LongPressMenuStyle, value, changed, p1 as Composer, p2 as Int,
        )
        else -> PortManagerScreenKt.`$r8$lambda$vRZFJoUSZXikSasxu2V_UjZZJbw`(
            value, enumValue as ProcessPortScanner.ServiceType, changed, p1 as Composer, p2 as Int,
        )
    }
}
