/*
 * Holds nine captured values and, when invoked with a Composer and an Int of change flags, passes
 * all nine and then those two to one of three static functions in ConsolePanelKt or
 * ChangesReviewCardKt, returning that function's result. Both constructors fill the same fields,
 * so invoke always forwards f$0 through f$8 in field order, whichever constructor built the
 * object. The casts run only when invoke is called, so a caller passing anything other than a
 * Composer and an Int fails there with ClassCastException.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.ui.agent.components.ChangesReviewCardKt

// One class serves several lambdas; $r8$classId selects which one invoke() runs.
class `ConsolePanelKt$$ExternalSyntheticLambda1` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: List<*>
    @JvmField val `f$1`: Boolean
    @JvmField val `f$2`: Function0<*>
    @JvmField val `f$3`: Function0<*>
    @JvmField val `f$4`: Function1<*, *>
    @JvmField val `f$5`: Function0<*>
    @JvmField val `f$6`: Modifier
    @JvmField val `f$7`: Int
    @JvmField val `f$8`: Int

    /**
     * Fixes the class id at 0, so objects built here always call the ConsolePanelKt target.
     */
    constructor(list: List<*>, flag: Boolean, action: Function0<*>, secondAction: Function0<*>, callback: Function1<*, *>, thirdAction: Function0<*>, modifier: Modifier, changed: Int, defaults: Int) {
        this.`$r8$classId` = 0
        this.`f$0` = list
        this.`f$1` = flag
        this.`f$2` = action
        this.`f$3` = secondAction
        this.`f$4` = callback
        this.`f$5` = thirdAction
        this.`f$6` = modifier
        this.`f$7` = changed
        this.`f$8` = defaults
    }

    /**
     * Takes the Function1 fourth and secondAction fifth, the reverse of the other constructor. The
     * assignments below put them back into f$4 and f$3, so the forwarded argument order stays the
     * same.
     */
    constructor(list: List<*>, flag: Boolean, action: Function0<*>, callback: Function1<*, *>, secondAction: Function0<*>, thirdAction: Function0<*>, modifier: Modifier, changed: Int, defaults: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = list
        this.`f$1` = flag
        this.`f$2` = action
        this.`f$4` = callback
        this.`f$3` = secondAction
        this.`f$5` = thirdAction
        this.`f$6` = modifier
        this.`f$7` = changed
        this.`f$8` = defaults
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> ConsolePanelKt.`$r8$lambda$pj86MP92PBh5wNmJFXUDu9Etdbc`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, composer as Composer, changed as Int)
            1 -> ChangesReviewCardKt.`$r8$lambda$60_YJKLeI0GM_kZkxUGewwmghLA`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, composer as Composer, changed as Int)
            else -> ChangesReviewCardKt.`$r8$lambda$BzDY7ZkcahYJ4fne_NyJrXbQrRE`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, composer as Composer, changed as Int)
        }
    }
}
