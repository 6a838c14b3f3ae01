/*
 * Bundles seven unrelated one-argument callbacks into one function object that holds up to five
 * captured values and dispatches on classId. The two typed constructors fix classId at 0 or 3. The
 * generic constructor takes classId from its last argument and stores its fourth and fifth values
 * swapped. The branches that read them undo the swap, so targets receive the values in constructor
 * order. The branches cover lazy list content, mouse-wheel delta accumulation, text cursor
 * drawing, IME request setup and WebView setup for other screens.
 */
package com.brimevo.ui.agent

import android.content.Context
import android.graphics.Paint
import android.webkit.WebView

import androidx.compose.foundation.gestures.ForEachGestureKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.node.HitTestResultKt
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp

import com.brimevo.core.floatingwindow.FloatingWindowService
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.DownloadLocationMode
import com.brimevo.ui.codepreview.HtmlPreviewActivityKt
import com.brimevo.ui.webview.WebViewActivityKt

import java.text.SimpleDateFormat

import kotlin.jvm.internal.Ref

/**
 * One-argument callback holding five captured values; [classId] selects how they are used.
 * first..fifth are stored in capture order of the five-list constructor.
 */
class AgentScreenCallbacks private constructor(
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?
) : (Any?) -> Any? {
    /**
     * Stores its five arguments in order, which is the order branch 0 reads them.
     */
    constructor(list: List<PortMessage>, list1: List<Route>, function: (Long) -> Unit, function1: () -> Unit, function2: (Dp) -> Unit) : this(0, list, list1, function, function1, function2)
    /**
     * Puts the ImeAction callback in third, the edit-command lambda in fourth and the options in
     * fifth, exactly where branch 3 reads them.
     */
    constructor(value: TextFieldValue, adapter: AndroidLegacyPlatformTextInputServiceAdapter, options: ImeOptions, lambda: (List<EditCommand>) -> Unit, function: (ImeAction) -> Unit) : this(3, value, adapter, function, lambda, options)
    /**
     * Accepts any classId, and values outside 0..5 fall to the WebView effect branch. o3 is stored
     * in fifth and o4 in fourth.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int) : this(i, o, o1, o2, o4, o3)

    /**
     * The type of o depends on classId and is cast without checks, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        return when (classId) {
            // o is the LazyListScope receiver that the message and route lists are emitted into.
            0 -> AgentScreenKt.lazyListItems(first as List<PortMessage>, second as List<Route>, third as (Long) -> Unit, fourth as () -> Unit, fifth as (Dp) -> Unit, o as LazyListScope)
            1 -> {
                // Built through the generic constructor, this branch expects the wheel logic, the
                // delta ref, the float ref, the ScrollingLogic and the boolean ref as its five
                // arguments, in that order.
                val logic = first as MouseWheelScrollingLogic
                val ref = second as Ref.ObjectRef<MouseWheelScrollingLogic.MouseWheelScrollDelta>
                val ref1 = third as Ref.FloatRef
                val logic1 = fifth as ScrollingLogic
                val ref2 = fourth as Ref.BooleanRef
                val floatValue = o as Float
                // A null result means no wheel delta was available; then no ref is touched and the
                // branch returns false.
                val delta = MouseWheelScrollingLogic.sumOrNull(logic.channel)
                if (delta != null) {
                    // The packed delta value holds x in its high 32 bits and y in its low 32 bits.
                    // Each half feeds its own one-dimensional tracker with the delta's timestamp.
                    val velocityTracker = logic.velocityTracker
                    (velocityTracker.mCardBackground as VelocityTracker1D).addDataPoint(Float.fromBits((delta.value shr 32).toInt()), delta.timeMillis)
                    (velocityTracker.`this$0` as VelocityTracker1D).addDataPoint(Float.fromBits((delta.value and 4294967295L).toInt()), delta.timeMillis)
                    // Adds to the running total, so ref1 below reflects every delta summed so far,
                    // not only the latest one.
                    ref.element = ref.element.plus(delta)
                    // Reverses the total for the scroll direction when required, then reduces it
                    // to a single value along the scroll axis.
                    ref1.element = logic1.toSingleAxisDeltaFromAngle_k_4lQ0M(logic1.reverseIfNeeded_MK_Hz9U(ref.element.value))
                    // Becomes true only when the accumulated axis value minus the passed float is
                    // not a low scrolling delta.
                    ref2.element = ForEachGestureKt.`_access$isLowScrollingDelta`(ref1.element - floatValue).not()
                }
                // Tells the caller whether a delta was consumed in this call.
                delta != null
            }
            2 -> {
                // Draws a text cursor. fourth holds an optional Brush and fifth the text field
                // state.
                val state = first as CursorAnimationState
                val mapping = second as OffsetMapping
                val value = third as TextFieldValue
                val state1 = fifth as LegacyTextFieldState
                val brush = fourth as Brush?
                val scope = o as LayoutNodeDrawScope
                // Content is drawn first so the cursor line lands on top of it.
                scope.drawContent()
                val canvasDrawScope = scope.canvasDrawScope
                val floatValue = (state.`cursorAlpha$delegate` as SnapshotMutableFloatStateImpl).floatValue
                // With zero cursor alpha only the content is drawn.
                if (floatValue == 0f) {
                    Unit
                } else {
                    val selection = value.selection
                    // The high 32 bits of the packed selection are its start offset. It is mapped
                    // into the transformed text before the layout is asked for the cursor rect.
                    val proxy = mapping.originalToTransformed((selection shr 32).toInt())
                    // With no layout result, the cursor falls back to an empty rect at the origin.
                    val cursorRect = state1.getLayoutResult()?.value?.getCursorRect(proxy) ?: Rect(0f, 0f, 0f, 0f)
                    // The stroke width is 2 dp in pixels, floored and never below 1. At 2.625
                    // pixels per dp that gives floor(5.25) = 5.
                    var f2 = Math.floor(scope.toPx_0680j_4(2f).toDouble()).toFloat()
                    val f5 = if (f2 < 1f) 1f else f2
                    // Keep the cursor line inside the drawing area horizontally
                    val f = cursorRect.left + f5 / 2f
                    // The right bound is the canvas width (high 32 bits of the packed size) minus
                    // half the stroke. The centre is clamped into [w/2, width - w/2]. With w = 5,
                    // width 100 and left 98, a centre of 100.5 becomes 97.5.
                    val f4 = Float.fromBits((canvasDrawScope.getSize_NH_jbRc() shr 32).toInt()) - f5 / 2f
                    var f3 = if (f > f4) f4 else f
                    if (f3 < (f5 / 2f)) {
                        f3 = f5 / 2f
                    }
                    // Snap to the pixel grid: odd stroke widths are centered on half pixels
                    val f6 = if (f5.toInt() % 2 == 1) Math.floor(f3.toDouble()).toFloat() + 0.5f else Math.rint(f3.toDouble()).toFloat()
                    // After snapping, a centre of 2.8 becomes 2.5 for a 5 px stroke and 3.0 for a
                    // 4 px stroke. That x is packed into the high 32 bits with the rect's top
                    // here, and its bottom next, in the low 32 bits, forming the two end points.
                    val long = (java.lang.Float.floatToRawIntBits(f6).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(cursorRect.top).toLong() and 4294967295L)
                    val long2 = (java.lang.Float.floatToRawIntBits(f6).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(cursorRect.bottom).toLong() and 4294967295L)
                    // The stroke paint is cached on the draw scope and created lazily with style
                    // 1, so it may carry settings from earlier use; each property below is
                    // therefore reapplied.
                    val canvas = canvasDrawScope.drawParams.canvas
                    var spVar = canvasDrawScope.strokePaint
                    if (spVar == null) {
                        spVar = BrushKt.Paint()
                        spVar.setStyle_k9PVt8s(1)
                        canvasDrawScope.strokePaint = spVar
                    }
                    val nativePaint = spVar.internalPaint as Paint
                    // With a brush, the brush applies itself with the cursor alpha and canvas
                    // size. Otherwise only the alpha is set, and only when it differs from the
                    // paint's current alpha.
                    if (brush != null) {
                        brush.applyTo_Pq9zytI(floatValue, canvasDrawScope.getSize_NH_jbRc(), spVar)
                    }
                    else if (nativePaint.getAlpha() / 255.0f != floatValue) {
                        spVar.setAlpha(floatValue)
                    }
                    // Each remaining property is compared first and set only when it differs from
                    // its fixed value, so an already matching paint is left as it is.
                    if (spVar.internalColorFilter as ColorFilter? != null) {
                        spVar.setColorFilter(null)
                    }
                    if (spVar._blendMode != 3) {
                        spVar.setBlendMode_s9anfk8(3)
                    }
                    if (nativePaint.getStrokeWidth() != f5) {
                        spVar.setStrokeWidth(f5)
                    }
                    if (nativePaint.getStrokeMiter() != 4f) {
                        nativePaint.setStrokeMiter(4f)
                    }
                    if (spVar.getStrokeCap_KaPHkGw() != 0) {
                        spVar.setStrokeCap_BeK7IIE(0)
                    }
                    if (spVar.getStrokeJoin_LxFBmk8() != 0) {
                        spVar.setStrokeJoin_Ww9F2mQ(0)
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        spVar.setFilterQuality_vDHp3xo(1)
                    }
                    // Draws a vertical line from the cursor rect's top to its bottom at the
                    // snapped x.
                    canvas.drawLine_Wko1d7g(long, long2, spVar)
                }
                Unit
            }
            3 -> {
                // Fills the IME request o from the captured field value, options and callbacks.
                val value = first as TextFieldValue
                val adapter = second as AndroidLegacyPlatformTextInputServiceAdapter
                val options = fifth as ImeOptions
                val lambda = fourth as (List<EditCommand>) -> Unit
                val function = third as (ImeAction) -> Unit
                val request = o as LegacyTextInputMethodRequest
                // When the adapter has no text input modifier node, the field state, selection
                // manager and view configuration are all set to null.
                val textInputModifierNode = adapter.textInputModifierNode
                request.state = value
                request.imeOptions = options
                request.onEditCommand = lambda
                request.onImeActionPerformed = function
                request.legacyTextFieldState = if (textInputModifierNode == null) null else textInputModifierNode.legacyTextFieldState
                request.textFieldSelectionManager = if (textInputModifierNode == null) null else textInputModifierNode.textFieldSelectionManager
                // The view configuration is the LocalViewConfiguration composition local as seen
                // from the modifier node.
                request.viewConfiguration = if (textInputModifierNode == null) null else HitTestResultKt.currentValueOf(textInputModifierNode, CompositionLocalsKt.LocalViewConfiguration) as ViewConfiguration?
                Unit
            }
            // Branches 4, 5 and the default read fifth before fourth, undoing the generic
            // constructor's swap. Each target gets the values in the order they were passed in,
            // followed by o.
            4 -> FloatingWindowService.webViewCallback(first as ShellConfig, second as FloatingWindowService, third as DownloadLocationMode, fifth as String, fourth as String, o as WebView)
            5 -> HtmlPreviewActivityKt.previewItems(first as List<PreviewRecord>, second as SimpleDateFormat, third as ClipboardManager, fifth as Context, fourth as MutableState<Boolean>, o as LazyListScope)
            else -> WebViewActivityKt.webViewEffect(first as Context, second as WebViewManager, third as MutableState<Boolean>, fifth as MutableState<Boolean>, fourth as MutableState<String?>, o as DisposableEffectScope)
        }
    }
}
