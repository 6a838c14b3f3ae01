/*
 * Defines a zero-argument function object that holds a numeric selector and three untyped values,
 * and runs one action chosen by that selector when invoked. The constructors only store values;
 * all the work happens in invoke, which casts the stored values to the types its branch expects.
 * Some branches work directly on Compose scrolling, bring-into-view, sheet, time picker, tooltip,
 * composer and slot-table state. The remaining branches pass the three values, sometimes in a
 * different order, to UI handler functions. The value a branch returns becomes the result of
 * invoke.
 */
package com.brimevo.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.`ModalBottomSheetKt$ModalBottomSheet$3$1`
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.selectorPos
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.runtime.DerivedSnapshotState
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.buildTrace
import androidx.lifecycle.`StateViewModelFactory$addHandle$1`

import coil.disk.`DiskLruCache$launchCleanup$1`

import com.google.firebase.messaging.`MessagingAnalytics$$ExternalSyntheticLambda0`
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.plugin.PluginHostState
import com.brimevo.core.plugin.PluginSession
import com.brimevo.core.webview.WebViewManager
import com.brimevo.ui.agent.AgentViewModel
import com.brimevo.ui.agent.components.copyMessageText
import com.brimevo.ui.agent.components.onPreviewFileClick
import com.brimevo.ui.agent.components.onSaveAsAppConfirm
import com.brimevo.ui.agent.components.updatePreviewState
import com.brimevo.ui.agent.onAgentDrawerAction
import com.brimevo.ui.codepreview.copyHtmlSource
import com.brimevo.ui.codepreview.onHtmlPreviewAction
import com.brimevo.ui.design.onAnimatedViewAction
import com.brimevo.ui.plugin.onPluginEntryAction
import com.brimevo.ui.plugin.onPluginEntryStateChange
import com.brimevo.ui.plugin.onPluginStateChange
import com.brimevo.ui.theme.AnimationSettings
import com.brimevo.ui.webview.onSplashOverlayAction
import com.brimevo.ui.webview.onWebViewActivityAction
import com.brimevo.ui.webview.onWebViewContextAction
import com.brimevo.ui.webview.onWebViewStateChange
import com.brimevo.ui.webview.onWebViewUrlAction

import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.webrtc.EglBase14Impl

/**
 * Runs one of several captured actions, chosen by [classId], with up to three captured values.
 */
