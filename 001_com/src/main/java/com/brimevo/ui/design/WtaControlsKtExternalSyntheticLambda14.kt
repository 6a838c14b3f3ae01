/*
 * Captures seven arguments for one of three composable calls: a ChoiceSheet body, a virtual
 * navigation button or an audio-mixing setting row. Each constructor fixes variant and spreads its
 * arguments over the same five untyped fields and the two flags. invoke reverses that mapping for
 * the stored variant. Because each slot has a different meaning per variant, change a constructor
 * and its invoke branch together, or a cast on the way back fails.
 */
package com.brimevo.ui.design

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.engine.EngineType
import com.brimevo.ui.components.VirtualNavBarConfig
import com.brimevo.ui.components.VirtualNavigationBarKt
import com.brimevo.ui.screens.AudioMixingSettingRowKt

// Shared holder for several composable lambdas; [variant] selects the body that runs.
class WtaControlsKtExternalSyntheticLambda14 : (Any?, Any?) -> Any? {
    /**
     * Set only by the constructors: 0 for the ChoiceSheet one, 1 for the navigation-bar one, 2 for
     * the audio-mixing one.
     */
    @JvmField val variant: Int
    @JvmField val primary: Any?
    @JvmField val firstFlag: Boolean
    /**
     * Holds the trailing composable in variant 0, the click callback in variant 1 and the change
     * callback in variant 2.
     */
    @JvmField val handler: Function<*>?
    @JvmField val secondFlag: Boolean
    /**
     * Holds the image vector in variant 0, the first extra action in variant 1 and the EngineType
     * in variant 2.
     */
    @JvmField val secondary: Any?
    @JvmField val action: Function<*>?
    @JvmField val stateValue: Any?

    constructor(
        config: VirtualNavBarConfig?,
        firstFlag: Boolean,
        onClick: Function0<*>?,
        secondFlag: Boolean,
        firstAction: Function0<*>?,
        secondAction: Function0<*>?,
        thirdAction: Function0<*>?
    ) {
        variant = 1
        primary = config
        this.firstFlag = firstFlag
        handler = onClick
        this.secondFlag = secondFlag
        secondary = firstAction
        action = secondAction
        stateValue = thirdAction
    }

    /**
     * A cast fails at runtime if a slot holds the wrong type for the stored variant. The non-null
     * Int cast on changedArg throws for null.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val function = action
        val stateRef = stateValue
        val secondaryRef = secondary
        val handlerRef = handler
        val primaryRef = primary
        return when (variant) {
            0 -> {
                val content = primaryRef as Function2<*, *, *>?
                val vector = secondaryRef as ImageVector?
                val slot = function as Function3<*, *, *, *>?
                val state = stateRef as State<*>?
                val trailing = handlerRef as Function2<*, *, *>?
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                WtaControlsKt.`m981ChoiceSheetrKdrC0Y$lambda$28$lambda$27`(
                    content, firstFlag, secondFlag, vector, slot, state, trailing, composer, intValue
                )
            }
            1 -> {
                val config = primaryRef as VirtualNavBarConfig?
                val onClick = handlerRef as Function0<*>?
                val firstAction = secondaryRef as Function0<*>?
                val secondAction = function as Function0<*>?
                val thirdAction = stateRef as Function0<*>?
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                VirtualNavigationBarKt.`VirtualNavButton$lambda$1`(
                    config, firstFlag, onClick, secondFlag, firstAction, secondAction, thirdAction, composer,
                    intValue
                )
            }
            else -> {
                // The variant-2 constructor stores a MutableState, which this branch reads as its
                // supertype State, so that cast holds.
                val firstAction = primaryRef as Function0<*>?
                val onChange = handlerRef as Function1<*, *>?
                val type = secondaryRef as EngineType?
                val state = stateRef as State<*>?
                val secondAction = function as Function0<*>?
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                AudioMixingSettingRowKt.`AudioMixingSettingRow$lambda$7`(
                    firstFlag, secondFlag, firstAction, onChange, type, state, secondAction, composer, intValue
                )
            }
        }
    }

    /**
     * Stores trailing in handler and slot in action, which matches the reads in the 0 branch of
     * invoke rather than the parameter order.
     */
    constructor(
        content: Function2<*, *, *>?,
        firstFlag: Boolean,
        secondFlag: Boolean,
        vector: ImageVector?,
        slot: Function3<*, *, *, *>?,
        state: State<*>?,
        trailing: Function2<*, *, *>?
    ) {
        variant = 0
        primary = content
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        secondary = vector
        action = slot
        stateValue = state
        handler = trailing
    }

    /**
     * The only constructor without a config or composable content. firstAction goes to primary,
     * onChange to handler, type to secondary and the state to stateValue.
     */
    constructor(
        firstFlag: Boolean,
        secondFlag: Boolean,
        firstAction: Function0<*>?,
        onChange: Function1<*, *>?,
        type: EngineType?,
        state: MutableState<*>?,
        secondAction: Function0<*>?
    ) {
        variant = 2
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        primary = firstAction
        handler = onChange
        secondary = type
        stateValue = state
        action = secondAction
    }
}
