/*
 * Packs up to six captured values and an integer selector into one single-argument function, so
 * one class can serve as a save-URI handler, a rounded-border draw block, a box placement block,
 * lazy-list content builders and several picker callbacks. Each secondary constructor fixes the
 * selector and routes its parameters into the shared slots, and invoke casts the slots back in the
 * matching order before calling the chosen body with the incoming argument. The primary
 * constructor's slot order is first, second, fourth, fifth, sixth, third, so a positional call
 * fills third last.
 */
package com.brimevo.util

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.frontend.GitHubFetchResult
import com.brimevo.core.frontend.SampleProject
import com.brimevo.core.market.ModuleMarketRepository
import com.brimevo.core.plugin.PluginImporter
import com.brimevo.ui.screens.AboutScreenLambda22
import com.brimevo.ui.screens.aboutItemsContent
import com.brimevo.ui.screens.onCertificateSpecCreated
import com.brimevo.ui.screens.onGitHubFetched
import com.brimevo.ui.screens.onModuleSelected
import com.brimevo.ui.screens.onPluginUriPicked
import com.brimevo.ui.screens.onSampleProjectSelected
import com.brimevo.ui.screens.statsItemsContent

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min

import org.webrtc.EglBase14Impl

/**
 * Shared function object: [classId] selects which lambda body runs,
 * the six captured values are handed to that body.
 */
