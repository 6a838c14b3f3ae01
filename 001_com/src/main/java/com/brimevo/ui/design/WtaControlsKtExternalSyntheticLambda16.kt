/*
 * Backs three one-argument functions: a WebView toggle forwarder, a draw block that paints a
 * bitmap over existing content, and a factory that builds a material3 SheetState from a
 * SheetValue. Each variant reads the same four captured fields with a different meaning. The draw
 * variant first draws the node's own content. It then draws the bitmap only when its captured
 * predicate returns true, and mirrors it horizontally when flag is set.
 */
package com.brimevo.ui.design

import android.view.View
import androidx.collection.`ObjectListKt$$ExternalSyntheticOutline0`
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNodeDrawScope
import coil.network.RealNetworkObserver
import com.brimevo.ui.theme.AnimationSettings

// Shared holder for several single-argument lambdas; [variant] selects the body that runs.
class WtaControlsKtExternalSyntheticLambda16 : (Any?) -> Any? {
    /**
     * The four-argument constructor sets 1. The general constructor stores any value it is given:
     * 0 selects the WebView forwarder and any other value except 1 selects the SheetState factory.
     */
    @JvmField val variant: Int
    @JvmField val flag: Boolean
    @JvmField val source: Any?
    @JvmField val payload: Any?
    @JvmField val extra: Any?

    constructor(shouldDraw: Function0<*>?, flag: Boolean, bitmap: ImageBitmap?, filter: BlendModeColorFilter?) {
        variant = 1
        source = shouldDraw
        this.flag = flag
        payload = bitmap
        extra = filter
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val flagValue = flag
        val extraValue = extra
        val payloadValue = payload
        val sourceValue = source
        return when (variant) {
            0 -> WtaControlsKt.`m972WTAWebViewfTshw3Y$lambda$41$lambda$40`(
                flagValue, sourceValue as AnimationSettings?, payloadValue as View?,
                extraValue as Function1<*, *>?, arg as Boolean?
            )
            1 -> {
                // This cast is non-null, so a null predicate throws. The predicate is evaluated
                // again on every draw pass.
                val shouldDraw = sourceValue as Function0<*>
                val bitmap = payloadValue as ImageBitmap?
                val filter = extraValue as BlendModeColorFilter?
                val scope = arg as LayoutNodeDrawScope
                // The content is drawn first so that the bitmap lands on top of it.
                scope.drawContent()
                val canvasDrawScope: CanvasDrawScope = scope.canvasDrawScope
                if (shouldDraw.invoke() as Boolean) {
                    // When the flag is set, the image is drawn mirrored around the center
                    if (flagValue) {
                        val center = canvasDrawScope.getCenter_F1C5BW0()
                        val drawContext: RealNetworkObserver = canvasDrawScope.drawContext
                        val size = drawContext.getSize_NH_jbRc()
                        // Saves the canvas state before scaling by -1 horizontally around the
                        // center. This flips the image left to right while it keeps its position
                        // on screen.
                        drawContext.getCanvas().save()
                        try {
                            (drawContext.connectivityManager as DrawResult)
                                .scale_0AR0LA0(-1.0f, 1.0f, center)
                            DrawScope.`drawImage_gbVJVH8$default`(scope, bitmap, 0L, 0.0f, filter, 46)
                        } finally {
                            // Runs whether or not drawing throws, handing the draw context and the
                            // size read before the save to a helper.
                            `ObjectListKt$$ExternalSyntheticOutline0`.m(drawContext, size)
                        }
                    } else {
                        DrawScope.`drawImage_gbVJVH8$default`(scope, bitmap, 0L, 0.0f, filter, 46)
                    }
                }
                Unit
            }
            else -> {
                // These casts are unchecked and non-null. The two threshold functions and the
                // confirm callback go to SheetState unchanged.
                val positionalThreshold = sourceValue as Function0<Float>
                val velocityThreshold = payloadValue as Function0<Float>
                val confirmValueChange = extraValue as Function1<SheetValue, Boolean>
                val value = arg as SheetValue
                val skipPartiallyExpanded = flag
                // Example: with skipPartiallyExpanded true, PartiallyExpanded becomes Expanded.
                // With the flag false, or for any other value such as Hidden, the value is kept.
                val initialValue =
                    if (skipPartiallyExpanded && value == SheetValue.PartiallyExpanded) SheetValue.Expanded else value
                SheetState(skipPartiallyExpanded, positionalThreshold, velocityThreshold, initialValue, confirmValueChange)
            }
        }
    }

    /**
     * Stores callback in extra. invoke reads extra as a Function1 in variant 0 and as the
     * SheetState confirm callback in the factory branch.
     */
    constructor(variant: Int, source: Any?, payload: Any?, callback: Function1<*, *>?, flag: Boolean) {
        this.variant = variant
        this.flag = flag
        this.source = source
        this.payload = payload
        extra = callback
    }
}
