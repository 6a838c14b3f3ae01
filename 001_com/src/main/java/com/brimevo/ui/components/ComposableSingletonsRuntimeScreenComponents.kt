/*
 * Holds seven reusable composable content lambdas for runtime screen components: Cancel text, an
 * icon-and-label row, a small close icon, literal Key and Value texts, a described add icon, and a
 * second Cancel text. Each one is a ComposableLambdaImpl stored in a val of a singleton object, so
 * every lambda is built once and shared by all readers. Row-scoped blocks receive a RowScope they
 * ignore along with the Composer and changed flags, while the others take only the Composer and
 * flags. Every block casts its Composer to GapComposer, so a Composer of any other type fails with
 * ClassCastException before anything is drawn.
 */
package com.brimevo.ui.components

import androidx.appcompat.widget.TooltipCompat
import androidx.cardview.widget.CardViewApi21Impl
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.i18n.Strings

object `ComposableSingletons$RuntimeScreenComponentsKt` {

    // Each block skips its content when the changed flags report no parameter changes.
    internal val `lambda$_2105411180`: Function3<Any?, Composer, Int, Any?> = ComposableLambdaImpl(
        key = -2105411180,
        tracked = false,
        block = { _: RowScope, composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // The gate above passes bit 1 of changed as the first argument and compares the
                // 0x11 mask with 16 for the second: changed = 16 gives 16, so the second argument
                // is false, while changed = 17 or 0 gives 17 or 0, so it is true.
                TextKt.Text_Nvy7gAk(Strings.btnCancel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, gapComposer, 0, 0, 262142)
            } else {
                // Reached only when shouldExecute returns false; control goes to skipToGroupEnd,
                // so no Text is emitted on this pass.
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )

    internal val `lambda$_838312959`: Function3<Any?, Composer, Int, Any?> = ComposableLambdaImpl(
        key = -838312959,
        tracked = false,
        block = { _: RowScope, composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // The image is fetched from TooltipCompat.getImage() on every executed pass,
                // before the Icon call uses it.
                val image: ImageVector = TooltipCompat.getImage()
                // The description is null because the Text two calls later carries the visible
                // label; the icon is fixed at 18 dp.
                IconKt.Icon_ww6aTOc_2(image, null, SizeKt.size_3ABfNKs(Modifier, 18.0f), 0L, gapComposer, 432, 8)
                // An 8 dp spacer separates icon and label, and the call order icon, spacer, text
                // sets their left-to-right order in the row.
                OffsetKt.Spacer(gapComposer, SizeKt.width_3ABfNKs(Modifier, 8.0f))
                TextKt.Text_Nvy7gAk(Strings.labelIcon, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, gapComposer, 0, 0, 262142)
            } else {
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )

    internal val `lambda$1022309284`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        key = 1022309284,
        tracked = false,
        block = { composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Blocks without RowScope test (changed and 3) != 2: changed = 2 gives false,
                // while changed = 3 or 0 gives true. This one draws a 16 dp close icon with no
                // description.
                IconKt.Icon_ww6aTOc_2(CardViewApi21Impl.getClose(), null,
                    SizeKt.size_3ABfNKs(Modifier, 16.0f), 0L, gapComposer, 432, 8)
            } else {
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )

    internal val `lambda$230851811`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        key = 230851811,
        tracked = false,
        block = { composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The literal "Key" stays the same whatever Strings provides, and this call passes
                // 6 where the Strings-based Text calls pass 0.
                TextKt.Text_Nvy7gAk("Key", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    gapComposer, 6, 0, 262142)
            } else {
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )

    internal val `lambda$_940559412`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        key = -940559412,
        tracked = false,
        block = { composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Same shape as the Key block, with the literal "Value".
                TextKt.Text_Nvy7gAk("Value", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    gapComposer, 6, 0, 262142)
            } else {
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )

    internal val `lambda$2040704607`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        key = 2040704607,
        tracked = false,
        block = { composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Unlike the close icon, this add icon takes Strings.njsAddEnvVar as its
                // description and gets no size modifier.
                IconKt.Icon_ww6aTOc_2(TooltipCompat.getAdd(), Strings.njsAddEnvVar, null, 0L, gapComposer, 0, 12)
            } else {
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )

    internal val `lambda$_159930700`: Function3<Any?, Composer, Int, Any?> = ComposableLambdaImpl(
        key = -159930700,
        tracked = false,
        block = { _: RowScope, composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Same Cancel text as the first block but under its own key, so the two are
                // separate lambda instances.
                TextKt.Text_Nvy7gAk(Strings.btnCancel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, gapComposer, 0, 0, 262142)
            } else {
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )
}
