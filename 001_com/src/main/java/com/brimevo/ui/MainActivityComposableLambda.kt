/*
 * Packs a set of Compose content blocks and helper calculations into one three-argument function
 * object, where classId picks the branch, the two captures are fixed at construction and p1 to p3
 * come from each call. Composable branches take the Composer as p2 and a changed-flags Int as p3.
 * They read and store remembered values in a fixed order, so the slot sequence inside a branch
 * must stay the same across recompositions. The pager branch returns a Float snap target and the
 * span branch changes a Spannable. Several ids only forward their captures and arguments to
 * functions in other screens.
 */
package com.brimevo.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.Spannable
import androidx.activity.compose.`OnBackInstance$job$1`
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1`
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.`ModalBottomSheetKt$$ExternalSyntheticLambda10`
import androidx.compose.material3.`ScrimKt$$ExternalSyntheticLambda0`
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.network.RealNetworkObserver
import com.brimevo.data.model.GalleryItem
import com.brimevo.ui.agent.AgentScreenKt
import com.brimevo.ui.agent.components.ComposerKt
import com.brimevo.ui.codepreview.HtmlPreviewTypefaceCallback
import com.brimevo.ui.design.WtaSettingsKt
import com.brimevo.ui.gallery.GalleryPlayerScreenKt
import com.brimevo.ui.media.MediaAppActivity
import com.brimevo.ui.media.MediaAppConfig
import com.brimevo.ui.theme.ThemeRevealState
import kotlin.math.MathKt
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

/**
 * Each instance serves exactly one branch, so the runtime types of firstCapture and secondCapture
 * must match what that classId casts them to, or invoke throws ClassCastException.
 */
class MainActivityComposableLambda(
    val classId: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any classId outside 0 to 12, including negatives, falls through to the media app branch at
     * the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when(classId) {
        0 -> MainActivity.themeRevealContent(
            firstCapture as MainActivity,
            secondCapture as ThemeRevealState,
            p1 as Boolean,
            p2 as Composer,
            p3 as Int
        )
        1 -> {
            // Context menu items are rebuilt into the remembered scope on every recomposition
            val buildItems = firstCapture as (ContextMenuScope) -> Unit
            val colors = secondCapture as ContextMenuColors
            val changedFlags = p3 as Int
            val composer = p2 as GapComposer
            // Bit 1 of changedFlags forces execution, and the 0x11 mask equal to 16 means no
            // parameter changed; when the composer allows skipping, skipToGroupEnd keeps the
            // earlier output.
            if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === Composer.Empty) {
                    rememberedScope = ContextMenuScope()
                    composer.updateRememberedValue(rememberedScope)
                }
                val menuScope = rememberedScope as ContextMenuScope
                // The scope is kept across recompositions, so the old items are cleared before
                // buildItems adds them again; without this each pass would append duplicate
                // entries.
                menuScope.composables.clear()
                buildItems(menuScope)
                menuScope.`Content$foundation`(colors, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            // Picks the pager snap target from the fling velocity and the current page offset
            val pagerState = firstCapture as PagerState
            val layoutDirection = secondCapture as LayoutDirection
            val initialVelocity = p1 as Float
            var lowerBound = p2 as Float
            val upperBound = p3 as Float

            // With horizontal paging and a right-to-left layout, a positive delta moves backwards,
            // so the forward flag is flipped for every direction other than Ltr.
            var effectiveForward = MathKt.isScrollingForward(pagerState, initialVelocity)
            if (pagerState.layoutInfo.orientation != Orientation.Vertical &&
                layoutDirection != LayoutDirection.Ltr) {
                effectiveForward = !effectiveForward
            }
            val pageSize = pagerState.layoutInfo.pageSize
            // A zero page size (not measured yet) gives a zero offset instead of a division by
            // zero.
            val currentPage = if (pageSize == 0) {
                0f
            } else {
                MathKt.dragGestureDelta(pagerState) / pageSize
            }
            // Only the fractional part is kept, so a page offset of 2.7 gives a position of 0.7.
            val currentPosition = currentPage - currentPage.toInt()
            // Slow flings (below 400 dp per second converted to pixels) snap by position, positive
            // fast flings choose upperBound and negative fast flings keep lowerBound.
            val flingDirection = when {
                abs(initialVelocity) < pagerState.density.run { 400.dp.toPx() } -> 0
                initialVelocity > 0.0f -> 1
                else -> 2
            }
            when (flingDirection) {
                // For a slow fling past halfway (for example position 0.7), the forward case moves
                // to upperBound and the other case stays on lowerBound.
                0 -> if (abs(currentPosition) > 0.5f) {
                    if (effectiveForward) lowerBound = upperBound
                } else {
                    val previousPageOffset = abs(currentPage)
                    // The threshold is the smaller of 56 dp and half a page, as a fraction of the
                    // page; with a 1000 px page at density 1 that is 56 / 1000 = 0.056.
                    val threshold = abs(
                        min(pagerState.density.run { 56.dp.toPx() }, pagerState.`getPageSize$foundation`() / 2f) /
                            pagerState.`getPageSize$foundation`()
                    )
                    // Past the threshold the direction decides the bound, and below it the bound
                    // nearer to zero is chosen, so a tie or a nearer upperBound selects
                    // upperBound.
                    if (if (previousPageOffset >= threshold) !effectiveForward else !(abs(lowerBound) < abs(upperBound))) {
                        lowerBound = upperBound
                    }
                }
                1 -> lowerBound = upperBound
                2 -> {}
                else -> lowerBound = 0f
            }
            // The chosen bound is returned; each path above either keeps lowerBound or overwrites
            // it with upperBound.
            lowerBound
        }
        3 -> {
            // Pointer input that reports text field presses to the interaction source
            val onTap = firstCapture
            val interactionSource = secondCapture as MutableInteractionSource
            val composer = p2 as GapComposer

            composer.startReplaceGroup(-102778667)
            // Remembered slots are read in a fixed order: scope, press state, the updated tap
            // state, dispose callback, then pointer handler. Adding or reordering reads moves
            // every later slot.
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === Composer.Empty) {
                rememberedScope = Updater.createCompositionCoroutineScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as CoroutineScope

            var rememberedPress = composer.rememberedValue()
            if (rememberedPress === Composer.Empty) {
                rememberedPress = Updater.`mutableStateOf$default`(null)
                composer.updateRememberedValue(rememberedPress)
            }
            val pressState = rememberedPress as MutableState<*>

            // Wrapping onTap in updated state lets the running gesture handler see the latest
            // callback without being rebuilt on each change.
            val currentOnTap = Updater.rememberUpdatedState(onTap, composer)

            val sourceChanged = composer.changed(interactionSource)
            var rememberedDispose = composer.rememberedValue()
            // The dispose callback is rebuilt only when the interaction source changes, and the
            // DisposableEffect below is keyed on that same source.
            if (sourceChanged || rememberedDispose === Composer.Empty) {
                rememberedDispose = `ScrimKt$$ExternalSyntheticLambda0`(1, pressState, interactionSource)
                composer.updateRememberedValue(rememberedDispose)
            }
            Updater.DisposableEffect(interactionSource, rememberedDispose as Function1<*, *>, composer)

            val inputChanged = composer.changedInstance(scope) or
                composer.changed(interactionSource) or
                composer.changed(currentOnTap)
            var rememberedHandler = composer.rememberedValue()
            // The pointer handler restarts only when the scope, the source or the tap-state holder
            // changes, which keeps an active press gesture alive through ordinary recompositions.
            if (inputChanged || rememberedHandler === Composer.Empty) {
                rememberedHandler = `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1`(
                    scope, pressState, interactionSource, currentOnTap
                )
                composer.updateRememberedValue(rememberedHandler)
            }
            val pointerModifier = SuspendingPointerInputFilterKt.pointerInput(
                Modifier, interactionSource, rememberedHandler as PointerInputEventHandler
            )
            composer.end(false)
            pointerModifier
        }
        4 -> {
            // Animates the magnifier position towards the derived target offset
            val positionProvider = firstCapture as Function0<*>
            val modifierFactory = secondCapture as Function1<Any?, Any?>
            val composer = p2 as GapComposer

            composer.startReplaceGroup(759876635)
            var rememberedPosition = composer.rememberedValue()
            if (rememberedPosition === Composer.Empty) {
                // The derived state is remembered once, so later recompositions keep reading the
                // same positionProvider captured on the first pass.
                rememberedPosition = Updater.derivedStateOf(positionProvider)
                composer.updateRememberedValue(rememberedPosition)
            }
            val currentPosition = rememberedPosition as State<*>

            var rememberedAnimatable = composer.rememberedValue()
            if (rememberedAnimatable === Composer.Empty) {
                // The animatable starts at the first derived position, so the magnifier does not
                // animate in from the origin.
                val packedValue = (currentPosition.value as Offset).packedValue
                rememberedAnimatable = Animatable(
                    Offset(packedValue),
                    SelectionMagnifierKt.UnspecifiedSafeOffsetVectorConverter,
                    Offset(SelectionMagnifierKt.OffsetDisplacementThreshold),
                    8
                )
                composer.updateRememberedValue(rememberedAnimatable)
            }
            val animatable = rememberedAnimatable as Animatable<*, *>

            val animatableChanged = composer.changedInstance(animatable)
            var rememberedEffect = composer.rememberedValue()
            if (animatableChanged || rememberedEffect === Composer.Empty) {
                rememberedEffect = `OnBackInstance$job$1`(currentPosition, animatable, null, 19)
                composer.updateRememberedValue(rememberedEffect)
            }
            // Keyed on Unit, the effect starts once and keeps following the derived position for
            // as long as this group stays in the composition.
            Updater.LaunchedEffect(composer, Unit, rememberedEffect as Function2<*, *, *>)

            val internalState = animatable.internalState
            val stateChanged = composer.changed(internalState)
            var rememberedProvider = composer.rememberedValue()
            if (stateChanged || rememberedProvider === Composer.Empty) {
                // The provider reads the animatable's internal state, so the modifier from
                // modifierFactory follows the animated value rather than the raw target.
                rememberedProvider = `ModalBottomSheetKt$$ExternalSyntheticLambda10`(internalState, 1)
                composer.updateRememberedValue(rememberedProvider)
            }
            val finalModifier = modifierFactory.invoke(rememberedProvider as Function0<*>) as Modifier
            composer.end(false)
            finalModifier
        }
        5 -> {
            // Provides the captured layout direction to the flow row content
            val layoutDirection = firstCapture as LayoutDirection
            val content = secondCapture as ComposableLambdaImpl
            val changedFlags = p3 as Int
            val composer = p2 as GapComposer
            if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                // Content inside the provider sees the captured direction no matter what direction
                // the surrounding tree uses.
                Updater.CompositionLocalProvider(
                    CompositionLocalsKt.LocalLayoutDirection.`defaultProvidedValue$runtime`(layoutDirection),
                    content,
                    composer,
                    8
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            // Docked search bar content column, at most two thirds of the screen height
            val colors = firstCapture as SearchBarColors
            val content = secondCapture as Function3<Any?, Any?, Any?, Any?>
            val composer = p2 as Composer
            val gapComposer = composer as GapComposer

            // For example, a 900 dp screen height gives a maximum of 600 dp.
            val maxHeight = (gapComposer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration) as Configuration)
                .screenHeightDp * 0.6666667f
            val minHeight = Dp(SearchBarKt.DockedExpandedTableMinHeight)
            val maxHeightDp = Dp(maxHeight)
            // The minimum is the table minimum capped at the maximum, so heightIn never gets a
            // minimum above its maximum on short screens.
            val modifier = SizeKt.heightIn_VpY3zN4(
                Modifier,
                (if (minHeight.compareTo(maxHeightDp) > 0) maxHeightDp else minHeight).value,
                maxHeight
            )
            val measurePolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = gapComposer.compositeKeyHashCode.hashCode()
            val localMap = gapComposer.currentCompositionLocalScope()
            val materializedModifier = ZIndexModifierKt.materializeModifier(composer, modifier)
            val nodeConstructor = ComposeUiNode.Companion.Constructor_2
            gapComposer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is reused
            // and only its properties are updated below.
            if (gapComposer.inserting) {
                gapComposer.createNode(nodeConstructor)
            } else {
                gapComposer.useNode()
            }
            // Measure policy, composition locals, key hash and modifier are pushed into the node
            // before its children are emitted.
            Updater.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            Updater.set_impl(composer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
            Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
            // The divider is emitted as the first child, above the caller's content, in the
            // divider colour from the search bar colours.
            CardKt.HorizontalDivider_9IZ8Weo(null, 0.0f, colors.dividerColor, composer, 0, 3)
            content.invoke(ColumnScopeInstance, composer, 6)
            // Passing true closes the node group opened by startReusableNode.
            gapComposer.end(true)
            Unit
        }
        7 -> {
            // Applies the resolved typeface of a span style to the given text range
            val text = firstCapture as Spannable
            val typefaceCallback = secondCapture as HtmlPreviewTypefaceCallback
            val spanStyle = p1 as SpanStyle
            val start = p2 as Int
            val end = p3 as Int

            // Missing style fields fall back to normal weight and default style and synthesis
            // values before the font family is resolved.
            val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
            val fontStyle = spanStyle.fontStyle?.value ?: 0
            val fontSynthesis = spanStyle.fontSynthesis?.value ?: 65535
            val paragraphIntrinsics = typefaceCallback.paragraphIntrinsics as AndroidParagraphIntrinsics
            val result = (paragraphIntrinsics.fontFamilyResolver as FontFamilyResolverImpl)
                .resolve_DPcqOEQ(spanStyle.fontFamily, fontWeight, fontStyle, fontSynthesis)
            val tf: Typeface
            // Results that are not immutable are linked onto the paragraph's resolvedTypefaces
            // chain, and that holder's networkCallback field supplies the Typeface.
            if (result !is TypefaceResult.Immutable) {
                val resolved = RealNetworkObserver(result, paragraphIntrinsics.resolvedTypefaces)
                paragraphIntrinsics.resolvedTypefaces = resolved
                tf = resolved.networkCallback as Typeface
            } else {
                tf = result.value as Typeface
            }

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the range out
            // of the typeface.
            text.setSpan(TypefaceSpan(tf, 0), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            Unit
        }
        8 -> {
            // The captures arrive in the opposite order here: secondCapture is the icon and
            // firstCapture is the label.
            AgentScreenKt.iconLabelContent(
                secondCapture as ImageVector,
                firstCapture as String,
                p1 as ColumnScope,
                p2 as Composer,
                p3 as Int
            )
        }
        9 -> {
            ComposerKt.labeledSlotContent(
                firstCapture as String,
                secondCapture as String,
                p1 as Function2<*, *, *>,
                p2 as Composer,
                p3 as Int
            )
        }
        10 -> {
            WtaSettingsKt.settingsRowContent(
                firstCapture as String,
                secondCapture as Boolean,
                p1 as RowScope,
                p2 as Composer,
                p3 as Int
            )
        }
        11 -> {
            GalleryPlayerScreenKt.playerColumnContent(
                firstCapture as Function1<*, *>,
                secondCapture as MutableState<*>,
                p1 as ColumnScope,
                p2 as Composer,
                p3 as Int
            )
        }
        12 -> {
            GalleryPlayerScreenKt.galleryItemContent(
                firstCapture as GalleryItem,
                secondCapture as Context,
                p1 as BoxWithConstraintsScope,
                p2 as Composer,
                p3 as Int
            )
        }
        else -> MediaAppActivity.mediaAppContent(
            firstCapture as MediaAppConfig,
            secondCapture as MediaAppActivity,
            p1 as Boolean,
            p2 as Composer,
            p3 as Int
        )
    }
}
