/*
 * Holds one shared two-argument function object whose stored case number picks the body that
 * `invoke` runs: some bodies forward the three captured values and both arguments to a named
 * function elsewhere, and others emit a Compose layout node inline. A constructor records the case
 * number and the three values, and `invoke` later casts them back to the types that case expects.
 * The inline bodies all follow the same order: check whether the group may be skipped, build a
 * measure policy and modifier, open a reusable node, set its properties, run the child content,
 * then close the node.
 */
package com.brimevo.ui.theme

import androidx.compose.animation.CrossfadeKt
import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.CardKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MenuKt
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy
import androidx.compose.material3.Shapes
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda7`
import androidx.compose.material3.internal.ShapeUtilKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiContentMeasurePolicyImpl
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.window.`PopupLayout$Content$4`
import androidx.lifecycle.LifecycleOwner

import com.brimevo.core.agent.session.AgentMessage
import com.brimevo.core.agent.session.AgentSession
import com.brimevo.ui.`MainActivity$$ExternalSyntheticLambda23`
import com.brimevo.ui.agent.AgentScreenKt
import com.brimevo.ui.agent.components.AgentDrawerKt
import com.brimevo.ui.agent.components.ContextPickerDialogKt
import com.brimevo.ui.agent.components.MessageBubblesKt
import com.brimevo.ui.design.WtaScaffoldKt
import com.brimevo.ui.webview.WebViewSplashOverlayKt

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Shared two-argument lambda; [`$r8$classId`] selects which body runs on the three captured values.
 */
class ThemeLambda7 : Function2<Any?, Any?, Any?> {
    /**
     * Chosen once in a constructor and never changed, so one instance always runs the same branch
     * of `invoke`; any value outside 0 to 15 falls through to the final `else` branch.
     */
    @JvmField
    val `$r8$classId`: Int
    /**
     * The three captured values are stored untyped, so each case must cast them to the types its
     * constructor call supplied; a mismatched constructor argument only fails as a
     * ClassCastException when `invoke` runs.
     */
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?
    @JvmField
    val `f$2`: Any?

    constructor(function: Function0<*>?, scheme: ColorScheme?, s: String?) {
        // This constructor keeps the caller's argument order but fixes case 14, storing the
        // function in `f$1` and the scheme in `f$0`; case 14 reads them back in that swapped
        // order.
        `$r8$classId` = 14
        `f$1` = function
        `f$0` = scheme
        `f$2` = s
    }

    /**
     * Both arguments are reinterpreted per case: most cases treat them as a Composer and its
     * changed-flags Int, case 1 treats the first as a Float scroll amount, and case 10 treats them
     * as a message and a Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Only cases 7 and 8 use `companion`, as the plain starting modifier.
        val companion = Modifier.Companion
        // The composer returns this sentinel from `rememberedValue` when a slot has nothing stored
        // yet, so the identity checks below separate first composition from later ones.
        val empty = Composer.Companion.Empty
        val unit = Unit
        when (`$r8$classId`) {
            // Forwards the captured scheme, shapes and content together with the composer and
            // flags, and returns whatever that function returns.
            0 -> return ThemeKt.`$r8$lambda$0YOdMiGkSeHZAryuA78kzxnfPpo`(
                `f$0` as ColorScheme,
                `f$1` as Shapes,
                `f$2` as Function2<*, *, *>,
                obj as Composer,
                obj2 as Int
            )
            // Sends the part of a scroll amount not yet handled to the outer scroll state and adds
            // what was consumed to a running total.
            1 -> {
                // `floatRef.element` holds the total already consumed across calls, so each call
                // sends only the new remainder.
                val floatRef = `f$0` as Ref.FloatRef
                val scrollingLogic = `f$1` as ScrollingLogic
                val nestedScrollScope = `f$2` as `ScrollingLogic$nestedScrollScope$1`
                val floatValue = obj as Float
                // Example: with an incoming 30f and 10f already recorded, 20f is reversed if
                // needed and turned into an offset for the scroll axis.
                val offset_tuRUvjQ =
                    scrollingLogic.toOffset_tuRUvjQ(
                        scrollingLogic.reverseIfNeeded(floatValue - floatRef.element)
                    )
                // The scroll is performed through the enclosing logic of the nested scope, using
                // its outer state scope.
                val outerLogic: ScrollingLogic = nestedScrollScope.`this$0`
                // The consumed offset is converted back to a float and reversed again, so the
                // running total stays in the caller's direction. If 15f of the 20f is consumed,
                // `element` goes from 10f to 25f.
                floatRef.element += scrollingLogic.reverseIfNeeded(
                    scrollingLogic.toFloat_k_4lQ0M(
                        outerLogic.performScroll_3eAAhYA(
                            outerLogic.outerStateScope,
                            offset_tuRUvjQ,
                            1
                        )
                    )
                )
                // Returns Unit, not the consumed amount; callers read the progress from the shared
                // `floatRef`.
                return unit
            }
            // Forwards to the text field root box, passing fixed changed flags instead of the
            // incoming Int.
            2 -> {
                BasicTextKt.CoreTextFieldRootBox(
                    `f$0` as Modifier,
                    `f$1` as TextFieldSelectionManager,
                    `f$2` as ComposableLambdaImpl,
                    obj as Composer,
                    Updater.updateChangedFlags(385)
                )
                return unit
            }
            // Emits a Box around the content and reports its position through a remembered
            // callback that writes into `intSizeDelegate`.
            3 -> {
                val modifier = `f$0` as Modifier
                val intSizeDelegate = `f$1` as MutableState<*>
                val composableLambdaImpl = `f$2` as ComposableLambdaImpl
                val composer = obj as GapComposer
                val intValue = obj2 as Int
                // The body runs only if the composer says it must. It is passed bit 0 of the flags
                // and whether the low two bits differ from 2. When it doesn't run,
                // `skipToGroupEnd` keeps the earlier output.
                if (composer.shouldExecute(
                        intValue and 1,
                        (intValue and 3) != 2
                    )
                ) {
                    // The callback is created on first composition and reused afterwards, so the
                    // positioning modifier receives the same function instance on every
                    // recomposition.
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue === empty) {
                        rememberedValue = `TooltipKt$$ExternalSyntheticLambda7`(5, intSizeDelegate)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onGloballyPositioned = RulerKt.onGloballyPositioned(
                        modifier,
                        rememberedValue as Function1<*, *>
                    )
                    val alignment = Alignment.TopStart
                    // Uses the cached Box policy for top-start alignment; the `true` argument is
                    // fixed here, whereas case 6 passes `false`.
                    val maybeCachedBoxMeasurePolicy: MeasurePolicy =
                        BoxKt.maybeCachedBoxMeasurePolicy(alignment, true)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is opened, because they describe this call site and are written
                    // into the node below.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope: PersistentCompositionLocalHashMap =
                        composer.currentCompositionLocalScope()
                    val materializeModifier =
                        ZIndexModifierKt.materializeModifier(composer, onGloballyPositioned)
                    // A node is created only while the composer is inserting new content;
                    // otherwise the existing node at this position is reused. Each set call that
                    // follows then applies to that node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Companion.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Each set call writes its value into the current node, in this order: measure
                    // policy, resolved composition locals, then composite key hash.
                    Updater.set_impl(
                        composer,
                        maybeCachedBoxMeasurePolicy,
                        ComposeUiNode.Companion.SetMeasurePolicy
                    )
                    Updater.set_impl(
                        composer,
                        currentCompositionLocalScope,
                        ComposeUiNode.Companion.SetResolvedCompositionLocals
                    )
                    Updater.set_impl(
                        composer,
                        hashCode,
                        ComposeUiNode.Companion.SetCompositeKeyHash
                    )
                    // Runs the deactivated-node check after the hash is set and before the
                    // modifier is applied.
                    Updater.reconcile_impl(
                        composer,
                        ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    )
                    Updater.set_impl(
                        composer,
                        materializeModifier,
                        ComposeUiNode.Companion.SetModifier
                    )
                    // Child content is composed inside the open node, so it becomes this Box's
                    // children. The content is given changed flags of 0.
                    composableLambdaImpl.invoke(composer, 0)
                    // Closes the node opened by `startReusableNode`; every call path that opens a
                    // node must reach this call, or the composer's group structure goes out of
                    // balance.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Forwards the badge content, modifier and anchor content to BadgedBox, passing fixed
            // changed flags.
            4 -> {
                CardKt.BadgedBox(
                    `f$0` as ComposableLambdaImpl,
                    `f$1` as Modifier,
                    `f$2` as ComposableLambdaImpl,
                    obj as Composer,
                    Updater.updateChangedFlags(391)
                )
                return unit
            }
            // Emits a top-aligned, start-aligned Column that scrolls with the captured state, for
            // menu-style content.
            5 -> {
                val modifier2 = `f$0` as Modifier
                val scrollState = `f$1` as ScrollState
                val function3 = `f$2` as Function3<Any?, Any?, Any?, Any?>
                val composer2 = obj as GapComposer
                val intValue2 = obj2 as Int
                if (composer2.shouldExecute(
                        intValue2 and 1,
                        (intValue2 and 3) != 2
                    )
                ) {
                    // Adds `DropdownMenuVerticalPadding` above and below with no horizontal
                    // padding, then sizes the width to the maximum intrinsic width of the
                    // children.
                    val width = OffsetKt.width(
                        OffsetKt.padding_VpY3zN4(modifier2, 0.0f, MenuKt.DropdownMenuVerticalPadding),
                        IntrinsicSize.Max
                    )
                    val columnMeasurePolicy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        OffsetKt.Top,
                        Alignment.Start,
                        composer2,
                        0
                    )
                    val hashCode2 = composer2.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope2: PersistentCompositionLocalHashMap =
                        composer2.currentCompositionLocalScope()
                    // Scrolling is added after the padding and width, so it wraps the already
                    // sized modifier before it is materialized.
                    val materializeModifier2 =
                        ZIndexModifierKt.materializeModifier(
                            composer2,
                            ImageKt.scroll(
                                width,
                                scrollState,
                                true
                            )
                        )
                    // This uses the same create-or-reuse node and property order as case 3.
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(ComposeUiNode.Companion.Constructor)
                    } else {
                        composer2.useNode()
                    }
                    Updater.set_impl(
                        composer2,
                        columnMeasurePolicy,
                        ComposeUiNode.Companion.SetMeasurePolicy
                    )
                    Updater.set_impl(
                        composer2,
                        currentCompositionLocalScope2,
                        ComposeUiNode.Companion.SetResolvedCompositionLocals
                    )
                    Updater.set_impl(
                        composer2,
                        hashCode2,
                        ComposeUiNode.Companion.SetCompositeKeyHash
                    )
                    Updater.reconcile_impl(
                        composer2,
                        ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    )
                    Updater.set_impl(
                        composer2,
                        materializeModifier2,
                        ComposeUiNode.Companion.SetModifier
                    )
                    // Calls the content with the shared ColumnScope instance so that it can use
                    // column modifiers, passing fixed flags of 6.
                    function3.invoke(ColumnScopeInstance.INSTANCE, composer2, 6)
                    composer2.end(true)
                } else {
                    composer2.skipToGroupEnd()
                }
                return unit
            }
            // Emits a weighted Box that holds the main content, with horizontal padding that
            // depends on which optional slots are present.
            6 -> {
                val function2 = `f$2` as Function2<*, *, *>?
                val function22 = `f$0` as Function2<*, *, *>?
                val function23 = `f$1` as Function2<Any?, Any?, Any?>
                val composer3 = obj as GapComposer
                val intValue3 = obj2 as Int
                if (composer3.shouldExecute(
                        intValue3 and 1,
                        (intValue3 and 3) != 2
                    )
                ) {
                    // The weight is fixed at 1f. The clamp below caps it at Float.MAX_VALUE, and
                    // `true` asks it to fill the space it is given.
                    val weight = 1.0f
                    if (!(weight > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Start padding is 12 when `f$2` is non-null and end padding is 12 when `f$0`
                    // is non-null, otherwise 0. For example, with only `f$2` present, the padding
                    // is 12 at the start and 0 at the end.
                    val padding_qDBjuR0 = OffsetKt.padding_qDBjuR0(
                        LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        if (function2 != null) 12.0f else 0.0f,
                        0.0f,
                        if (function22 != null) 12.0f else 0.0f,
                        0.0f
                    )
                    val alignment2 = Alignment.TopStart
                    // Top-start Box policy, called with `false`, unlike the `true` used in case 3.
                    val maybeCachedBoxMeasurePolicy2: MeasurePolicy =
                        BoxKt.maybeCachedBoxMeasurePolicy(alignment2, false)
                    val hashCode3 = composer3.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope3: PersistentCompositionLocalHashMap =
                        composer3.currentCompositionLocalScope()
                    val materializeModifier3 =
                        ZIndexModifierKt.materializeModifier(
                            composer3,
                            padding_qDBjuR0
                        )
                    // This uses the same node sequence as case 3, and the content from `f$1` is
                    // composed as the only child.
                    composer3.startReusableNode()
                    if (composer3.inserting) {
                        composer3.createNode(ComposeUiNode.Companion.Constructor)
                    } else {
                        composer3.useNode()
                    }
                    Updater.set_impl(
                        composer3,
                        maybeCachedBoxMeasurePolicy2,
                        ComposeUiNode.Companion.SetMeasurePolicy
                    )
                    Updater.set_impl(
                        composer3,
                        currentCompositionLocalScope3,
                        ComposeUiNode.Companion.SetResolvedCompositionLocals
                    )
                    Updater.set_impl(
                        composer3,
                        hashCode3,
                        ComposeUiNode.Companion.SetCompositeKeyHash
                    )
                    Updater.reconcile_impl(
                        composer3,
                        ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    )
                    Updater.set_impl(
                        composer3,
                        materializeModifier3,
                        ComposeUiNode.Companion.SetModifier
                    )
                    function23.invoke(composer3, 0)
                    composer3.end(true)
                } else {
                    composer3.skipToGroupEnd()
                }
                return unit
            }
            // Emits a Column that holds the main content followed by an AnimatedVisibility section
            // that uses the docked enter and exit transitions.
            7 -> {
                val composableLambdaImpl = `f$0` as ComposableLambdaImpl
                val searchBarColors = `f$1` as SearchBarColors
                val function3 = `f$2` as Function3<*, *, *, *>
                val composer = obj as GapComposer
                val intValue = obj2 as Int
                if (composer.shouldExecute(
                        intValue and 1,
                        (intValue and 3) != 2
                    )
                ) {
                    val columnMeasurePolicy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        OffsetKt.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope: PersistentCompositionLocalHashMap =
                        composer.currentCompositionLocalScope()
                    // Starts from the bare Modifier, so this column has no padding or size of its
                    // own.
                    val materializeModifier =
                        ZIndexModifierKt.materializeModifier(composer, companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Companion.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(
                        composer,
                        columnMeasurePolicy,
                        ComposeUiNode.Companion.SetMeasurePolicy
                    )
                    Updater.set_impl(
                        composer,
                        currentCompositionLocalScope,
                        ComposeUiNode.Companion.SetResolvedCompositionLocals
                    )
                    Updater.set_impl(
                        composer,
                        hashCode,
                        ComposeUiNode.Companion.SetCompositeKeyHash
                    )
                    Updater.reconcile_impl(
                        composer,
                        ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    )
                    Updater.set_impl(
                        composer,
                        materializeModifier,
                        ComposeUiNode.Companion.SetModifier
                    )
                    // The main content is composed first, so it comes before the animated section
                    // in the column's child order.
                    composableLambdaImpl.invoke(composer, 0)
                    val enterTransition: EnterTransitionImpl = SearchBarKt.DockedEnterTransition
                    val exitTransition: ExitTransitionImpl = SearchBarKt.DockedExitTransition
                    // The animated section's content is remembered under a fixed key and built
                    // from the captured colors and the `f$2` content.
                    val content = Expect_jvmKt.rememberComposableLambda(
                        -1224554113,
                        `MainActivity$$ExternalSyntheticLambda23`(6, searchBarColors, function3),
                        composer
                    )
                    // The visibility argument is the constant `false`, so the section is shown
                    // only through the transitions, and its content is hidden while that value
                    // holds.
                    CrossfadeKt.AnimatedVisibility(
                        ColumnScopeInstance.INSTANCE,
                        false,
                        null,
                        enterTransition,
                        exitTransition,
                        null,
                        content,
                        composer,
                        1600518,
                        18
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Emits a multi-content layout that measures two content slots with a segmented-button
            // policy, which animates through a remembered coroutine scope.
            8 -> {
                val function24 = `f$2` as Function2<*, *, *>
                val composableLambdaImpl = `f$0` as ComposableLambdaImpl
                val animationSpec = `f$1` as FiniteAnimationSpec<*>
                val composer4 = obj as GapComposer
                val intValue4 = obj2 as Int
                if (composer4.shouldExecute(
                        intValue4 and 1,
                        (intValue4 and 3) != 2
                    )
                ) {
                    // Three remembered slots are read in a fixed order: the scope, the segmented
                    // policy and the multi-content wrapper. The composer hands slots back by
                    // position, so the order must stay the same on every composition, or a slot
                    // would be cast to the wrong type.
                    var rememberedValue2 = composer4.rememberedValue()
                    if (rememberedValue2 === empty) {
                        rememberedValue2 = Updater.createCompositionCoroutineScope(
                            composer4
                        )
                        composer4.updateRememberedValue(rememberedValue2)
                    }
                    val coroutineScope =
                        rememberedValue2 as CoroutineScope
                    var rememberedValue3 = composer4.rememberedValue()
                    if (rememberedValue3 === empty) {
                        // The policy receives the scope and the animation spec only when it is
                        // first created; later compositions reuse it without rebuilding it from
                        // the current `animationSpec`.
                        rememberedValue3 =
                            SegmentedButtonContentMeasurePolicy(
                                coroutineScope,
                                animationSpec
                            )
                        composer4.updateRememberedValue(rememberedValue3)
                    }
                    val segmentedButtonContentMeasurePolicy2 =
                        rememberedValue3 as SegmentedButtonContentMeasurePolicy
                    val height =
                        OffsetKt.height(companion)
                    // The list order decides the slot order: `f$2` is the first content and `f$0`
                    // the second, matching the order in which the measure policy receives them.
                    val contents = listOf(function24, composableLambdaImpl)
                    // A new content wrapper is built on every composition from the two-item list.
                    // It is not remembered, unlike the measure policy.
                    val composableLambdaImpl2 =
                        ComposableLambdaImpl(
                            1271844412,
                            `PopupLayout$Content$4`(
                                contents,
                                4
                            ),
                            true
                        )
                    // Wraps the segmented policy in a multi-content policy, so it can measure each
                    // slot's children as a separate group.
                    var rememberedValue4 = composer4.rememberedValue()
                    if (rememberedValue4 === empty) {
                        rememberedValue4 =
                            MultiContentMeasurePolicyImpl(
                                segmentedButtonContentMeasurePolicy2
                            )
                        composer4.updateRememberedValue(rememberedValue4)
                    }
                    val multiContentMeasurePolicy =
                        rememberedValue4 as MeasurePolicy
                    val hashCode4 = composer4.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope4: PersistentCompositionLocalHashMap =
                        composer4.currentCompositionLocalScope()
                    val materializeModifier4 =
                        ZIndexModifierKt.materializeModifier(
                            composer4,
                            height
                        )
                    // This uses the same create-or-reuse node sequence as case 3, with the wrapped
                    // policy set as the measure policy.
                    composer4.startReusableNode()
                    if (composer4.inserting) {
                        composer4.createNode(ComposeUiNode.Companion.Constructor)
                    } else {
                        composer4.useNode()
                    }
                    Updater.set_impl(
                        composer4,
                        multiContentMeasurePolicy,
                        ComposeUiNode.Companion.SetMeasurePolicy
                    )
                    Updater.set_impl(
                        composer4,
                        currentCompositionLocalScope4,
                        ComposeUiNode.Companion.SetResolvedCompositionLocals
                    )
                    Updater.set_impl(
                        composer4,
                        hashCode4,
                        ComposeUiNode.Companion.SetCompositeKeyHash
                    )
                    Updater.reconcile_impl(
                        composer4,
                        ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    )
                    Updater.set_impl(
                        composer4,
                        materializeModifier4,
                        ComposeUiNode.Companion.SetModifier
                    )
                    composableLambdaImpl2.invoke(composer4, 0)
                    composer4.end(true)
                } else {
                    composer4.skipToGroupEnd()
                }
                return unit
            }
            // Forwards the lifecycle owner and the two callbacks to ObserveState, passing fixed
            // changed flags of 1.
            9 -> {
                ShapeUtilKt.ObserveState(
                    `f$0` as LifecycleOwner,
                    `f$1` as Function1<*, *>,
                    `f$2` as Function0<*>,
                    obj as Composer,
                    Updater.updateChangedFlags(1)
                )
                return unit
            }
            // Unlike the other cases, the arguments here are a message and a Boolean instead of a
            // composer and flags, and the result of the forwarded call is returned.
            10 -> return AgentScreenKt.`$r8$lambda$vtyLe_xvPIJqoEH_rktFGd59TmQ`(
                `f$0` as ClipboardManager,
                `f$1` as CoroutineScope,
                `f$2` as SnackbarHostState,
                obj as AgentMessage,
                obj2 as Boolean
            )
            11 -> return AgentDrawerKt.`$r8$lambda$_dWwHhP5wNa0JJUabixobh3CnV8`(
                `f$0` as Function1<*, *>,
                `f$1` as AgentSession,
                `f$2` as MutableState<*>,
                obj as Composer,
                obj2 as Int
            )
            12 -> return ContextPickerDialogKt.`$r8$lambda$lx5ngJRw8_JYIPPokfHTCQOFn_c`(
                `f$0` as MutableState<*>,
                `f$1` as List<*>,
                `f$2` as List<*>,
                obj as Composer,
                obj2 as Int
            )
            13 -> return MessageBubblesKt.`$r8$lambda$dK9DClNrB2hTaVEW_x97aR1l_J4`(
                `f$0` as ClipboardManager,
                `f$1` as String,
                `f$2` as Function0<*>,
                obj as Composer,
                obj2 as Int
            )
            // Reads `f$1` before `f$0`, matching the swapped storage done by the constructor that
            // fixes case 14.
            14 -> return WtaScaffoldKt.`$r8$lambda$uTfjkgbGwGN0OjRWg1J_X479LTE`(
                `f$1` as Function0<*>,
                `f$0` as ColorScheme,
                `f$2` as String,
                obj as Composer,
                obj2 as Int
            )
            // Forwards two strings and a content function along with the composer and its flags.
            15 -> {
                val function = `f$2` as Function2<*, *, *>
                return WtaScaffoldKt.`$r8$lambda$_nFuXwCX89frm53AgW2zbW2aPaA`(
                    `f$0` as String,
                    `f$1` as String,
                    function,
                    obj as Composer,
                    obj2 as Int
                )
            }
            else -> return WebViewSplashOverlayKt.`$r8$lambda$RQyRV1Fg2sSJERl0rOlzsX9YLsg`(
                `f$0` as Function1<*, *>,
                `f$1` as MutableState<*>,
                `f$2` as MutableState<*>,
                obj as Composer,
                obj2 as Int
            )
        }
    }

    /**
     * Stores the first two values and the function in call order under the given case number; the
     * Int before `classId` is not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, second: Any?, function: Function<*>?, unused: Int, classId: Int) {
        `$r8$classId` = classId
        `f$0` = first
        `f$1` = second
        `f$2` = function
    }

    /**
     * Stores all three values in call order, so whichever case is chosen must receive them in the
     * order its `invoke` branch casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, classId: Int) {
        `$r8$classId` = classId
        `f$0` = first
        `f$1` = second
        `f$2` = third
    }

    /**
     * Takes the function first but stores it in `f$2`, where cases such as 0, 6, 8 and 15 read it.
     */
    constructor(function: Function2<*, *, *>?, first: Any?, second: Any?, classId: Int) {
        `$r8$classId` = classId
        `f$2` = function
        `f$0` = first
        `f$1` = second
    }
}