class MainActivityExternalSyntheticLambda22 : () -> Any? {
    /**
     * Chooses the branch in invoke; values other than 0 to 27, including negative ones, all fall
     * through to the final else branch.
     */
    val classId: Int
    /**
     * The three value fields are untyped, so a value of the wrong type only fails with
     * ClassCastException when invoke casts it, not at construction.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(scope: CoroutineScope, model: AgentViewModel, state: DrawerState) {
        // Stores the scope in second and the model in first, which matches the order that branch
        // 13 reads them back.
        classId = 13
        second = scope
        first = model
        third = state
    }

    // The fourth value is not kept.
    constructor(first: Any?, second: Any?, third: Any?, extra: Any?, classId: Int) {
        // No constructor validates classId or the stored values against the branch they will be
        // used with.
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Generic casts check only the outer type, so a MutableState<Boolean> cast passes even if the
     * state holds a different type; the mismatch shows up later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (classId) {
            // Passes the activity, scope and prefs to the handler and returns its result
            // unchanged.
            0 -> MainActivity.handleOnboarding(first as MainActivity, second as CoroutineScope, third as OnboardingPrefs)
            1 -> {
                val contentInViewNode = first as ContentInViewNode
                val updatableAnimationState = second as UpdatableAnimationState
                val bringIntoViewSpec = third as BringIntoViewSpec
                // Requests are read from the end of the vector, so the most recently added one is
                // handled first.
                val bringIntoViewRequests = contentInViewNode.bringIntoViewRequests
                // Each pass settles at most one request and stops at the first request whose
                // bounds are known but not fully visible.
                while (true) {
                    val mutableVector = bringIntoViewRequests.beyondBoundsItems
                    var size = mutableVector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        `MessagingAnalytics$$ExternalSyntheticLambda0`.m("MutableVector is empty.")
                        return null
                    }
                    // size now indexes the last element, for example 2 when the vector holds three
                    // requests.
                    size--
                    val rect = (mutableVector.content[size] as ContentInViewNode.Request).currentBounds.invoke()
                    // A null bounds result does not stop the loop, so a request without bounds is
                    // resumed as if it were already visible.
                    if (if (rect == null) false else !contentInViewNode.isMaxVisible(rect)) {
                        break
                    }
                    // The vector is read again, and the same last request is removed and its
                    // waiting continuation resumed with success.
                    val mutableVector2 = bringIntoViewRequests.beyondBoundsItems
                    (mutableVector2.removeAt(mutableVector2.size - 1) as ContentInViewNode.Request).continuation
                        .resumeWith(Result.success(Unit))
                }
                // Focus tracking is turned off only once the focused rect is known and fully
                // visible; a null rect leaves the flag set.
                if (contentInViewNode.trackingFocusedChild) {
                    val rect2 = contentInViewNode.getFocusedRect.invoke()
                    if (rect2 != null && contentInViewNode.isMaxVisible(rect2)) {
                        contentInViewNode.trackingFocusedChild = false
                    }
                }
                // Whatever requests remain decide the new scroll delta written into the animation
                // state; the branch returns Unit.
                updatableAnimationState.value = contentInViewNode.calculateScrollDelta(bringIntoViewSpec, 0L)
                Unit
            }
            2 -> {
                val derivedSnapshotState = first as DerivedSnapshotState<*>
                val lazyListState = second as LazyListState
                val lazyItemScopeImpl = third as LazyItemScopeImpl
                // Reading the derived state's value supplies the current interval content used by
                // both the interval list and the provider.
                val content = derivedSnapshotState.value as LazyListIntervalContent
                // The interval list is built around the scroll position's nearest range, so it
                // covers the items around the current position.
                val intervalList = MutableIntervalList(lazyListState.scrollPosition.nearestRangeState.value as IntRange, content)
                LazyListItemProviderImpl(lazyListState, content, lazyItemScopeImpl, intervalList)
            }
            3 -> {
                val state = first as MutableState<*>
                val state2 = second as MutableState<*>
                // The item count comes from calling this function; toInt truncates, so a Long such
                // as 5L becomes 5.
                val function0 = third as () -> Any?
                PagerLayoutIntervalContent(
                    state.value as Function4<Any?, Any?, Any?, Any?, Unit>,
                    state2.value as Function1<Any?, Any?>,
                    (function0.invoke() as Number).toInt()
                )
            }
            4 -> {
                val bringIntoViewResponderNode = first as BringIntoViewResponderNode
                var rect: Rect? = null
                // A null local rect makes the branch return null without touching the responder.
                val bringIntoViewLocalRect = BringIntoViewResponderNode.`bringIntoView$localRect`(
                    bringIntoViewResponderNode,
                    second as NodeCoordinator,
                    third as `StateViewModelFactory$addHandle$1`
                )
                if (bringIntoViewLocalRect != null) {
                    val responder = bringIntoViewResponderNode.responder
                    // A viewport size of (-1, -1) is treated as not yet placed, and the branch
                    // throws instead of computing an offset.
                    if (responder.viewportSize == IntSize(-1, -1)) {
                        throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The rect is shifted by the negated relocation offset, so an offset of (0,
                    // 40) moves it 40 pixels up.
                    rect = bringIntoViewLocalRect.translate(
                        -responder.relocationOffset(bringIntoViewLocalRect, responder.getViewportSizeOrZero(), 0L)
                    )
                }
                rect
            }
            5 -> {
                val sheetState = first as SheetState
                val coroutineScope = second as CoroutineScope
                val sheetState2 = third as SheetState
                // The expand coroutine is launched on the third sheet state only when the first
                // state accepts the Expanded value.
                if (sheetState.confirmValueChange(SheetValue.Expanded)) {
                    coroutineScope.launch(
                        block = `ModalBottomSheetKt$ModalBottomSheet$3$1`(sheetState2, null, 8) as suspend CoroutineScope.() -> Unit
                    )
                }
                // Returns true whether or not the change was accepted.
                true
            }
            6 -> {
                // Only the two motion specs are replaced; the branch launches nothing.
                val sheetState3 = first as SheetState
                sheetState3.showMotionSpec = second as FiniteAnimationSpec<Float>
                sheetState3.hideMotionSpec = third as FiniteAnimationSpec<Float>
                Unit
            }
            7 -> {
                val analogTimePickerState = first as AnalogTimePickerState
                val density = second as Density
                val bounds = third as MutableState<*>
                val selectorPos = analogTimePickerState.selectorPos
                // The selector position is converted to pixels with the density, so at density 2 a
                // position of (10dp, 20dp) becomes (20px, 40px) before the bounds test.
                val x = density.toPx(selectorPos.x)
                val y = density.toPx(selectorPos.y)
                (bounds.value as Rect).contains(Offset(x, y))
            }
            8 -> {
                val tooltipStateImpl = first as TooltipStateImpl
                val coroutineScope2 = second as CoroutineScope
                val mutableState = third as MutableState<Boolean>
                // When the tooltip is not visible, nothing is launched and the flag keeps its
                // value.
                if (tooltipStateImpl.isVisible) {
                    coroutineScope2.launch(
                        block = `DiskLruCache$launchCleanup$1`(tooltipStateImpl, null, 2) as suspend CoroutineScope.() -> Unit
                    )
                    // The flag is cleared right after the launch call and does not wait for the
                    // launched coroutine.
                    mutableState.value = false
                }
                Unit
            }
            9 -> {
                val gapComposer = first as GapComposer
                val changeList = second as ChangeList
                val slotReader = third as SlotReader
                // The writer's current change list is saved so the outermost handler can put it
                // back.
                val composerChangeListWriter = gapComposer.changeListWriter
                val changeList2 = composerChangeListWriter.changeList
                // Always throws; the swapped composer state is restored on the way out.
                try {
                    // The state is swapped in layers (change list, then reader, overrides and
                    // provider updates, then implicitRootStart), and the nested handlers undo them
                    // in reverse order.
                    composerChangeListWriter.changeList = changeList
                    val previousReader = gapComposer.reader
                    val nodeCountOverrides = gapComposer.nodeCountOverrides
                    val providerUpdates = gapComposer.providerUpdates
                    // Overrides and provider updates are cleared before the reader is replaced;
                    // the saved values are restored in the middle handler.
                    gapComposer.nodeCountOverrides = null
                    gapComposer.providerUpdates = null
                    try {
                        gapComposer.reader = slotReader
                        val implicitRootStart = composerChangeListWriter.implicitRootStart
                        try {
                            composerChangeListWriter.implicitRootStart = false
                            throw NullPointerException()
                        } catch (e: Throwable) {
                            composerChangeListWriter.implicitRootStart = implicitRootStart
                            throw e
                        }
                    } catch (e: Throwable) {
                        gapComposer.reader = previousReader
                        gapComposer.nodeCountOverrides = nodeCountOverrides
                        gapComposer.providerUpdates = providerUpdates
                        throw e
                    }
                } catch (e: Throwable) {
                    // The original change list is restored last, after the inner handlers have
                    // reset the reader and the root flag.
                    composerChangeListWriter.changeList = changeList2
                    throw e
                }
            }
            10 -> {
                // A null anchor leaves the writer at its current group.
                val gapAnchor = first as GapAnchor?
                val slotWriter = second as SlotWriter
                val operationErrorContext = third as OperationErrorContext
                if (gapAnchor != null) {
                    // Moves the writer by the distance to the anchor; for example, an anchor at
                    // index 12 with the current group at 5 gives advanceBy(7).
                    slotWriter.advanceBy(slotWriter.anchorIndex(gapAnchor) - slotWriter.currentGroup)
                }
                // The slot trace starts at the group the writer now points to, which is the
                // anchor's group when an anchor was given.
                val trace = buildTrace(slotWriter, null, slotWriter.currentGroup, null)
                val composeStackTraceFrame = trace.lastOrNull()
                // The group offset is null when the trace is empty or its last frame has none, and
                // the error context then builds its trace without an offset.
                val groupOffset = composeStackTraceFrame?.groupOffset
                var buildStackTrace = operationErrorContext.buildStackTrace(groupOffset)
                // With an offset, the first frame is moved to the end and rebuilt with that offset
                // and no other data; [A, B, C] with offset 4 becomes [B, C, A'].
                if (groupOffset != null && buildStackTrace.isNotEmpty()) {
                    val frame = buildStackTrace.first()
                    val drop = buildStackTrace.drop(1)
                    val groupKey = frame.groupKey
                    buildStackTrace = drop + listOf(ComposeStackTraceFrame(groupKey, null, groupOffset))
                }
                // The operation frames come before the slot trace frames, and the context's
                // source-information flag is carried into the result.
                ComposeStackTrace(buildStackTrace + trace, operationErrorContext.sourceInformationEnabled)
            }
            11 -> {
                val awaiter = first as AwaiterQueue.Awaiter
                val eglConnection = second as EglBase14Impl.EglConnection
                val intRef = third as Ref.IntRef
                // The awaiter is cancelled before the counter is updated.
                awaiter.cancel()
                // The connection's field is used as an AtomicInteger, which gives the get and
                // compareAndSet calls below.
                val eglConfig: AtomicInteger = eglConnection.eglConfig as AtomicInt
                val element = intRef.element
                var current: Int
                // The loop retries until compareAndSet succeeds, so a concurrent write between the
                // read and the swap only causes another pass.
                do {
                    current = eglConfig.get()
                } while (!eglConfig.compareAndSet(current, if (((current ushr 27) and 0xf) == element) current - 1 else current))
                Unit
            }
            // From here on, each branch casts the stored values and returns the result of a single
            // handler call.
            12 -> WebViewManager.handleWebView(first as Ref.BooleanRef, second as WebViewManager, third as WebView)
            // The scope is read from second and the model from first, matching the typed
            // constructor.
            13 -> onAgentDrawerAction(second as CoroutineScope, first as AgentViewModel, third as DrawerState)
            // Passes the clipboard, the text and the callback in their stored order.
            14 -> copyMessageText(first as ClipboardManager, second as String, third as () -> Unit)
            // The first two values must be SnapshotMutableIntStateImpl instances; a
            // MutableIntState of another kind fails the cast.
            15 -> updatePreviewState(
                first as SnapshotMutableIntStateImpl,
                second as SnapshotMutableIntStateImpl,
                third as MutableIntState
            )
            16 -> onPreviewFileClick(
                first as (ProjectFileManager.FileInfo) -> Unit,
                second as ProjectFileManager.FileInfo,
                third as MutableState<*>
            )
            17 -> {
                val function2 = first as Function2<Any?, Any?, Unit>
                // The function is stored first but passed second, between the two states.
                onSaveAsAppConfirm(second as MutableState<*>, function2, third as MutableState<*>)
            }
            // Branches 16 to 26 pass their values in stored order, each cast to the type its
            // handler takes.
            18 -> onHtmlPreviewAction(first as String, second as RowScope, third as Context)
            19 -> copyHtmlSource(first as ClipboardManager, second as String, third as Context)
            20 -> onAnimatedViewAction(first as AnimationSettings, second as View, third as () -> Unit)
            21 -> onPluginEntryAction(first as PluginSession, second as PluginHostState.Entry, third as () -> Unit)
            22 -> onPluginStateChange(first as PluginSession, second as State<*>, third as MutableState<*>)
            23 -> onPluginEntryStateChange(first as PluginSession, second as PluginHostState.Entry, third as MutableState<*>)
            24 -> onWebViewContextAction(first as Context, second as MutableState<*>, third as MutableState<*>)
            25 -> onWebViewStateChange(first as MutableState<*>, second as MutableState<*>, third as MutableState<*>)
            26 -> onWebViewActivityAction(first as Activity, second as MutableState<*>, third as MutableIntState)
            27 -> {
                // The URL is stored first but passed last; the else branch that follows handles
                // every classId not matched above.
                val url = first as String
                onWebViewUrlAction(second as MutableState<*>, third as MutableState<*>, url)
            }
            else -> onSplashOverlayAction(first as Function1<Any?, Unit>, second as MutableState<*>, third as MutableState<*>)
        }
    }
}
