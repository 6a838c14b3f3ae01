/*
 * Bundles two untyped captures and, on invoke, casts them together with three arguments to the
 * types that one of six composable bodies expects, then forwards them. classId selects the body,
 * and the meaning of first and second changes with it. Whoever builds an instance must therefore
 * pair each classId with captures of the matching types.
 */
package com.brimevo.ui.shell

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.shell.GalleryShellItem

/** Holds the captures of six lambdas; [classId] picks the one that runs. */
class ShellGalleryLambda3(
    val classId: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The suppression covers the casts to Function0<Unit>: at runtime only the Function0 part is
     * checked, while the Unit type argument is erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (classId) {
            // Variant 0 accepts a null bitmap, since its cast targets Bitmap?; every other cast in
            // this method rejects null.
            0 -> boxConstraintsContent(
                item = first as GalleryShellItem,
                bitmap = second as Bitmap?,
                boxScope = p1 as BoxWithConstraintsScope,
                composer = p2 as Composer,
                changed = p3 as Int,
            )
            1 -> lazyItemContent(
                dateKey = first as String,
                itemsOnDate = second as List<*>,
                itemScope = p1 as LazyItemScope,
                composer = p2 as Composer,
                changed = p3 as Int,
            )
            // Variants 2 and 5 share the AnimatedVisibilityScope argument but differ in captures:
            // an icon with a body here, and a BrowserSurface with a body in the else branch.
            2 -> iconContent(
                body = first as Function0<Unit>,
                icon = second as ImageVector,
                animatedScope = p1 as AnimatedVisibilityScope,
                composer = p2 as Composer,
                changed = p3 as Int,
            )
            3 -> lazyStateItem(
                groupedItems = first as List<*>,
                state = second as MutableState<*>,
                itemScope = p1 as LazyItemScope,
                composer = p2 as Composer,
                changed = p3 as Int,
            )
            4 -> columnContent(
                label = first as String,
                body = second as Function0<Unit>,
                columnScope = p1 as ColumnScope,
                composer = p2 as Composer,
                changed = p3 as Int,
            )
            else -> surfaceContent(
                surface = first as BrowserSurface,
                body = second as Function0<Unit>,
                animatedScope = p1 as AnimatedVisibilityScope,
                composer = p2 as Composer,
                changed = p3 as Int,
            )
        }
    }
}