class DownloadHelperLambda(
    val first: Any?,
    val second: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val third: Any?,
    val classId: Int
) : (Any?) -> Any? {

    /**
     * Selector 9 has no branch of its own and reaches the else case; the lists and map land in
     * first, fourth and fifth, the text in second and the callbacks in sixth and third, which is
     * the order statsItemsContent receives them.
     */
    constructor(
        firstList: List<*>,
        secondList: List<*>,
        map: Map<*, *>,
        text: String,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>
    ) : this(firstList, text, secondList, map, firstCallback, secondCallback, 9)

    /**
     * Selector 0: the scope goes to third and the three later strings to fourth, fifth and sixth,
     * which is the order the save branch reads them back.
     */
    constructor(
        context: Context,
        text: String,
        secondText: String,
        thirdText: String,
        fourthText: String,
        scope: CoroutineScope
    ) : this(context, text, secondText, thirdText, fourthText, scope, 0)

    /**
     * Selector 7: the context is moved to first and the scope to third, whatever position they
     * take in this parameter list.
     */
    constructor(
        scope: CoroutineScope,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        repository: ModuleMarketRepository,
        snackbarHostState: SnackbarHostState,
        context: Context
    ) : this(context, firstState, secondState, repository, snackbarHostState, scope, 7)

    constructor(
        scope: CoroutineScope,
        firstState: MutableState<*>,
        importer: PluginImporter,
        context: Context,
        fileManager: ExtensionFileManager,
        secondState: MutableState<*>
    ) : this(context, firstState, importer, fileManager, secondState, scope, 8)

    /**
     * Shared layout for callers that pass their own selector, such as 4, 5 and 6: value goes to
     * first, the four states to second, fourth, fifth and sixth, and the scope to third; a
     * selector that does not match the value's type fails with ClassCastException only when invoke
     * runs.
     */
    constructor(
        scope: CoroutineScope,
        value: Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        classId: Int
    ) : this(value, firstState, secondState, thirdState, fourthState, scope, classId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any selector outside 0 to 8 runs the stats branch; the generic casts are unchecked, so
        // the slots must already hold what the chosen branch expects.
        return when (classId) {
            0 -> DownloadHelper.onSaveUriPicked(
                first as Context,
                second as String,
                third as CoroutineScope,
                fourth as String,
                fifth as String,
                sixth as String,
                arg as Uri
            )
            1 -> {
                val connection = first as EglBase14Impl.EglConnection
                val rect = second as RoundRect
                val cachedWidth = fourth as Ref.FloatRef
                val cachedPath = fifth as Ref.ObjectRef<Any?>
                val path = sixth as Path
                val brush = third as Brush
                val scope = arg as DrawScope
                val widthProvider = connection.eglDisplay as AboutScreenLambda22
                var width = widthProvider.f
                // Negative widths are clamped to zero, so the inset below never grows the inner
                // rectangle past the outer one.
                if (width < 0f) {
                    width = 0f
                }
                // A stroke wider than half the shape fills it completely, so no inner cut-out is needed
                val fillArea = 2f * width > min(abs(rect.width), abs(rect.height))
                // The path is rebuilt only when the width differs from the last draw; the two refs
                // keep the built path and its width between calls, so later frames with the same
                // width reuse it.
                if (cachedWidth.element != width) {
                    val androidPath = path as AndroidPath
                    androidPath.reset()
                    androidPath.addRoundRect(rect)
                    // Example: a 100 by 40 rect with width 10 gives 20, not over 40, so a rect
                    // inset by 10 on each side is cut out, leaving a 10-wide band; with width 25,
                    // 50 exceeds 40 and the whole rounded rect stays filled.
                    if (!fillArea) {
                        val innerPath = Path()
                        // Each corner radius is passed with the width to the shrink helper so the
                        // inner corners are derived from the outer ones.
                        innerPath.addRoundRect(
                            RoundRect(
                                rect.left + width,
                                rect.top + width,
                                rect.right - width,
                                rect.bottom - width,
                                PagerKt.shrink_Kibmq7A(width, rect.topLeftCornerRadius),
                                PagerKt.shrink_Kibmq7A(width, rect.topRightCornerRadius),
                                PagerKt.shrink_Kibmq7A(width, rect.bottomRightCornerRadius),
                                PagerKt.shrink_Kibmq7A(width, rect.bottomLeftCornerRadius)
                            )
                        )
                        // Using androidPath as the first operand writes outer minus inner back
                        // into the same path object.
                        androidPath.op(androidPath, innerPath, PathOperation.Difference)
                    }
                    cachedPath.element = androidPath
                    cachedWidth.element = width
                }
                // On a cache hit the stored path is drawn without touching path; either way the
                // shape is filled with the brush.
                scope.drawPath(cachedPath.element as Path, brush)
                Unit
            }
            2 -> {
                val placeables = first as Array<Placeable>
                val measurables = second as List<*>
                val measureScope = fourth as MeasureScope
                val widthRef = fifth as Ref.IntRef
                val heightRef = sixth as Ref.IntRef
                val policy = third as BoxMeasurePolicy
                val placementScope = arg as Placeable.PlacementScope
                // index pairs each placeable with the measurable at the same position, so
                // measurables must be at least as long as placeables.
                var index = 0
                for (placeable in placeables) {
                    // Each child is placed within the box size held by the two refs, using the
                    // policy's alignment and the measure scope's layout direction.
                    BoxKt.`_access$placeInBox`(
                        placementScope,
                        placeable,
                        measurables[index] as Measurable,
                        measureScope.layoutDirection,
                        widthRef.element,
                        heightRef.element,
                        policy.alignment
                    )
                    index++
                }
                Unit
            }
            3 -> aboutItemsContent(
                first as List<*>,
                second as String,
                fourth as SnapshotStateMap<*, *>,
                fifth as Function1<*, *>,
                sixth as Function1<*, *>,
                third as Function1<*, *>,
                arg as LazyListScope
            )
            // Cases 4 to 6 read the layout set by the selector-taking constructor: scope in third
            // and the leading value in first.
            4 -> onCertificateSpecCreated(
                third as CoroutineScope,
                first as JarSigner,
                second as MutableState<*>,
                fourth as MutableState<*>,
                fifth as MutableState<*>,
                sixth as MutableState<*>,
                arg as JarSigner.CertificateSpec
            )
            5 -> onGitHubFetched(
                third as CoroutineScope,
                first as MutableState<*>,
                second as MutableState<*>,
                fourth as MutableState<*>,
                fifth as MutableState<*>,
                sixth as MutableState<*>,
                arg as GitHubFetchResult
            )
            6 -> onSampleProjectSelected(
                third as CoroutineScope,
                first as Context,
                second as MutableState<*>,
                fourth as MutableState<*>,
                fifth as MutableState<*>,
                sixth as MutableState<*>,
                arg as SampleProject
            )
            7 -> onModuleSelected(
                third as CoroutineScope,
                second as MutableState<*>,
                fourth as MutableState<*>,
                fifth as ModuleMarketRepository,
                sixth as SnackbarHostState,
                first as Context,
                arg as String
            )
            8 -> onPluginUriPicked(
                third as CoroutineScope,
                second as MutableState<*>,
                fourth as PluginImporter,
                first as Context,
                fifth as ExtensionFileManager,
                sixth as MutableState<*>,
                arg as Uri
            )
            else -> statsItemsContent(
                first as List<*>,
                fourth as List<*>,
                fifth as Map<*, *>,
                second as String,
                sixth as Function1<*, *>,
                third as Function1<*, *>,
                arg as LazyListScope
            )
        }
    }
}
