/*
 * Packs several two-argument callbacks into one Function2: each constructor stores up to six
 * captured values in the slots first to sixth, along with a classId, and invoke casts the slots
 * back and forwards them with its own two arguments to the function that classId selects. Most
 * branches treat p1 as a Composer and p2 as an Int of change flags, so they serve as composable
 * content. Case 2 instead takes two strings, and case 9 takes a WebAppSummary and an
 * AppPreviewSpec. Only case 1 builds its UI inline: a box that reports its position, wrapping a
 * keyed box whose graphics layer follows two animations, around tooltip content. A value must sit
 * in the slot its branch reads, or the cast in invoke throws.
 */
package com.brimevo.ui

import android.content.Context
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda7`
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda9`
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.brimevo.core.agent.llm.AnthropicProviderChatStream11
import com.brimevo.core.apkbuilder.BuildHistoryEntry
import com.brimevo.core.apkbuilder.BuildHistoryReader
import com.brimevo.core.frontend.FrontendProjectBuilder
import com.brimevo.core.linux.NodeProjectBuilder
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.core.webview.LongPressHandler
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.repository.ConfigTemplateStore
import com.brimevo.ui.components.LongPressMenuKt
import com.brimevo.ui.design.WtaScaffoldKt
import com.brimevo.ui.screens.AppPreviewSpec
import com.brimevo.ui.screens.BuildApkScreenKt
import com.brimevo.ui.screens.ConfigTemplateMenuButtonKt
import com.brimevo.ui.screens.CreateFrontendAppScreenKt
import com.brimevo.ui.screens.CreateOfflinePackScreenKt
import com.brimevo.ui.screens.HomeScreenKt
import com.brimevo.ui.screens.PortManagerScreenKt
import com.brimevo.ui.theme.ThemeRevealState
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

/**
 * Holds the captured values of several two-argument lambdas; [classId] selects which one [invoke] runs.
 */
class MainActivityExternalSyntheticLambda4 : Function2<Any?, Any?, Any?> {
    /**
     * Ids 0 to 10 each have their own branch; any other value, including negatives, falls through
     * to the else branch.
     */
    @JvmField val classId: Int
    /**
     * The six slots are untyped; what each one holds depends entirely on classId.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?

    constructor(
        service: WebsiteScreenshotService,
        scope: CoroutineScope,
        map: SnapshotStateMap<*, *>,
        model: MainViewModel,
        context: Context,
        otherMap: SnapshotStateMap<*, *>
    ) {
        // Fixed id 9 stores the scope in third and the first map in second, because case 9 reads
        // them back from exactly those slots.
        this.classId = 9
        this.first = service
        this.third = scope
        this.second = map
        this.fourth = model
        this.fifth = context
        this.sixth = otherMap
    }

    /**
     * Fixed id 1: the two animation states go to fifth and sixth, the key state to second, the
     * content to third and the tooltip scope to fourth. Case 1 reads the animation states back
     * only as State<*>.
     */
    constructor(
        positionState: MutableState<*>,
        firstAnimation: Transition<*>.TransitionAnimationState<*, *>,
        secondAnimation: Transition<*>.TransitionAnimationState<*, *>,
        keyState: State<*>,
        content: ComposableLambdaImpl,
        tooltipScope: TooltipScopeImpl
    ) {
        this.classId = 1
        this.first = positionState
        this.fifth = firstAnimation
        this.sixth = secondAnimation
        this.second = keyState
        this.third = content
        this.fourth = tooltipScope
    }

