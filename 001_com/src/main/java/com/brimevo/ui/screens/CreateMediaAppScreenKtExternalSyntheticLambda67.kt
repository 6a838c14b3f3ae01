/*
 * Bundles the captured values two settings-screen composables need into one (Composer, Int)
 * callback. The private primary constructor holds a Boolean, a Long, a result launcher, fifteen
 * MutableState fields and three Any? slots, and the meaning of the slots and of extraState depends
 * on the id. Each public constructor fills these in its own order and fixes the id, and invoke
 * casts them back by the same rules. The constructors and invoke must therefore be changed
 * together.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Shared lambda class: the constructor used decides which composable lambda body runs
// and what the extra captured values hold.
class CreateMediaAppScreenKtExternalSyntheticLambda67 private constructor(
    @JvmField val classId: Int,
    @JvmField val flag: Boolean,
    @JvmField val value: Long,
    @JvmField val launcher: ManagedActivityResultLauncher<*, *>,
    @JvmField val firstState: MutableState<*>,
    @JvmField val secondState: MutableState<*>,
    @JvmField val thirdState: MutableState<*>,
    @JvmField val fourthState: MutableState<*>,
    @JvmField val fifthState: MutableState<*>,
    @JvmField val sixthState: MutableState<*>,
    @JvmField val seventhState: MutableState<*>,
    @JvmField val eighthState: MutableState<*>,
    @JvmField val ninthState: MutableState<*>,
    @JvmField val tenthState: MutableState<*>,
    @JvmField val eleventhState: MutableState<*>,
    @JvmField val firstExtra: Any?,
    @JvmField val secondExtra: Any?,
    @JvmField val extraState: MutableState<*>,
    @JvmField val thirdExtra: Any?,
    @JvmField val twelfthState: MutableState<*>,
    @JvmField val thirteenthState: MutableState<*>,
    @JvmField val fourteenthState: MutableState<*>
) : Function2<Any?, Any?, Any?> {

    /**
     * This is the media-settings variant, id 1. The CoroutineScope, Context and second launcher go
     * into the three Any? slots, and extraState holds an ordinary MutableState.
     */
    constructor(
        value: Long, scope: CoroutineScope, context: Context, flag: Boolean,
        launcher: ManagedActivityResultLauncher<*, *>, firstState: MutableState<*>, secondState: MutableState<*>,
        thirdState: MutableState<*>, fourthState: MutableState<*>, fifthState: MutableState<*>,
        sixthState: MutableState<*>, seventhState: MutableState<*>, eighthState: MutableState<*>,
        ninthState: MutableState<*>, tenthState: MutableState<*>, eleventhState: MutableState<*>,
        twelfthState: MutableState<*>, thirteenthState: MutableState<*>, fourteenthState: MutableState<*>,
        extraState: MutableState<*>, secondLauncher: ManagedActivityResultLauncher<*, *>
    ) : this(
        1, flag, value, launcher, firstState, secondState, thirdState, fourthState, fifthState, sixthState,
        seventhState, eighthState, ninthState, tenthState, eleventhState, scope, context, extraState,
        secondLauncher, twelfthState, thirteenthState, fourteenthState
    )

    /**
     * This is the Python-settings variant, id 0. The four MutableFloatState values fill
     * firstExtra, secondExtra, extraState and thirdExtra in that order. extraState can hold one
     * because MutableFloatState is a MutableState<Float>.
     */
    constructor(
        flag: Boolean, value: Long, launcher: ManagedActivityResultLauncher<*, *>,
        firstState: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>,
        fourthState: MutableState<*>, fifthState: MutableState<*>, sixthState: MutableState<*>,
        seventhState: MutableState<*>, eighthState: MutableState<*>, ninthState: MutableState<*>,
        tenthState: MutableState<*>, eleventhState: MutableState<*>, firstFloatState: MutableFloatState,
        secondFloatState: MutableFloatState, thirdFloatState: MutableFloatState, fourthFloatState: MutableFloatState,
        twelfthState: MutableState<*>, thirteenthState: MutableState<*>, fourteenthState: MutableState<*>
    ) : this(
        0, flag, value, launcher, firstState, secondState, thirdState, fourthState, fifthState, sixthState,
        seventhState, eighthState, ninthState, tenthState, eleventhState, firstFloatState, secondFloatState,
        thirdFloatState, fourthFloatState, twelfthState, thirteenthState, fourteenthState
    )

    /**
     * Each branch casts its slots before p1 and p2, so a slot holding the wrong type throws before
     * any composable code runs. The Composer and boxed Int casts follow.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                // The slot-to-variable mapping mirrors the id-0 constructor. firstExtra,
                // secondExtra, extraState and thirdExtra become the first through fourth float
                // states.
                val firstFloatState = firstExtra as MutableFloatState
                val secondFloatState = secondExtra as MutableFloatState
                val thirdFloatState = extraState as MutableFloatState
                val fourthFloatState = thirdExtra as MutableFloatState
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first eleven states keep their constructor order. The four float states
                // follow, then the twelfth to fourteenth states, then the Composer and flags.
                return `renderPythonSettings$lambda$693`(flag, value, launcher, firstState, secondState, thirdState,
                    fourthState, fifthState, sixthState, seventhState, eighthState, ninthState, tenthState,
                    eleventhState, firstFloatState, secondFloatState, thirdFloatState, fourthFloatState,
                    twelfthState, thirteenthState, fourteenthState, composer, changed)
            }
            else -> {
                // For every id other than 0, the slots are read as the id-1 constructor filled
                // them: the scope, the context and the second launcher.
                val scope = firstExtra as CoroutineScope
                val context = secondExtra as Context
                val secondLauncher = thirdExtra as ManagedActivityResultLauncher<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                // This call takes the Long before the flag and passes extraState after the
                // fourteenth state. That order differs from the id-0 branch, so the two argument
                // lists cannot be exchanged.
                return `renderMediaSettings$lambda$825`(value, scope, context, flag, launcher, firstState,
                    secondState, thirdState, fourthState, fifthState, sixthState, seventhState, eighthState,
                    ninthState, tenthState, eleventhState, twelfthState, thirteenthState, fourteenthState,
                    extraState, secondLauncher, composer, changed)
            }
        }
    }
}
