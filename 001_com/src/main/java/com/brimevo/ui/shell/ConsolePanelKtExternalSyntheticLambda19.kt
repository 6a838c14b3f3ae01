/*
 * Captures a Boolean and a Long. When invoked with a Composer and an Int of change flags, it
 * forwards them in that order, followed by those two, to a ConsolePanelKt function for class id 0,
 * or to a ComposerKt function for any other id.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.Composer
import com.brimevo.ui.agent.components.ComposerKt

// One class serves several lambdas; $r8$classId selects which one invoke() runs.
class `ConsolePanelKt$$ExternalSyntheticLambda19`(classId: Int, flag: Boolean, value: Long) : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Boolean = flag
    @JvmField val `f$1`: Long = value

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerValue = composer as Composer
        val changedValue = changed as Int
        return when (this.`$r8$classId`) {
            0 -> ConsolePanelKt.`$r8$lambda$AW5BOp2nW3uL_l5sKWIPIzxrqlc`(this.`f$0`, this.`f$1`, composerValue, changedValue)
            else -> ComposerKt.`$r8$lambda$ONmqbdEpLzPhx_vy5qLhgUlMW6A`(this.`f$0`, this.`f$1`, composerValue, changedValue)
        }
    }
}