    /**
     * Slots are filled in parameter order, so the caller must pair the values with a classId whose
     * branch expects those types in those positions.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * The scope always lands in third, which matches cases 5, 9, 10 and else, since each of them
     * reads a CoroutineScope from third.
     */
    constructor(
        scope: CoroutineScope,
        first: Any?,
        second: Any?,
        fourth: Any?,
        fifth: MutableState<*>,
        sixth: Any?,
        classId: Int
    ) {
        this.classId = classId
        this.third = scope
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Fields are copied to locals once; each branch then casts them, so a slot holding the
        // wrong type fails with ClassCastException at the cast.
        val i = this.classId
        val sixth = this.sixth
        val fifth = this.fifth
        val fourth = this.fourth
        val second = this.second
        val first = this.first
        val third = this.third
        return when (i) {
            0 -> MainActivity.`onCreate$lambda$1$lambda$0`(first as ThemeRevealState, second as MainActivity, third as CoroutineScope, fourth as OnboardingPrefs, fifth as State<*>, sixth as State<*>, p1 as Composer, p2 as Int)
            1 -> {
                val positionState = first as MutableState<*>
                val firstAnimation = fifth as State<*>
                val secondAnimation = sixth as State<*>
                val keyState = second as State<*>
                val content = third as ComposableLambdaImpl
                val tooltipScope = fourth as TooltipScopeImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                // With changed = 2 the low two bits equal 2, so parametersChanged is false and the
                // composer may skip the body; with 0, 1 or 3 it is true.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(parametersChanged, flags)) {
                    // Outer box that reports its position
                    var onPositioned = gapComposer.rememberedValue()
                    val empty = Composer.Empty
                    if (onPositioned === empty) {
                        onPositioned = `TooltipKt$$ExternalSyntheticLambda7`(9, positionState)
                        gapComposer.updateRememberedValue(onPositioned)
                    }
                    val outerModifier = Modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
                    val alignment = Alignment.TopStart
                    // Both boxes use a TopStart alignment with propagateMinConstraints set to
                    // false, so children keep their own minimum size.
                    val outerPolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                    val outerKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val outerLocals = gapComposer.currentCompositionLocalScope()
                    val outerMaterialized = gapComposer.materializeModifier(outerModifier)
                    val constructor = ComposeUiNode.Constructor
                    // The node is created when the composer is inserting and reused otherwise; in
                    // both cases the Updater calls that follow must run before any child is
                    // emitted.
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(gapComposer).set(outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(gapComposer).set(outerLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(gapComposer).set(outerKeyHash, setKeyHash)
                    val onDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(gapComposer).reconcile(onDeactivated)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(gapComposer).set(outerMaterialized, setModifier)

                    // Inner box keyed by the state value, applying the animated graphics layer
                    gapComposer.startMovableGroup(-1350495383, (keyState.value as Number).toInt())
                    // A non-short-circuit or is used so that both changed() calls always run, and
                    // each animation state gets recorded in the slot table on every pass.
                    val animationChanged = gapComposer.changed(firstAnimation) or gapComposer.changed(secondAnimation)
                    var layerBlock = gapComposer.rememberedValue()
                    // The layer block is rebuilt when either animation object is a different
                    // instance, or when nothing has been remembered yet.
                    if (animationChanged || layerBlock === empty) {
                        layerBlock = `TooltipKt$$ExternalSyntheticLambda9`(firstAnimation, secondAnimation, 0)
                        gapComposer.updateRememberedValue(layerBlock)
                    }
                    val innerModifier = Modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                    val innerPolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                    val innerKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val innerLocals = gapComposer.currentCompositionLocalScope()
                    val innerMaterialized = gapComposer.materializeModifier(innerModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Updater<ComposeUiNode>(gapComposer).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(gapComposer).set(innerLocals, setLocals)
                    Updater<ComposeUiNode>(gapComposer).set(innerKeyHash, setKeyHash)
                    Updater<ComposeUiNode>(gapComposer).reconcile(onDeactivated)
                    Updater<ComposeUiNode>(gapComposer).set(innerMaterialized, setModifier)
                    // The tooltip content composes as the only child of the inner box, with the
                    // tooltip scope as its receiver.
                    content.invoke(tooltipScope, gapComposer, 6)
                    // Close the inner node, the movable group and the outer node
                    gapComposer.end(true)
                    // This false end closes the movable group rather than a node. The three ends
                    // must mirror the starts in reverse order, or the slot table becomes
                    // unbalanced.
                    gapComposer.end(false)
                    gapComposer.end(true)
                } else {
                    // When skipping, the whole group's previous output is kept unchanged,
                    // including both nodes and the remembered callbacks.
                    gapComposer.skipToGroupEnd()
                }
                // The branch yields Unit because invoke must return a value for Function2.
                Unit
            }
            // This is not a composable branch: p1 and p2 are both cast to String and forwarded
            // along with three maps, a producer scope and two refs.
            2 -> AnthropicProviderChatStream11.`AnthropicProviderChatStream$lambda$8`(first as HashMap<*, *>, second as HashMap<*, *>, third as LinkedHashMap<*, *>, fourth as ProducerScope<*>, fifth as Ref.BooleanRef, sixth as Ref.ObjectRef<*>, p1 as String, p2 as String)
            3 -> LongPressMenuKt.`LongPressMenu$lambda$14$lambda$13`(first as LongPressHandler.LongPressResult, second as Function1<*, *>, third as Function0<*>, fourth as Function1<*, *>, fifth as Function1<*, *>, sixth as Function1<*, *>, p1 as Composer, p2 as Int)
            4 -> WtaScaffoldKt.`ScaffoldSectionTopBar$lambda$0`(first as String, second as String, third as Function0<*>, fourth as Function3<*, *, *, *>, fifth as Function2<*, *, *>, sixth as TopAppBarScrollBehavior?, p1 as Composer, p2 as Int)
            5 -> BuildApkScreenKt.`BuildApkScreen$lambda$5`(third as CoroutineScope, first as BuildHistoryEntry, second as BuildHistoryReader, fourth as MutableIntState, fifth as MutableState<*>, sixth as MutableState<*>, p1 as Composer, p2 as Int)
            6 -> ConfigTemplateMenuButtonKt.`applyTemplate$lambda$4`(first as Context, second as ConfigTemplateStore.ConfigTemplate, third as MutableState<*>, fourth as MutableState<*>, fifth as MutableState<*>, sixth as MutableIntState, p1 as Composer, p2 as Int)
            7 -> CreateFrontendAppScreenKt.`CreateFrontendAppScreen$lambda$6`(first as FrontendProjectBuilder, second as NodeProjectBuilder, third as MutableState<*>, fourth as MutableState<*>, fifth as MutableState<*>, sixth as MutableState<*>, p1 as Composer, p2 as Int)
            8 -> CreateOfflinePackScreenKt.`CreateOfflinePackScreen$lambda$27`(first as MutableState<*>, second as MutableIntState, third as MutableState<*>, fourth as MutableIntState, fifth as MutableState<*>, sixth as MutableIntState, p1 as Composer, p2 as Int)
            // Reads first, third and second in the same layout the id-9 constructor writes them.
            9 -> HomeScreenKt.`WebAppCard$lambda$8`(first as WebsiteScreenshotService, third as CoroutineScope, second as SnapshotStateMap<*, *>, fourth as MainViewModel, fifth as Context, sixth as SnapshotStateMap<*, *>, p1 as WebAppSummary, p2 as AppPreviewSpec)
            10 -> {
                // The values are read in the slot layout of the constructor that places the scope
                // in third, with the view model in first and the context in second.
                val coroutineScope = third as CoroutineScope
                val mainViewModel = first as MainViewModel
                val context = second as Context
                val firstState = fourth as MutableState<*>
                val secondState = fifth as MutableState<*>
                val snackbarHostState = sixth as SnackbarHostState
                HomeScreenKt.`HomeScreen$lambda$15`(coroutineScope, mainViewModel, context, firstState, secondState, snackbarHostState, p1 as Composer, p2 as Int)
            }
            else -> PortManagerScreenKt.`PortManagerScreen$lambda$19`(third as CoroutineScope, first as Context, second as MutableState<*>, fourth as SnackbarHostState, fifth as MutableState<*>, sixth as MutableState<*>, p1 as Composer, p2 as Int)
        }
    }
}
