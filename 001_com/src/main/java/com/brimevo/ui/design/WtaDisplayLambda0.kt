/*
 * Stores the arguments for one icon composable and forwards them to either the painter-based or
 * the vector-based variant. At call time it adds a Composer and an Int to those arguments.
 */
package com.brimevo.ui.design

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

// Composable invoker; classId selects a Painter (0) or ImageVector (other) icon.
class WtaDisplayLambda0(
    val image: Any?,
    val label: String,
    val modifier: Modifier,
    val contentDescription: String,
    val tinted: Boolean,
    val width: Float,
    val height: Float,
    val color: Long,
    val changed: Int,
    val changed1: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a Composer and p2 an Int, or the casts throw ClassCastException. The result is
     * whatever the chosen function returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        // Only a classId of exactly 0 lands here. For any other value, including negatives, image
        // must be an ImageVector, or the cast in that branch fails.
        0 -> wtaDisplayPainterIcon(
            image as Painter,
            label,
            modifier,
            contentDescription,
            tinted,
            width,
            height,
            color,
            changed,
            changed1,
            p1 as Composer,
            p2 as Int
        )
        else -> wtaDisplayVectorIcon(
            image as ImageVector,
            label,
            modifier,
            contentDescription,
            tinted,
            width,
            height,
            color,
            changed,
            changed1,
            p1 as Composer,
            p2 as Int
        )
    }
}
