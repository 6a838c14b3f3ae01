/*
 * Implements a two-argument function object whose behaviour is chosen by lambdaId. Each instance
 * holds two captured values and a boolean. When invoke is called, it casts the captures to the
 * types its branch expects, then calls a composable or helper with the composer and change flags
 * passed in. Branches 1 and 3 forward to Material3 default components, branch 2 builds a row with
 * an icon and an animated text label, and branch 4 emits clock hour labels. Branches 0, 5 and the
 * default hand everything to functions in other classes; the constructors only store fields.
 */
package com.brimevo.ui.theme

import android.view.View
import androidx.compose.animation.CrossfadeKt
import androidx.compose.animation.`CrossfadeKt$Crossfade$3$1`
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.CardKt
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.tokens.ListTokens
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.unit.IntSize
import com.brimevo.core.appmodifier.AppModifyPayload
import com.brimevo.ui.design.WtaTransitionsKtExternalSyntheticLambda0
import com.brimevo.ui.shared.ScreenEdgePaddingKt
import com.brimevo.ui.splash.SplashLauncherActivity

class ThemeKtExternalSyntheticLambda9 : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke: 0 to 5 each have their own case, and any other value falls
     * through to the SplashLauncherActivity call.
     */
    @JvmField
    val lambdaId: Int

    /**
     * Cast in invoke to a type that depends on lambdaId, for example ExposedDropdownMenuDefaults
     * for 1 or AnalogTimePickerState for 4; a mismatched type throws ClassCastException only when
     * invoke runs.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val flag: Boolean

    /**
     * Second captured value, likewise cast per branch: a Modifier for 1, the text content for 2
     * and a FocusManager for 4.
     */
    @JvmField
    val secondCapture: Any?

    constructor(flag: Boolean, icon: Function2<*, *, *>, text: Function2<*, *, *>) {
        // This constructor always yields branch 2, whose invoke casts both captures to Function2
        // and reads flag as the expanded state.
        lambdaId = 2
        this.flag = flag
        firstCapture = icon
        secondCapture = text
    }

    constructor(firstCapture: Any?, flag: Boolean, secondCapture: Any?, lambdaId: Int) {
        // Both general constructors store their arguments unchanged, so the caller must pair
        // lambdaId with captures of matching types.
        this.lambdaId = lambdaId
        this.firstCapture = firstCapture
        this.flag = flag
        this.secondCapture = secondCapture
    }

    // The first argument is not used.
    constructor(ignored: Int, lambdaId: Int, firstCapture: Any?, secondCapture: Any?, flag: Boolean) {
        this.lambdaId = lambdaId
        this.firstCapture = firstCapture
        this.flag = flag
        this.secondCapture = secondCapture
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        val modifierCompanion = Modifier
        val unit = Unit
        when (lambdaId) {
            // Branch 0 returns whatever the delegate returns; the branches that build UI here
            // return Unit.
            0 -> return ThemeKt.`$r8$lambda$Io1MuPqftNH1irfvnFshvJihBP0`(
                firstCapture as Function3<*, *, *, *>, flag, secondCapture as State<*>,
                firstArg as Composer, secondArg as Int
            )
            1 -> {
                val defaults = firstCapture as ExposedDropdownMenuDefaults
                val modifier = secondCapture as Modifier
                val composer = firstArg as Composer
                // Passes flag as the expanded state; secondArg is not read in this branch, and the
                // flags come from updateChangedFlags(1) instead.
                defaults.TrailingIcon(flag, modifier, composer, Updater.updateChangedFlags(1))
                return unit
            }
            2 -> {
                val icon = firstCapture as Function2<Any?, Any?, Any?>
                val text = secondCapture as Function2<*, *, *>
                val changedFlags = secondArg as Int
                // For example, changedFlags 2 gives shouldRun false, which lets shouldExecute skip
                // the body and reach skipToGroupEnd; values 0 or 1 give true.
                val shouldRun = (changedFlags and 3) != 2
                val forceFlag = changedFlags and 1
                val composer = firstArg as GapComposer
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    val expanded = flag
                    // Expanded gives a min width of 80, 16 start and 20 end padding, and children
                    // arranged from the start; collapsed gives a min width of
                    // ListTokens.ContainerWidth, no padding and centred children.
                    val startPadding = if (expanded) 16.0f else 0.0f
                    val endPadding = if (expanded) 20.0f else 0.0f
                    val minWidth = if (expanded) 80.0f else ListTokens.ContainerWidth
                    val modifier = OffsetKt.`padding_qDBjuR0$default`(
                        SizeKt.`sizeIn_qDBjuR0$default`(modifierCompanion, minWidth, 0.0f, 0.0f, 14),
                        startPadding, 0.0f, endPadding, 0.0f, 10
                    )
                    val vertical = Alignment.CenterVertically
                    val policy = RowKt.rowMeasurePolicy(
                        if (expanded) OffsetKt.Start_2 else OffsetKt.Center,
                        vertical, composer, 48
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = ZIndexModifierKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Companion.Constructor_2
                    // The node must be started before the Updater calls below write its measure
                    // policy, locals, key hash and modifier; a new node is created only while
                    // inserting, otherwise the existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)
                    // The icon is emitted first, so it is the row's leading child; it receives 0
                    // as its change flags.
                    icon.invoke(composer, 0)

                    // Defaults mask 0xc: the spec and the alignment passed in are used as they are.
                    val fadeIn = EnterExitTransitionKt.`fadeIn$default`(
                        CardKt.value(MotionSchemeKeyTokens.DefaultEffects, composer), 2
                    )
                    var expandSpec: FiniteAnimationSpec<*> = CardKt.value(MotionSchemeKeyTokens.FastSpatial, composer)
                    val end = Alignment.End
                    val start = Alignment.Start
                    if ((0xc and 1) != 0) {
                        expandSpec = ArcSplineKt.`spring$default`(0.0f, 400.0f, 1, IntSize(4294967297L))
                    }
                    // Because 0xc and 2 is 0, expandFrom is start, which maps to CenterStart
                    // below; 0xc and 1 is also 0, so expandSpec keeps the FastSpatial value.
                    val expandFrom = if ((0xc and 2) != 0) end else start
                    val enterTransition = fadeIn.plus(
                        EnterExitTransitionKt.expandIn(
                            expandSpec,
                            if (expandFrom == start) Alignment.CenterStart
                            else if (expandFrom == end) Alignment.CenterEnd
                            else Alignment.Center,
                            `CrossfadeKt$Crossfade$3$1`(1, 13), true
                        )
                    )

                    // The exit mirrors the enter: a FastEffects fade combined with a shrink toward
                    // CenterStart, using the DefaultSpatial spec by the same mask arithmetic.
                    val fadeOut = EnterExitTransitionKt.`fadeOut$default`(
                        CardKt.value(MotionSchemeKeyTokens.FastEffects, composer), 2
                    )
                    var shrinkSpec: FiniteAnimationSpec<*> = CardKt.value(MotionSchemeKeyTokens.DefaultSpatial, composer)
                    val shrinkEnd = Alignment.End
                    val shrinkStart = Alignment.Start
                    if ((0xc and 1) != 0) {
                        shrinkSpec = ArcSplineKt.`spring$default`(0.0f, 400.0f, 1, IntSize(4294967297L))
                    }
                    val shrinkTowards = if ((2 and 0xc) != 0) shrinkEnd else shrinkStart
                    // Shows the text, wrapped in a remembered composable lambda, only while flag
                    // is true, so collapsing animates it out and leaves just the icon in the row.
                    CrossfadeKt.AnimatedVisibility(
                        expanded, null, enterTransition,
                        fadeOut.plus(
                            EnterExitTransitionKt.shrinkOut(
                                shrinkSpec,
                                if (shrinkTowards == shrinkStart) Alignment.CenterStart
                                else if (shrinkTowards == shrinkEnd) Alignment.CenterEnd
                                else Alignment.Center,
                                `CrossfadeKt$Crossfade$3$1`(1, 15), true
                            )
                        ),
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            -660008666, ThemeKtExternalSyntheticLambda0(text, 1), composer
                        ),
                        composer, 1572870
                    )
                    // Closes the row node opened by startReusableNode; it must come after every
                    // child, including the AnimatedVisibility.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val defaults = firstCapture as SegmentedButtonDefaults
                val icon = secondCapture as Function2<*, *, *>
                val composer = firstArg as Composer
                // Forwards the icon and flag to the defaults' Icon; as in branch 1, secondArg is
                // not read here.
                defaults.Icon(icon, flag, composer, Updater.updateChangedFlags(3073))
                return unit
            }
            4 -> {
                val state = firstCapture as AnalogTimePickerState
                val focusManager = secondCapture as FocusManager
                val changedFlags = secondArg as Int
                val hours = TimePickerKt.ExtraHours
                val shouldRun = (changedFlags and 3) != 2
                val forceFlag = 1 and changedFlags
                val composer = firstArg as GapComposer
                // If ExtraHours is empty, the loop body never runs and no ClockText is emitted.
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    val count = hours._size
                    for (index in 0 until count) {
                        val hour = hours.get(index)
                        // The semantics block is remembered per slot. It is rebuilt when changed
                        // reports a different index or when nothing is stored yet (Empty);
                        // otherwise the stored block is reused.
                        val changed = composer.changed(index)
                        var semanticsBlock = composer.rememberedValue()
                        if (changed || semanticsBlock == Composer.Companion.Empty) {
                            semanticsBlock = WtaTransitionsKtExternalSyntheticLambda0(index, 3)
                            composer.updateRememberedValue(semanticsBlock)
                        }
                        // Each hour gets its own ClockText with the shared state, focusManager and
                        // flag, plus a semantics modifier built from its index.
                        TimePickerKt.ClockText(
                            SemanticsModifierKt.semantics(modifierCompanion, false, semanticsBlock as Function1<*, *>),
                            state, hour, flag, focusManager, composer, 0
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Branch 5 and the default pass both captures, flag and both arguments straight to
            // another function and return its result.
            5 -> return ScreenEdgePaddingKt.`$r8$lambda$IoYQFPaZeJiPowaCp6a5T8yTKx4`(
                firstCapture as View, flag, secondCapture as MutableIntState,
                firstArg as View, secondArg as Int
            )
            else -> return SplashLauncherActivity.`$r8$lambda$uH7A4F1YWATcfabBnQsqjhQFT6w`(
                firstCapture as AppModifyPayload, flag,
                secondCapture as SplashLauncherActivity, firstArg as Composer, secondArg as Int
            )
        }
    }
}
