/*
 * Holds seven captured values plus an id, and when invoked with a composer and a changed-flags
 * argument it casts those values back to the types that id expects and calls one composable:
 * SliderImpl, ContextMenuItem, CheckboxImpl, IconButtonImpl or TooltipPopup for ids 0 to 4, and
 * three app screen and component functions for ids 5, 6 and the rest. Each constructor fixes the
 * id and decides which slot each argument goes into. invoke reads the same slots back, so the two
 * sides must change together. f$2 is always the Boolean and f$6 always the captured changed bits.
 */
package androidx.compose.material3

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuItem
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.internal.TooltipPopup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.window.PopupPositionProvider
import com.brimevo.data.model.NetworkTrustConfig
import com.brimevo.ui.agent.components.`$r8$lambda$Xlssu0EdaNXKktDjytaVwSKFTqI`
import com.brimevo.ui.screens.`$r8$lambda$nqDNsnkLRfC2dSOIWpzjoubebAo`
import com.brimevo.ui.screens.`$r8$lambda$xSpjX_xg5Gxj4jgrNyJ8RRjoVs8`
import kotlinx.coroutines.CoroutineScope

// Shared composable invoker; `$r8$classId` selects the call it forwards to.
class `SliderKt$$ExternalSyntheticLambda22` : Function2<Any?, Any?, Any?> {
    /**
     * Fixed per instance by the constructor that built it; invoke switches on it on every call, so
     * an instance always takes the same branch.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * The slots are untyped, so a slot holding the wrong type for the id does not fail at
     * construction; it throws ClassCastException only when invoke casts it.
     */
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Any?
    @JvmField val `f$3`: Any?
    @JvmField val `f$2`: Boolean
    @JvmField val `f$5`: Any?
    @JvmField val `f$4`: Any?
    @JvmField val `f$6`: Int

    /**
     * Builds the tooltip case (id 4): the scope goes to f$3, the content to f$4 and the
     * MutableState to f$5, matching the reads in branch 4.
     */
    constructor(
        provider: PopupPositionProvider,
        tooltipState: TooltipStateImpl,
        scope: CoroutineScope,
        flag: Boolean,
        state: MutableState<*>,
        content: ComposableLambdaImpl,
        changed: Int
    ) {
        `$r8$classId` = 4
        `f$0` = provider
        `f$1` = tooltipState
        `f$3` = scope
        `f$2` = flag
        `f$5` = state
        `f$4` = content
        `f$6` = changed
    }

