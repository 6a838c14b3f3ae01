/*
 * A function object holding one Long and choosing among seventeen behaviours by selector. They
 * are: drawing a tinted round handle image, publishing cursor-handle semantics at a packed offset,
 * drawing a stop indicator, resuming a frame awaiter with the frame time, and delegating to DAO,
 * launcher or activity helpers with a connection or an Intent. The same Long plays a different
 * role per branch: a packed color, a packed offset, a frame value, or an id for the helpers.
 */
package com.brimevo.data.dao

import android.content.Intent
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.material3.`ThumbNode$$ExternalSyntheticLambda0`
import androidx.compose.material3.`drawStopIndicator_EgI2THU$drawIndicator`
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import com.brimevo.core.autostart.AutoStartLauncher
import com.brimevo.core.stats.AppUsageStatsDao_Impl
import com.brimevo.ui.design.`$r8$lambda$MGrSwAHmc50LYFPffop0ZnL9BJE`
import com.brimevo.ui.webview.WebViewActivity

class `WebAppDao_Impl$$ExternalSyntheticLambda5` : Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke: 0 through 15 have their own branches, and any other value uses
     * the last Intent helper.
     */
    @JvmField
    val `$r8$classId`: Int

    @JvmField
    val `f$1`: Long

    constructor(value: Long, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$1` = value
    }

    override fun invoke(input: Any?): Any? {
        val classId = this.`$r8$classId`
        val value = this.`f$1`
        return when (classId) {
            0 -> WebAppDao_Impl.`$r8$lambda$_05Z6ykhefg38Yq_j9F73RN7H4A`(value, input as SQLiteConnection)
            1 -> {
                val cacheDrawScope = input as CacheDrawScope
                // The handle radius is half the cached width, so a 40px-wide handle gives a radius
                // of 20.
                val radius = cacheDrawScope.cacheParams.size.width / 2.0f
                val handleImage = createHandleImage(cacheDrawScope, radius)
                // The Long is read as a packed Color and applied with SrcIn, so the handle image
                // keeps its shape but takes that color.
                val colorFilter = BlendModeColorFilter(Color(value.toULong()), BlendMode.SrcIn)
                cacheDrawScope.onDrawWithContent(
                    `ThumbNode$$ExternalSyntheticLambda0`(radius, handleImage, colorFilter, 3)
                )
            }
            2 -> {
                val semantics = input as SemanticsPropertyReceiver
                // The Long is read as a packed Offset for a cursor handle anchored in the middle.
                semantics.set(
                    SelectionHandleInfoKey,
                    SelectionHandleInfo(Handle.Cursor, Offset(value), SelectionHandleAnchor.Middle, true)
                )
                Unit
            }
            3 -> {
                val drawScope = input as DrawScope
                // The indicator is at most 4dp tall and never taller than the drawing area.
                val indicatorSize = Math.min(with(drawScope) { 4.dp.toPx() }, drawScope.size.height)
                val maxTopOffset = with(drawScope) { 6.dp.toPx() }
                val centeredTopOffset = (drawScope.size.height - indicatorSize) / 2.0f
                // The indicator is vertically centered but no more than 6dp from the top. At
                // density 1, a 20px height gives a size of 4 and a centered offset of 8, capped to
                // 6. A 10px height gives 3.
                val topOffset = if (centeredTopOffset > maxTopOffset) maxTopOffset else centeredTopOffset
                if (drawScope.layoutDirection == LayoutDirection.Rtl) {
                    // Mirror horizontally around the center for right-to-left layouts
                    val center = drawScope.center
                    val drawContext = drawScope.drawContext
                    val previousSize = drawContext.size
                    val canvas = drawContext.canvas
                    // The canvas is saved before the mirror transform, and the finally block
                    // restores it and the draw size even if drawing throws.
                    canvas.save()
                    try {
                        drawContext.transform.scale(-1.0f, 1.0f, center)
                        `drawStopIndicator_EgI2THU$drawIndicator`(drawScope, value, indicatorSize, topOffset)
                    } finally {
                        canvas.restore()
                        drawContext.size = previousSize
                    }
                } else {
                    `drawStopIndicator_EgI2THU$drawIndicator`(drawScope, value, indicatorSize, topOffset)
                }
                Unit
            }
            4 -> {
                val frameAwaiter = input as BroadcastFrameClock.FrameAwaiter<Any?>
                val onFrame = frameAwaiter.onFrame
                // The awaiter is resumed only when it has both a callback and a continuation. A
                // throwing callback resumes it with a failure instead of propagating.
                if (onFrame != null) {
                    val continuation = frameAwaiter.continuation
                    if (continuation != null) {
                        continuation.resumeWith(runCatching { onFrame(value) })
                    }
                }
                Unit
            }
            // The remaining branches forward the Long and the cast input to external helpers; the
            // DAO helpers take a SQLiteConnection and the launcher and activity helpers take an
            // Intent.
            5 -> AutoStartLauncher.`$r8$lambda$DiU4bJ9IUzrtzpA1D50o_GY_xQE`(value, input as Intent)
            6 -> AppUsageStatsDao_Impl.`$r8$lambda$M26F7oqbv3dNKVBek0jXdrVEdww`(value, input as SQLiteConnection)
            7 -> AppUsageStatsDao_Impl.`$r8$lambda$Kiw8ZsukElYJuPvLhWod3rsqVwg`(value, input as SQLiteConnection)
            8 -> AppUsageStatsDao_Impl.`$r8$lambda$t6J8NSfriz5qVCuM5MmmADZA7kw`(value, input as SQLiteConnection)
            9 -> AppUsageStatsDao_Impl.`$r8$lambda$_NigBOci1G6NSS1CHc3UclRLB5M`(value, input as SQLiteConnection)
            10 -> AppUsageStatsDao_Impl.`$r8$lambda$m1rBMkK1zsIyJIaWEIO7gaDZJ5E`(value, input as SQLiteConnection)
            11 -> AppCategoryDao_Impl.`$r8$lambda$rVfxPhWnMvFbEGYs2oKdhFwIjFs`(value, input as SQLiteConnection)
            12 -> AppCategoryDao_Impl.`$r8$lambda$6ZyaD9VxyY6JuMvnxJzNhVYWICc`(value, input as SQLiteConnection)
            13 -> WebAppDao_Impl.`$r8$lambda$wZfRwVj4cQkCKftxabEcJ_RXVVo`(value, input as SQLiteConnection)
            // Draws with the Long as its value argument inside the given DrawScope.
            14 -> `$r8$lambda$MGrSwAHmc50LYFPffop0ZnL9BJE`(value, input as DrawScope)
            15 -> WebViewActivity.Companion.`$r8$lambda$uSz0_oHRu_ftsoQtoaqq7_EMnKs`(value, input as Intent)
            else -> WebViewActivity.Companion.`$r8$lambda$2h5xBMqzEypyfvxbvkNmOqDbRm8`(value, input as Intent)
        }
    }
}
