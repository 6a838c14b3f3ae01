/*
 * Packs a coroutine scope, an UpdatePrefs instance and a Compose State into one three-argument
 * function object so a composable slot can call back into AboutScreenKt with them. The constructor
 * stores these values with a class id. invoke uses that id to choose the target: id 0 forwards a
 * ColumnScope receiver and any other id forwards a RowScope receiver, each followed by the
 * Composer and the passed Int.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.brimevo.core.update.UpdatePrefs
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope

class `AboutScreenKt$$ExternalSyntheticLambda0` : Function3<Any?, Any?, Any?, Any?> {
    // Selects which lambda body this instance dispatches to
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: CoroutineScope
    @JvmField val `f$1`: UpdatePrefs
    @JvmField val `f$2`: State<*>

    constructor(coroutineScope: CoroutineScope, updatePrefs: UpdatePrefs, state: State<*>, classId: Int) {
        `$r8$classId` = classId
        `f$0` = coroutineScope
        `f$1` = updatePrefs
        `f$2` = state
    }

    /**
     * The arguments arrive untyped, so a null or wrong-typed argument fails at its cast before any
     * AboutScreenKt code runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                return AboutScreenKt.`$r8$lambda$eXb6L5XATUgJvUFRtW2VhzQgf7o`(`f$0`, `f$1`, `f$2`, scope, composer,
                        intValue)
            }
            else -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                return AboutScreenKt.`$r8$lambda$XTF_JaDnPNFWJAM7qTfZa11YQ_4`(`f$0`, `f$1`, `f$2`, scope, composer,
                        intValue)
            }
        }
    }
}
