/*
 * Holds three icon lambdas for the status bar config card: an edit icon described by
 * Strings.selectColor, an edit icon described by Strings.changeImage, and a delete icon described
 * by Strings.clearImage. The first is RowScope content, while the other two take only the Composer
 * and flags. The two tinted icons read the current MaterialTheme values through
 * gapComposer.consume each time they execute.
 */
package com.brimevo.ui.components

import androidx.appcompat.widget.TooltipCompat
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.brimevo.core.i18n.Strings

object `ComposableSingletons$StatusBarConfigCardKt` {

    // Each block skips its content when the changed flags report no parameter changes.
    internal val `lambda$_1196243299`: Function3<Any?, Composer, Int, Any?> = ComposableLambdaImpl(
        key = -1196243299,
        tracked = false,
        block = { _: RowScope, composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // The tint is colorScheme.primary from the theme values returned by consume; the
                // cast to MaterialTheme$Values throws if the local holds any other type.
                IconKt.Icon_ww6aTOc_2(TooltipCompat.getEdit(), Strings.selectColor, null,
                    (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).colorScheme.primary,
                    gapComposer, 0, 4)
            } else {
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )

    internal val `lambda$_1996982995`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        key = -1996982995,
        tracked = false,
        block = { composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Passes 0L as the tint where the other two blocks pass a theme color.
                IconKt.Icon_ww6aTOc_2(TooltipCompat.getEdit(), Strings.changeImage, null, 0L, gapComposer, 0, 12)
            } else {
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )

    internal val `lambda$2125284502`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        key = 2125284502,
        tracked = false,
        block = { composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Tinted with colorScheme.error from the same theme lookup the color picker icon
                // uses.
                IconKt.Icon_ww6aTOc_2(TooltipCompat.getDelete(), Strings.clearImage, null,
                    (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).colorScheme.error,
                    gapComposer, 0, 4)
            } else {
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )
}
