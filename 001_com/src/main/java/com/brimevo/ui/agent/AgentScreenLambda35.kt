/*
 * A single function object of three untyped arguments serves many call sites: the constructor
 * stores one captured value and a classId, and invoke casts the captured value and the arguments
 * to the types the chosen branch expects. The branches cover composable content, remembered
 * modifiers (indication, selection magnifier, tab indicator), pointer position forwarding,
 * text-field selection changes, slider and state-driven measurement, and callbacks that release
 * coroutine locks. The branches that build modifiers read the Composer passed as the second
 * argument and wrap their remember calls in a replace group, so they must be invoked during
 * composition. A classId paired with a captured value or arguments of the wrong type fails with
 * ClassCastException at the first cast.
 */
package com.brimevo.ui.agent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationModifier
import androidx.compose.foundation.NoIndicationInstance
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.`SelectionManager_androidKt$$ExternalSyntheticLambda4`
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.`BadgeKt$$ExternalSyntheticLambda5`
import androidx.compose.material3.CornerSizeAlignmentLine
import androidx.compose.material3.SliderState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.`TabRowDefaults$$ExternalSyntheticLambda2`
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda6`
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.brimevo.core.agent.session.AgentSession
import com.brimevo.ui.`MainActivity$$ExternalSyntheticLambda23`
import com.brimevo.ui.animation.measureWithState
import com.brimevo.ui.webview.animatedVisibilityContent
import java.util.Collections
import kotlin.collections.`AbstractMap$$ExternalSyntheticLambda0`
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

// Shared three-argument lambda; classId selects which body runs on the captured value.
class AgentScreenLambda35(
    @JvmField val captured: Any?,
    @JvmField val classId: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Accepts classId before the captured value and passes only those two to the primary
     * constructor, in the primary constructor's order.
     */
    constructor(classId: Int, captured: Any?, unused: Any?) : this(captured, classId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Composer.Empty marks a remembered slot that has never been written; each remember step
        // below compares against it by identity to decide whether to build a new value.
        val empty = Composer.Empty
        // Only branch 3 sets this flag, and that branch returns it as its result.
        var handled = false
        return when (classId) {
            // The Int passed third is handed on unchanged with the composer, so the delegate
            // receives the same change flags this lambda was called with.
            0 -> sessionColumnContent(captured as AgentSession, first as ColumnScope, second as Composer, third as Int)
            1 -> {
                captured as Indication
                val composer = second as Composer
                composer.startReplaceGroup(-353972293)
                composer.startReplaceGroup(1257603829)
                composer.endReplaceGroup()
                val changed = composer.changed(NoIndicationInstance)
                var remembered = composer.rememberedValue()
                // A new IndicationModifier is built on first composition or when composer.changed
                // reports that NoIndicationInstance differs from the value recorded last time;
                // otherwise the same instance is returned on every recomposition.
                if (changed || remembered === empty) {
                    remembered = IndicationModifier()
                    composer.updateRememberedValue(remembered)
                }
                val indicationModifier = remembered as IndicationModifier
                composer.endReplaceGroup()
                indicationModifier
            }
            2 -> {
                val onPosition = captured as (Offset) -> Unit
                val current = second as PointerInputChange
                // Only the second argument is read; its position is forwarded and the first and
                // third arguments are ignored.
                onPosition(current.position)
                Unit
            }
            3 -> {
                val node = captured as CoreTextFieldSemanticsModifierNode
                var start = first as Int
                var end = second as Int
                val relativeToOriginalText = third as Boolean
                // When the range is not relative to the original text, both ends are mapped back
                // through offsetMapping, so the comparison and the new TextRange below are always
                // in original-text coordinates; for example, a transformation that inserts one
                // character before index 3 would map transformed 5 to original 4.
                if (!relativeToOriginalText) {
                    start = node.offsetMapping.transformedToOriginal(start)
                }
                if (!relativeToOriginalText) {
                    end = node.offsetMapping.transformedToOriginal(end)
                }
                // A disabled node changes nothing and the branch returns false.
                if (node.enabled) {
                    val selection = node.value.selection
                    // A range equal to the current selection is a no-op that returns false, so
                    // onValueChange is not called with an identical value.
                    if (start != selection.start || end != selection.end) {
                        val handleState = HandleState.None
                        // Both ends must lie in 0..text length; with text "hello" the range (2, 5)
                        // is accepted, while (2, 6) or (-1, 3) only hides the toolbar, resets the
                        // handle state and returns false.
                        if (minOf(start, end) >= 0 && maxOf(start, end) <= node.value.annotatedString.text.length) {
                            // A non-empty range given in transformed coordinates enters selection
                            // mode; a collapsed range, or one given in original coordinates,
                            // instead hides the floating toolbar and sets the handle state to
                            // None.
                            if (!relativeToOriginalText && start != end) {
                                node.manager.enterSelectionMode(true)
                            } else {
                                val manager = node.manager
                                manager.updateFloatingToolbar(false)
                                manager.setHandleState(handleState)
                            }
                            // The new value keeps the annotated text, replaces only the selection
                            // and passes null as its composition range.
                            node.state.onValueChange(
                                TextFieldValue(node.value.annotatedString, TextRange(start, end), null)
                            )
                            // True is returned only after the new selection has been sent to
                            // onValueChange.
                            handled = true
                        } else {
                            val manager = node.manager
                            manager.updateFloatingToolbar(false)
                            manager.setHandleState(handleState)
                        }
                    }
                }
                handled
            }
            4 -> {
                val manager = captured as SelectionManager
                val modifier = first as Modifier
                val composer = second as Composer
                composer.startReplaceGroup(-1914520728)
                val density: Density = composer.consume(LocalDensity)
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === empty) {
                    // The size state is created once per slot, starting at IntSize.Zero, and is
                    // shared by the center lambda and the size-update lambda built below.
                    rememberedSize = mutableStateOf(IntSize.Zero)
                    composer.updateRememberedValue(rememberedSize)
                }
                val magnifierSize = rememberedSize as MutableState<*>
                val changedInstance = composer.changedInstance(manager)
                var rememberedCenter = composer.rememberedValue()
                // The center lambda is rebuilt when a different manager instance arrives, since it
                // captures that manager together with the shared size state.
                if (changedInstance || rememberedCenter === empty) {
                    rememberedCenter = `Recomposer$$ExternalSyntheticLambda6`(14, manager, magnifierSize)
                    composer.updateRememberedValue(rememberedCenter)
                }
                val magnifierCenter = rememberedCenter as Function0<*>
                val changed = composer.changed(density)
                var rememberedSizeUpdate = composer.rememberedValue()
                // The size-update lambda captures the density, so it is rebuilt whenever
                // composer.changed reports a new density value.
                if (changed || rememberedSizeUpdate === empty) {
                    rememberedSizeUpdate = `SelectionManager_androidKt$$ExternalSyntheticLambda4`(density, magnifierSize, 0)
                    composer.updateRememberedValue(rememberedSizeUpdate)
                }
                val onSizeChanged = rememberedSizeUpdate as Function1<*, *>
                // Both remembered lambdas go into the composed factory, so the returned modifier
                // is the incoming modifier with that factory appended.
                val magnifierModifier = modifier.composed(
                    factory = `MainActivity$$ExternalSyntheticLambda23`(4, magnifierCenter, onSizeChanged)
                        as @Composable Modifier.() -> Modifier
                )
                composer.endReplaceGroup()
                magnifierModifier
            }
            5 -> {
                // Same steps as branch 4, but for a TextFieldSelectionManager, with its own group
                // key and different integer tags passed to the two lambda constructors.
                val manager = captured as TextFieldSelectionManager
                val modifier = first as Modifier
                val composer = second as Composer
                composer.startReplaceGroup(1980580247)
                val density: Density = composer.consume(LocalDensity)
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === empty) {
                    rememberedSize = mutableStateOf(IntSize.Zero)
                    composer.updateRememberedValue(rememberedSize)
                }
                val magnifierSize = rememberedSize as MutableState<*>
                val changedInstance = composer.changedInstance(manager)
                var rememberedCenter = composer.rememberedValue()
                if (changedInstance || rememberedCenter === empty) {
                    rememberedCenter = `Recomposer$$ExternalSyntheticLambda6`(16, manager, magnifierSize)
                    composer.updateRememberedValue(rememberedCenter)
                }
                val magnifierCenter = rememberedCenter as Function0<*>
                val changed = composer.changed(density)
                var rememberedSizeUpdate = composer.rememberedValue()
                if (changed || rememberedSizeUpdate === empty) {
                    rememberedSizeUpdate = `SelectionManager_androidKt$$ExternalSyntheticLambda4`(density, magnifierSize, 2)
                    composer.updateRememberedValue(rememberedSizeUpdate)
                }
                val onSizeChanged = rememberedSizeUpdate as Function1<*, *>
                val magnifierModifier = modifier.composed(
                    factory = `MainActivity$$ExternalSyntheticLambda23`(4, magnifierCenter, onSizeChanged)
                        as @Composable Modifier.() -> Modifier
                )
                composer.endReplaceGroup()
                magnifierModifier
            }
            6 -> {
                val state = captured as SliderState
                val scope = first as MeasureScope
                // The child is measured with the incoming constraints unchanged, and this layout
                // takes exactly the child's width and height.
                val placeable: Placeable = (second as Measurable).measure(third as Constraints)
                // Within the first branch the corner size is half the placeable's cross-axis
                // extent, using integer division: width / 2 for a vertical slider, otherwise
                // height / 2, so a height of 45 gives 22.
                val cornerSize = if (Dp.Unspecified == Dp.Unspecified) {
                    if (state.orientation == Orientation.Vertical) placeable.width / 2 else placeable.height / 2
                } else {
                    with(scope) { Dp.Unspecified.roundToPx() }
                }
                val width = placeable.width
                val height = placeable.height
                // The corner size is published through CornerSizeAlignmentLine, so the parent
                // layout can read it from the measured result.
                val alignmentLines = Collections.singletonMap<AlignmentLine, Int>(CornerSizeAlignmentLine, cornerSize)
                scope.layout(
                    width,
                    height,
                    alignmentLines,
                    `BadgeKt$$ExternalSyntheticLambda5`(placeable, 13) as Placeable.PlacementScope.() -> Unit
                )
            }
            7 -> {
                val tabPosition = captured as TabPosition
                val modifier = first as Modifier
                val composer = second as Composer
                composer.startReplaceGroup(-1541271084)
                val tokens = MotionSchemeKeyTokens.DefaultSpatial
                // Width and left edge each animate toward the tab's current values with the
                // DefaultSpatial motion spec, so switching tabs moves and resizes the indicator
                // instead of jumping.
                val indicatorWidth = animateDpAsState(tabPosition.width, tokens.value())
                val indicatorOffset = animateDpAsState(tabPosition.left, tokens.value())
                // Filling the width and then wrapping content at BottomStart pins the indicator to
                // the bottom-left corner, from where the animated offset moves it.
                val alignedModifier = modifier.fillMaxWidth(1.0f).wrapContentSize(Alignment.BottomStart)
                // The offset lambda captures the animated State object and is rebuilt only when
                // composer.changed reports a different State instance.
                val changed = composer.changed(indicatorOffset)
                var rememberedOffset = composer.rememberedValue()
                if (changed || rememberedOffset === empty) {
                    rememberedOffset = `TabRowDefaults$$ExternalSyntheticLambda2`(indicatorOffset, 0)
                    composer.updateRememberedValue(rememberedOffset)
                }
                // The offset is applied before the width, so the indicator is shifted first and
                // then sized to the animated width.
                val indicatorModifier = alignedModifier
                    .offset(rememberedOffset as Density.() -> IntOffset)
                    .width(indicatorWidth.value)
                composer.endReplaceGroup()
                indicatorModifier
            }
            8 -> measureWithState(captured as State<*>, first as MeasureScope, second as Measurable, third as Constraints)
            9 -> animatedVisibilityContent(
                captured as MutableIntState,
                first as AnimatedVisibilityScope,
                second as Composer,
                third as Int
            )
            10 -> {
                val onCancellation = captured as `AbstractMap$$ExternalSyntheticLambda0`
                // Only the Throwable in the first argument is forwarded; the second and third
                // arguments are ignored.
                onCancellation.invoke(first as Throwable)
                Unit
            }
            11 -> {
                val mutex = captured as MutexImpl
                // Clear the owner before unlocking.
                MutexImpl.`owner$volatile$FU`.set(mutex, null)
                mutex.unlock(null)
                Unit
            }
            else -> {
                // Any classId outside 0 to 11 lands here and releases a permit on the captured
                // semaphore.
                val semaphore = captured as SemaphoreAndMutexImpl
                semaphore.release()
                Unit
            }
        }
    }
}
