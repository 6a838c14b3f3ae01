/*
 * Bundles eight captured values and one call argument, and invoke sends them to one of five
 * targets chosen by classId. The targets are configureShellWebView with a WebView (0), an inline
 * checkbox drawing with a DrawScope (1), loadHtmlPreview with a Context (2),
 * onAutoStartInputChanged with a String (3) and onBackupFileSelected with a Uri (4). arg1, arg5
 * and arg6 are typed State, so every constructor places a State in those slots and reorders its
 * other arguments to fit. Each branch then passes the values in its constructor's original order.
 * The file-level Suppress lets the code use the internal CheckDrawingCache and
 * Transition.TransitionAnimationState types from Compose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.brimevo.ui.shell

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.compose.animation.core.Transition
import androidx.compose.material3.CheckDrawingCache
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.brimevo.core.backup.DataBackupManager
import com.brimevo.core.shell.ShellConfig
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.codepreview.loadHtmlPreview
import com.brimevo.ui.components.onAutoStartInputChanged
import com.brimevo.ui.components.onBackupFileSelected
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

/**
 * Shared one-argument callback with eight captured values; [classId] selects the target.
 */
class ShellScreenLambda40 private constructor(
    val classId: Int,
    val arg0: Any?,
    val arg1: State<*>,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: State<*>,
    val arg6: State<*>,
    val arg7: Any?,
) : (Any?) -> Any? {

    /**
     * Sets classId 1. The drawing branch treats arg0 as the fill color, arg2 as the border color,
     * arg1 as the check color, arg3 as the border stroke, arg7 as the check stroke, arg4 as the
     * path cache, arg5 as the progress and arg6 as the center shift.
     */
    constructor(
        state: State<*>,
        state1: State<*>,
        stroke: Stroke,
        state2: State<*>,
        state3: Transition<*>.TransitionAnimationState<*, *>,
        state4: Transition<*>.TransitionAnimationState<*, *>,
        stroke1: Stroke,
        cache: CheckDrawingCache,
    ) : this(1, state, state2, state1, stroke, cache, state3, state4, stroke1)

    /**
     * Sets classId 2 and stores the two strings in arg2 and arg3, so state can take arg1. Branch 2
     * puts them back ahead of state.
     */
    constructor(
        impl: LifecycleCoroutineScopeImpl,
        s: String,
        s1: String,
        state: MutableState<*>,
        state1: MutableIntState,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
    ) : this(2, impl, state, s, s1, state1, state2, state3, state4)

    /**
     * Sets classId 3 and stores state1, state2 and state3 in the State-typed arg5 to arg7, and
     * state4 to state6 in arg2 to arg4. Branch 3 restores the order state, function, state1 …
     * state6.
     */
    constructor(
        function: Function1<*, *>,
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
        state5: MutableState<*>,
        state6: MutableState<*>,
    ) : this(3, function, state, state4, state5, state6, state1, state2, state3)

    constructor(
        function: Function1<*, *>,
        state: MutableState<*>,
        function1: Function1<*, *>,
        function2: Function1<*, *>,
        config: ShellConfig,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
    ) : this(0, function, state, function1, function2, config, state1, state2, state3)

    /**
     * Sets classId 4 and stores state in arg1 and context in arg4. Branch 4 passes scope, manager,
     * repository, state, state1, context, state2 and state3 in that order.
     */
    constructor(
        scope: CoroutineScope,
        manager: DataBackupManager,
        repository: WebAppRepository,
        state: MutableState<*>,
        state1: MutableState<*>,
        context: Context,
        state2: MutableState<*>,
        state3: MutableState<*>,
    ) : this(4, scope, state, manager, repository, context, state1, state2, state3)

    override fun invoke(p: Any?): Any? = when (classId) {
        0 -> configureShellWebView(arg0 as Function1<*, *>, arg1 as MutableState<*>, arg2 as Function1<*, *>, arg3 as Function1<*, *>, arg4 as ShellConfig, arg5 as MutableState<*>, arg6 as MutableState<*>, arg7 as MutableState<*>, p as WebView)

        1 -> run {
            // Draws the checkbox box, then the animated check mark on top of it
            val boxColor = arg0 as State<*>
            val borderColor = arg2 as State<*>
            val borderStroke = arg3 as Stroke
            val checkStroke = arg7 as Stroke
            val drawingCache = arg4 as CheckDrawingCache
            val scope = p as DrawScope
            val color1 = boxColor.value as Color
            val color2 = borderColor.value as Color
            // Converts the 2dp corner radius to pixels with the scope's density, so a density of
            // 2.0 gives 4px.
            val corner = with(scope) { 2.dp.toPx() }
            val strokeWidth = borderStroke.width
            val halfStrokeWidth = strokeWidth / 2.0f
            // Uses the width for both sides, so the box is always drawn square.
            val boxSize = scope.size.width
            // When the fill and border colors match, a single filled rect covers the whole box and
            // no separate border is drawn.
            if (color1 == color2) {
                scope.drawRoundRect(
                    color1,
                    size = Size(boxSize, boxSize),
                    cornerRadius = CornerRadius(corner),
                    style = Fill,
                )
            } else {
                // Insets the fill by the full stroke width and clamps its corner radius at zero.
                // For example, a box of 40, a stroke of 4 and a corner of 4 give a fill at (4,4)
                // with size 32 and radius 0.
                scope.drawRoundRect(
                    color1,
                    topLeft = Offset(strokeWidth, strokeWidth),
                    size = Size(boxSize - strokeWidth * 2.0f, boxSize - strokeWidth * 2.0f),
                    cornerRadius = CornerRadius(max(0.0f, corner - strokeWidth)),
                    style = Fill,
                )
                // Insets the stroked rect by half the stroke, so the stroke's outer edge meets the
                // box edge. With a stroke of 4 this gives topLeft 2, size 36 and corner 2.
                scope.drawRoundRect(
                    color2,
                    topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
                    size = Size(boxSize - strokeWidth, boxSize - strokeWidth),
                    cornerRadius = CornerRadius(corner - halfStrokeWidth),
                    style = borderStroke,
                )
            }
            val color3 = arg1.value as Color
            // progress is the fraction of the check path to draw. centerShift moves the check's
            // points toward the vertical center.
            val progress = (arg5.value as Number).toFloat()
            val centerShift = (arg6.value as Number).toFloat()
            val width = scope.size.width
            // At a shift of 0 the check runs (0.2,0.5)→(0.4,0.7)→(0.8,0.3) in units of width. At a
            // shift of 1 it flattens to a horizontal dash along y 0.5. y1 is used as the middle
            // point's x coordinate.
            val y1 = lerp(0.4f, 0.5f, centerShift)
            val y2 = lerp(0.7f, 0.5f, centerShift)
            val y3 = lerp(0.5f, 0.5f, centerShift)
            val y4 = lerp(0.3f, 0.5f, centerShift)
            // Rewinds the cached path before rebuilding it, so points from earlier frames do not
            // pile up and no new Path is allocated.
            drawingCache.checkPath.rewind()
            val path1 = drawingCache.checkPath
            path1.moveTo(0.2f * width, y3 * width)
            path1.lineTo(y1 * width, y2 * width)
            path1.lineTo(0.8f * width, width * y4)
            val measure = drawingCache.pathMeasure
            // Passing false keeps the path open, so its length covers only the two strokes of the
            // check.
            measure.setPath(path1, false)
            val path2 = drawingCache.pathToDraw
            // getSegment adds to its destination, so pathToDraw must be cleared first.
            path2.rewind()
            // For a width of 40, the strokes measure about 11.3 and 22.6, for a total of 33.9. A
            // progress of 0.5 draws about 17, ending partway up the second stroke.
            measure.getSegment(0.0f, measure.length * progress, path2)
            scope.drawPath(drawingCache.pathToDraw, color3, style = checkStroke)
            Unit
        }

        2 -> loadHtmlPreview(arg0 as LifecycleCoroutineScope, arg2 as String, arg3 as String, arg1 as MutableState<*>, arg4 as MutableIntState, arg5 as MutableState<*>, arg6 as MutableState<*>, arg7 as MutableState<*>, p as Context)

        3 -> onAutoStartInputChanged(arg1 as MutableState<*>, arg0 as Function1<*, *>, arg5 as MutableState<*>, arg6 as MutableState<*>, arg7 as MutableState<*>, arg2 as MutableState<*>, arg3 as MutableState<*>, arg4 as MutableState<*>, p as String)

        else -> onBackupFileSelected(arg0 as CoroutineScope, arg2 as DataBackupManager, arg3 as WebAppRepository, arg1 as MutableState<*>, arg5 as MutableState<*>, arg4 as Context, arg6 as MutableState<*>, arg7 as MutableState<*>, p as Uri)
    }
}
