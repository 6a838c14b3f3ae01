/*
 * Forwards a captured string, Function0 and Int, followed by the received Composer and changed
 * Int, to one of three targets picked by `$r8$classId`: 0 and 1 name their cases, and any other id
 * reaches the PluginSurfaceKt call.
 */
package com.brimevo.ui.agent

import androidx.compose.runtime.Composer
import com.brimevo.ui.codepreview.HtmlPreviewActivityKt
import com.brimevo.ui.plugin.PluginSurfaceKt

/** Shared composable lambda; `$r8$classId` selects which captured call is made. */
class `AgentScreenKt$$ExternalSyntheticLambda51` : Function2<Any?, Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int
    @JvmField
    val `f$0`: String
    @JvmField
    val `f$1`: Function0<*>
    @JvmField
    val `f$2`: Int

    constructor(text: String, action: Function0<*>, number: Int, classId: Int) {
        `$r8$classId` = classId
        `f$0` = text
        `f$1` = action
        `f$2` = number
    }

    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        // Both arguments are cast before the switch, so every id needs a Composer and a boxed Int,
        // and a wrong type fails here before any target runs.
        val composer = composerObject as Composer
        val changed = changedObject as Int
        return when (`$r8$classId`) {
            0 -> AgentScreenKt.`$r8$lambda$BdBCPdYTQeqnQ5PRy4QJMpFWOzE`(`f$0`, `f$1`, `f$2`, composer, changed)
            1 -> HtmlPreviewActivityKt.`$r8$lambda$eIZsKmz_RiIrq_FJpanbz2P6xII`(`f$0`, `f$1`, `f$2`, composer, changed)
            else -> PluginSurfaceKt.`$r8$lambda$cFYyE0JZflSESHbNZL2tYqmia5c`(`f$0`, `f$1`, `f$2`, composer, changed)
        }
    }
}
