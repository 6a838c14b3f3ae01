/*
 * Packs up to fourteen captured values into a three-argument function object and, on invoke,
 * forwards them with the call's arguments to one of three targets chosen by the integer in
 * `$r8$classId`. The first constructor takes the tag from its caller and fills the slots in order.
 * It serves tags 0 and 1, which call BuildApkScreenKt with a ColumnScope or LazyItemScope
 * receiver. The second constructor fixes the tag at 2 and reuses the same slots for a String,
 * Intent, Context and callback, which reach AutoStartCardKt with an AnimatedVisibilityScope. Slots
 * f$3 and f$11 to f$13 hold different types per tag, so each branch casts them back to what its
 * constructor stored.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.WebApp
import com.brimevo.ui.components.AutoStartCardKt

class `BuildApkScreenKt$$ExternalSyntheticLambda34` : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0 and 1 go to BuildApkScreenKt, and any other value, including
     * the 2 set by the second constructor, goes to AutoStartCardKt.
     */
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableState<*>?
    @JvmField val `f$1`: MutableState<*>?
    @JvmField val `f$2`: MutableState<*>?
    @JvmField val `f$3`: Any?
    @JvmField val `f$4`: MutableState<*>?
    @JvmField val `f$5`: MutableState<*>?
    @JvmField val `f$6`: MutableState<*>?
    @JvmField val `f$7`: MutableState<*>?
    @JvmField val `f$8`: MutableState<*>?
    @JvmField val `f$9`: MutableState<*>?
    @JvmField val `f$10`: MutableState<*>?
    @JvmField val `f$11`: Any?
    @JvmField val `f$12`: Any?
    @JvmField val `f$13`: Any?

    constructor(
        state: MutableState<*>?, state1: MutableState<*>?, state2: MutableState<*>?, app: WebApp?,
        state3: MutableState<*>?, state4: MutableState<*>?, state5: MutableState<*>?, state6: MutableState<*>?,
        state7: MutableState<*>?, state8: MutableState<*>?, state9: MutableState<*>?, state10: MutableState<*>?,
        state11: MutableState<*>?, state12: MutableState<*>?, i: Int
    ) {
        `$r8$classId` = i
        `f$0` = state
        `f$1` = state1
        `f$2` = state2
        // For tags 0 and 1 this slot holds the WebApp, while the tag-2 constructor stores a
        // Function1 here, so a tag that does not match the constructor fails the cast on a
        // non-null value.
        `f$3` = app
        `f$4` = state3
        `f$5` = state4
        `f$6` = state5
        `f$7` = state6
        `f$8` = state7
        `f$9` = state8
        `f$10` = state9
        // For tags 0 and 1, f$11 to f$13 hold the last three states; for tag 2 they hold the
        // String, Intent and Context instead.
        `f$11` = state10
        `f$12` = state11
        `f$13` = state12
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val i = `$r8$classId`
        // Read once before the when because each branch casts the same four slots to different
        // types.
        val captured3 = `f$3`
        val captured13 = `f$13`
        val captured12 = `f$12`
        val captured11 = `f$11`
        when (i) {
            0 -> {
                val app = captured3 as WebApp?
                val state = captured11 as MutableState<*>?
                val state1 = captured12 as MutableState<*>?
                val state2 = captured13 as MutableState<*>?
                val scope = p1 as ColumnScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                // Passes f$0 to f$10 unchanged, then the three recast states, then the receiver,
                // composer and Int, in that order.
                return BuildApkScreenKt.`$r8$lambda$vN9hiZl_FXfTqsF7jvs0ndbWNXE`(`f$0`, `f$1`, `f$2`, app, `f$4`, `f$5`, `f$6`,
                    `f$7`, `f$8`, `f$9`, `f$10`, state, state1, state2, scope, composer, intValue)
            }
            1 -> {
                val app = captured3 as WebApp?
                val state = captured11 as MutableState<*>?
                val state1 = captured12 as MutableState<*>?
                val state2 = captured13 as MutableState<*>?
                val scope = p1 as LazyItemScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                // Same argument layout as tag 0; only the LazyItemScope receiver and the target
                // differ.
                return BuildApkScreenKt.`$r8$lambda$xBZxrGwr_Vl6czH46CwC6LXpEcU`(`f$0`, `f$1`, `f$2`, app, `f$4`, `f$5`, `f$6`,
                    `f$7`, `f$8`, `f$9`, `f$10`, state, state1, state2, scope, composer, intValue)
            }
            else -> {
                val s = captured11 as String?
                val intent = captured12 as Intent?
                val context = captured13 as Context?
                val function = captured3 as Function1<*, *>?
                val scope = p1 as AnimatedVisibilityScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                // Order differs from the other branches: the String, Intent and Context come
                // first, then f$0, f$1, the callback from f$3, then f$2 and f$4 to f$10.
                return AutoStartCardKt.`$r8$lambda$ZWDng7x8CGUu4CRk8ehi4eWYKXE`(s, intent, context, `f$0`, `f$1`,
                    function, `f$2`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, scope, composer, intValue)
            }
        }
    }

    /**
     * Fixes the tag at 2 and puts the callback in f$3 and the three context values in f$11 to
     * f$13, which is where the else branch reads them.
     */
    constructor(
        s: String?, intent: Intent?, context: Context?, state: MutableState<*>?, state1: MutableState<*>?,
        function: Function1<*, *>?, state2: MutableState<*>?, state3: MutableState<*>?, state4: MutableState<*>?,
        state5: MutableState<*>?, state6: MutableState<*>?, state7: MutableState<*>?, state8: MutableState<*>?,
        state9: MutableState<*>?
    ) {
        `$r8$classId` = 2
        `f$11` = s
        `f$12` = intent
        `f$13` = context
        `f$0` = state
        `f$1` = state1
        `f$3` = function
        `f$2` = state2
        `f$4` = state3
        `f$5` = state4
        `f$6` = state5
        `f$7` = state6
        `f$8` = state7
        `f$9` = state8
        `f$10` = state9
    }
}
