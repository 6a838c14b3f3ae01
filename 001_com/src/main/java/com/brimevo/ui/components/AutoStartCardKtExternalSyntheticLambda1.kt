/*
 * Wraps one of three composable lambda bodies as a three-argument function object that holds up to
 * fifteen captured values in shared fields. Each of the three constructors fixes `$r8$classId` to
 * 0, 1 or 2 and fills the same fields with different kinds of values, so what a field means
 * depends on the id. On invoke, the fields are cast back to the types the chosen target expects
 * and passed, followed by the caller's scope, Composer and Int, to AutoStartCardKt,
 * CreateAppSplashCardKt or CreateMediaAppScreenKt. Every branch passes the values in the same
 * order its constructor received them.
 */
package com.brimevo.ui.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.SplashConfig
import com.brimevo.ui.screens.CreateAppSplashCardKt
import com.brimevo.ui.screens.CreateMediaAppScreenKt

class `AutoStartCardKt$$ExternalSyntheticLambda1` : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors (1, 2 or 0) and never changed afterwards, so one instance
     * always runs the same branch.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * Holds a Uri when the id is 1 and a MutableState when the id is 0 or 2.
     */
    @JvmField val `f$1`: Any?
    @JvmField val `f$0`: Boolean
    /**
     * Holds a SplashConfig when the id is 1 and a MutableState otherwise.
     */
    @JvmField val `f$2`: Any?
    @JvmField val `f$8`: Any?
    @JvmField val `f$4`: Any?
    @JvmField val `f$5`: Any?
    @JvmField val `f$10`: Any?
    @JvmField val `f$6`: Any?
    @JvmField val `f$7`: Any?
    @JvmField val `f$3`: Function<*>?
    @JvmField val `f$11`: Any?
    @JvmField val `f$12`: Any?
    @JvmField val `f$13`: Any?
    @JvmField val `f$14`: Any?
    @JvmField val `f$9`: Any?

    constructor(
        uri: Uri?,
        flag: Boolean,
        config: SplashConfig?,
        text: String?,
        content: Function3<*, *, *, *>?,
        firstAction: Function0<*>?,
        context: Context?,
        secondAction: Function0<*>?,
        thirdAction: Function0<*>?,
        firstHandler: Function1<*, *>?,
        secondHandler: Function1<*, *>?,
        thirdHandler: Function1<*, *>?,
        fourthHandler: Function1<*, *>?,
        fifthHandler: Function1<*, *>?,
        sixthHandler: Function1<*, *>?
    ) {
        // Id 1 routes invoke to CreateAppSplashCardKt, with p1 cast to AnimatedVisibilityScope.
        `$r8$classId` = 1
        `f$1` = uri
        `f$0` = flag
        `f$2` = config
        // Fields are filled by slot, not by parameter order: the text lands in f$8 and
        // firstHandler in f$3, and the id 1 branch reads them back from those slots.
        `f$8` = text
        `f$4` = content
        `f$5` = firstAction
        `f$10` = context
        `f$6` = secondAction
        `f$7` = thirdAction
        // f$3 is declared as Function<*>, so it can hold this Function1 as well as the Function6
        // stored by the id 2 constructor.
        `f$3` = firstHandler
        `f$11` = secondHandler
        `f$12` = thirdHandler
        `f$13` = fourthHandler
        `f$14` = fifthHandler
        // The sixth handler goes into f$9. The id 0 constructor uses the same slot for an Intent,
        // and the id 2 constructor uses it for a MutableState.
        `f$9` = sixthHandler
    }

    /**
     * The three arguments are a layout scope, the Composer and an Int. The third argument is cast
     * to a non-null Int, so a null or non-Int value fails in every branch before any target runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The constructor used decides which lambda body this instance runs.
        return when (`$r8$classId`) {
            // Id 0 passes f$0 through f$14 in field order, which matches the id 0 constructor's
            // parameter order, and then passes p1 as a ColumnScope.
            0 -> AutoStartCardKt.`$r8$lambda$WfqmijDn_f06xw0_H_hvhQwormg`(
                `f$0`,
                `f$1` as MutableState<*>?,
                `f$2` as MutableState<*>?,
                `f$3` as Function1<*, *>?,
                `f$4` as MutableState<*>?,
                `f$5` as MutableState<*>?,
                `f$6` as MutableState<*>?,
                `f$7` as MutableState<*>?,
                `f$8` as String?,
                `f$9` as Intent?,
                `f$10` as Context?,
                `f$11` as MutableState<*>?,
                `f$12` as MutableState<*>?,
                `f$13` as MutableState<*>?,
                `f$14` as MutableState<*>?,
                p1 as ColumnScope?,
                p2 as Composer?,
                p3 as Int
            )
            // Traced for id 1: uri, flag, config, text, content, firstAction, context,
            // secondAction, thirdAction and then the six handlers are read from f$1, f$0, f$2,
            // f$8, f$4, f$5, f$10, f$6, f$7, f$3, f$11 through f$14 and f$9. This restores the
            // constructor's order.
            1 -> CreateAppSplashCardKt.`$r8$lambda$QpejuLFP1DUaPBeW3CblT3u2UIw`(
                `f$1` as Uri?,
                `f$0`,
                `f$2` as SplashConfig?,
                `f$8` as String?,
                `f$4` as Function3<*, *, *, *>?,
                `f$5` as Function0<*>?,
                `f$10` as Context?,
                `f$6` as Function0<*>?,
                `f$7` as Function0<*>?,
                `f$3` as Function1<*, *>?,
                `f$11` as Function1<*, *>?,
                `f$12` as Function1<*, *>?,
                `f$13` as Function1<*, *>?,
                `f$14` as Function1<*, *>?,
                `f$9` as Function1<*, *>?,
                p1 as AnimatedVisibilityScope?,
                p2 as Composer?,
                p3 as Int
            )
            else -> CreateMediaAppScreenKt.`$r8$lambda$EicVjQccWsOCTjbvUMdTXjMDrl8`(
                `f$3` as Function6<*, *, *, *, *, *, *>?,
                `f$0`,
                `f$1` as MutableState<*>?,
                `f$2` as MutableState<*>?,
                `f$4` as MutableState<*>?,
                `f$5` as MutableState<*>?,
                `f$6` as MutableState<*>?,
                `f$7` as MutableState<*>?,
                `f$11` as MutableState<*>?,
                `f$12` as MutableState<*>?,
                `f$13` as MutableState<*>?,
                `f$14` as MutableState<*>?,
                `f$8` as MutableState<*>?,
                `f$9` as MutableState<*>?,
                `f$10` as MutableState<*>?,
                p1 as RowScope?,
                p2 as Composer?,
                p3 as Int
            )
        }
    }

    /**
     * Sets id 2, so invoke takes the else branch into CreateMediaAppScreenKt with p1 cast to
     * RowScope.
     */
    constructor(
        content: Function6<*, *, *, *, *, *, *>?,
        flag: Boolean,
        firstState: MutableState<*>?,
        secondState: MutableState<*>?,
        thirdState: MutableState<*>?,
        fourthState: MutableState<*>?,
        fifthState: MutableState<*>?,
        sixthState: MutableState<*>?,
        seventhState: MutableState<*>?,
        eighthState: MutableState<*>?,
        ninthState: MutableState<*>?,
        tenthState: MutableState<*>?,
        eleventhState: MutableState<*>?,
        twelfthState: MutableState<*>?,
        thirteenthState: MutableState<*>?
    ) {
        `$r8$classId` = 2
        // The Function6 content is stored in f$3. The else branch casts it back to Function6,
        // which works only because only this constructor puts a Function6 there.
        `f$3` = content
        `f$0` = flag
        `f$1` = firstState
        `f$2` = secondState
        `f$4` = thirdState
        `f$5` = fourthState
        `f$6` = fifthState
        `f$7` = sixthState
        `f$11` = seventhState
        `f$12` = eighthState
        `f$13` = ninthState
        `f$14` = tenthState
        // The last three states go into f$8, f$9 and f$10. The else branch reads them last, after
        // f$11 through f$14, so the callee still receives them as the eleventh, twelfth and
        // thirteenth states.
        `f$8` = eleventhState
        `f$9` = twelfthState
        `f$10` = thirteenthState
    }

    /**
     * Sets id 0. Its fifteen parameters are stored in f$0 through f$14 in order, which makes the
     * id 0 branch a straight pass-through.
     */
    constructor(
        flag: Boolean,
        firstState: MutableState<*>?,
        secondState: MutableState<*>?,
        handler: Function1<*, *>?,
        thirdState: MutableState<*>?,
        fourthState: MutableState<*>?,
        fifthState: MutableState<*>?,
        sixthState: MutableState<*>?,
        text: String?,
        intent: Intent?,
        context: Context?,
        seventhState: MutableState<*>?,
        eighthState: MutableState<*>?,
        ninthState: MutableState<*>?,
        tenthState: MutableState<*>?
    ) {
        `$r8$classId` = 0
        `f$0` = flag
        `f$1` = firstState
        `f$2` = secondState
        `f$3` = handler
        `f$4` = thirdState
        `f$5` = fourthState
        `f$6` = fifthState
        `f$7` = sixthState
        `f$8` = text
        // Only this constructor stores an Intent, and only the id 0 branch casts f$9 to Intent.
        `f$9` = intent
        `f$10` = context
        `f$11` = seventhState
        `f$12` = eighthState
        `f$13` = ninthState
        `f$14` = tenthState
    }
}