    /**
     * For ids 0 to 4 the second argument is ignored and Unit is returned after the call; for the
     * other ids changedArg is cast to Int and passed on, and the forwarded function's own result
     * is returned.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val unit = Unit
        // The changed bits captured at construction; every branch uses them, but only ids 0 to 4
        // pass them through updateChangedFlags.
        val changed = `f$6`
        return when (`$r8$classId`) {
            0 -> {
                val modifier = `f$0` as Modifier
                val state = `f$1` as SliderState
                val source = `f$3` as MutableInteractionSource
                val firstContent = `f$4` as ComposableLambdaImpl
                val secondContent = `f$5` as ComposableLambdaImpl
                val composer = composerArg as Composer
                // ORs in the lowest bit before updateChangedFlags, so a stored 6 becomes 7; the
                // runtime changedArg plays no part here.
                val updatedFlags = updateChangedFlags(changed or 1)
                SliderImpl(modifier, state, `f$2`, source, firstContent, secondContent, composer, updatedFlags)
                unit
            }
            1 -> {
                // Here the Modifier sits in f$0 and the label in f$1, even though the id 1
                // constructor takes the label first.
                val label = `f$1` as String
                val colors = `f$3` as ContextMenuColors
                val modifier = `f$0` as Modifier
                val icon = `f$4` as Function3<*, *, *, *>
                val onClick = `f$5` as Function0<*>
                val composer = composerArg as Composer
                val updatedFlags = updateChangedFlags(changed or 1)
                ContextMenuItem(label, `f$2`, colors, modifier, icon, onClick, composer, updatedFlags)
                unit
            }
            2 -> {
                // The checkbox call takes the Boolean first, ahead of the ToggleableState, which
                // is also how the id 2 constructor receives them.
                val state = `f$1` as ToggleableState
                val modifier = `f$0` as Modifier
                val colors = `f$3` as CheckboxColors
                val stroke = `f$4` as Stroke
                val secondStroke = `f$5` as Stroke
                val composer = composerArg as Composer
                val updatedFlags = updateChangedFlags(changed or 1)
                CheckboxImpl(`f$2`, state, modifier, colors, stroke, secondStroke, composer, updatedFlags)
                unit
            }
            3 -> {
                // No dedicated constructor sets id 3; it comes only from the general constructor,
                // so f$5 must hold a two-argument function or the cast below throws.
                val modifier = `f$0` as Modifier
                val onClick = `f$1` as Function0<*>
                val shape = `f$3` as Shape
                val colors = `f$4` as IconButtonColors
                val content = `f$5` as Function2<*, *, *>
                val composer = composerArg as Composer
                val updatedFlags = updateChangedFlags(changed or 1)
                IconButtonImpl(modifier, onClick, `f$2`, shape, colors, content, composer, updatedFlags)
                unit
            }
            4 -> {
                val provider = `f$0` as PopupPositionProvider
                val tooltipState = `f$1` as TooltipStateImpl
                // Reads f$3, f$5 and f$4 in the order TooltipPopup takes them, not in slot order.
                val scope = `f$3` as CoroutineScope
                val state = `f$5` as MutableState<*>
                val content = `f$4` as ComposableLambdaImpl
                val composer = composerArg as Composer
                val updatedFlags = updateChangedFlags(changed or 1)
                TooltipPopup(provider, tooltipState, scope, `f$2`, state, content, composer, updatedFlags)
                unit
            }
            5 -> {
                // Also built only through the general constructor, with the List in f$0 and a
                // no-argument function in f$5.
                val list = `f$0` as List<*>
                val text = `f$1` as String
                val function = `f$3` as Function1<*, *>
                val secondFunction = `f$4` as Function2<*, *, *>
                val thirdFunction = `f$5` as Function0<*>
                val composer = composerArg as Composer
                // The runtime changed value goes after the composer, while the stored changed bits
                // go before it unmodified.
                val intValue = changedArg as Int
                `$r8$lambda$Xlssu0EdaNXKktDjytaVwSKFTqI`(
                    list, text, `f$2`, function, secondFunction, thirdFunction, changed, composer, intValue
                )
            }
            6 -> {
                // Here the Boolean is passed second, between the config and the text.
                val config = `f$0` as NetworkTrustConfig
                val text = `f$1` as String
                val function = `f$3` as Function1<*, *>
                val secondFunction = `f$4` as Function1<*, *>
                val thirdFunction = `f$5` as Function0<*>
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                `$r8$lambda$nqDNsnkLRfC2dSOIWpzjoubebAo`(
                    config, `f$2`, text, function, secondFunction, thirdFunction, changed, composer, intValue
                )
            }
            else -> {
                // Every id other than 0 to 6 lands here, including 7 from its constructor, so an
                // unknown id from the general constructor is also cast to this shape.
                val text = `f$0` as String
                val secondText = `f$1` as String
                val vector = `f$3` as ImageVector
                val function = `f$4` as Function1<*, *>
                val secondFunction = `f$5` as Function3<*, *, *, *>
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                `$r8$lambda$xSpjX_xg5Gxj4jgrNyJ8RRjoVs8`(
                    text, secondText, vector, `f$2`, function, secondFunction, changed, composer, intValue
                )
            }
        }
    }

    /**
     * Builds id 6; the text goes to f$1 although it follows the Boolean in the parameter list.
     */
    constructor(
        config: NetworkTrustConfig,
        flag: Boolean,
        text: String,
        function: Function1<*, *>,
        secondFunction: Function1<*, *>,
        thirdFunction: Function0<*>,
        changed: Int
    ) {
        `$r8$classId` = 6
        `f$0` = config
        `f$2` = flag
        `f$1` = text
        `f$3` = function
        `f$4` = secondFunction
        `f$5` = thirdFunction
        `f$6` = changed
    }

    /**
     * The only way ids 0, 3 and 5 are set. Arguments go to slots in parameter order, and the
     * caller must supply an id whose branch casts match those slots.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        third: Any?,
        fourth: Any?,
        function: Function<*>,
        changed: Int,
        classId: Int
    ) {
        `$r8$classId` = classId
        `f$0` = first
        `f$1` = second
        `f$2` = flag
        `f$3` = third
        `f$4` = fourth
        `f$5` = function
        `f$6` = changed
    }

    /**
     * Builds id 7, storing the vector in f$3 and the two functions in f$4 and f$5, matching the
     * else branch.
     */
    constructor(
        text: String,
        secondText: String,
        vector: ImageVector,
        flag: Boolean,
        function: Function1<*, *>,
        secondFunction: Function3<*, *, *, *>,
        changed: Int
    ) {
        `$r8$classId` = 7
        `f$0` = text
        `f$1` = secondText
        `f$3` = vector
        `f$2` = flag
        `f$4` = function
        `f$5` = secondFunction
        `f$6` = changed
    }

    /**
     * Builds id 1, storing the Modifier in f$0 and the label in f$1 so that branch 1's reads line
     * up.
     */
    constructor(
        label: String,
        flag: Boolean,
        colors: ContextMenuColors,
        modifier: Modifier,
        icon: Function3<*, *, *, *>,
        onClick: Function0<*>,
        changed: Int
    ) {
        `$r8$classId` = 1
        `f$1` = label
        `f$2` = flag
        `f$3` = colors
        `f$0` = modifier
        `f$4` = icon
        `f$5` = onClick
        `f$6` = changed
    }

    /**
     * Builds id 2; the two Strokes go to f$4 and f$5 in the order CheckboxImpl takes them.
     */
    constructor(
        flag: Boolean,
        state: ToggleableState,
        modifier: Modifier,
        colors: CheckboxColors,
        stroke: Stroke,
        secondStroke: Stroke,
        changed: Int
    ) {
        `$r8$classId` = 2
        `f$2` = flag
        `f$1` = state
        `f$0` = modifier
        `f$3` = colors
        `f$4` = stroke
        `f$5` = secondStroke
        `f$6` = changed
    }
}
