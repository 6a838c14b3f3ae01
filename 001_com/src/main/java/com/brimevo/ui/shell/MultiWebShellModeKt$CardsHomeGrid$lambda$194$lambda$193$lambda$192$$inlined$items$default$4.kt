/*
 * Composes one entry of a lazy list whose items are rows of site configs. invoke takes
 * items[index] as the row and lays it out as a full-width, top-aligned Row with 8.0 spacing. It
 * emits one weighted SiteCard per config, then weighted Spacers for any unfilled columns. The
 * other fields hold captured grid settings, card colors and the click handler, all read on each
 * call. The four-argument override unboxes its arguments and delegates.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.`Arrangement$SpacedAligned`
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.`ButtonKt$$ExternalSyntheticOutline0`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.platform.`ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`

import com.brimevo.core.shell.MultiWebSiteShellConfig

import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`

// Renders one row of the cards home grid: a site card per entry, then spacers for the empty columns.
class `MultiWebShellModeKt$CardsHomeGrid$lambda$194$lambda$193$lambda$192$$inlined$items$default$4` :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField internal val `$items`: List<*>
    @JvmField internal val `$gridColumns$inlined`: Int
    @JvmField internal val `$sites$inlined`: List<*>
    /**
     * Holds pairs of start and end Colors. A card's pair is picked by the site's position in
     * sites, not in the row, so a site keeps the same colors whatever row it lands in.
     */
    @JvmField internal val `$cardColors$inlined`: List<*>
    @JvmField internal val `$showIcons$inlined`: Boolean
    @JvmField internal val `$aspect$inlined`: Float
    @JvmField internal val `$metrics$inlined`: SiteCardMetrics
    @JvmField internal val `$onSiteClicked$inlined`: Function1<*, *>

    fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        // Bits 6 hold what the caller knows about scope. When both bits are clear, the composer
        // compares scope itself and records 4 if it changed or 2 if it did not.
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as GapComposer).changed(scope)) 4 else 2)
        } else {
            dirty = changed
        }
        // Index is handled the same way in bits 0x30: 32 if it changed, 16 if it did not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as GapComposer).changed(index)) 32 else 16)
        }
        // The mask 0x93 keeps bits 1, 2, 16 and 128. Only a masked value of 146 (2 + 16 + 128),
        // meaning scope and index are unchanged, lets shouldExecute skip. If scope changed, dirty
        // carries 4 instead of 2, the masked value becomes 144, and the row is recomposed.
        val needsWork = (dirty and 0x93) != 146
        val forceFlag = dirty and 1
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(forceFlag, needsWork)) {
            val row = `$items`[index] as List<*>
            gapComposer.startReplaceGroup(710679816)
            val modifier = SizeKt.fillMaxWidth(`Modifier$Companion`.`$$INSTANCE`, 1.0f)
            val policy = RowKt.rowMeasurePolicy(
                `Arrangement$SpacedAligned`(
                    8.0f, true,
                    `ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`(4)
                ),
                `Alignment$Companion`.Top, gapComposer, 6
            )
            val hashCode = gapComposer.compositeKeyHashCode.hashCode()
            val map = gapComposer.currentCompositionLocalScope()
            val materialized = ZIndexModifierKt.materializeModifier(gapComposer, modifier)
            val constructor = `ComposeUiNode$Companion`.Constructor_2
            // On first composition a row node is created from Constructor_2; on recomposition the
            // existing node is reused.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(constructor)
            } else {
                gapComposer.useNode()
            }
            // The measure policy, composition locals and key hash, all read before the node was
            // started, are written to the node here.
            Updater.set_impl(gapComposer, policy, `ComposeUiNode$Companion`.SetMeasurePolicy)
            Updater.set_impl(gapComposer, map, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
            Updater.set_impl(gapComposer, hashCode, `ComposeUiNode$Companion`.SetCompositeKeyHash)
            Updater.reconcile_impl(gapComposer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
            val iterator = `ErrorCode$EnumUnboxingLocalUtility`.m(
                gapComposer, materialized,
                `ComposeUiNode$Companion`.SetModifier, -1860163695, row
            )
            while (iterator.hasNext()) {
                val config = iterator.next() as MultiWebSiteShellConfig
                // indexOf gives the config's place in sites, and the modulo cycles through the
                // colors: a site at index 5 with four pairs uses pair 1.
                val colorIndex = `$sites$inlined`.indexOf(config) % `$cardColors$inlined`.size
                val pair = `$cardColors$inlined`[colorIndex] as Pair<*, *>
                val startColor = (pair.first as Color).value
                val endColor = (pair.second as Color).value
                val showIcons = `$showIcons$inlined`
                val aspect = `$aspect$inlined`
                val metrics = `$metrics$inlined`
                // The click lambda is rebuilt only when onSiteClicked or the config instance
                // changed, or when nothing has been remembered yet; otherwise the stored lambda is
                // reused.
                val invalid = gapComposer.changed(`$onSiteClicked$inlined`) or gapComposer.changedInstance(config)
                var remembered = gapComposer.rememberedValue()
                if (invalid || remembered === `Composer$Companion`.Empty) {
                    remembered = `MultiWebShellModeKt$CardsHomeGrid$1$1$2$2$1$1$1$1`(`$onSiteClicked$inlined`, config)
                    gapComposer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                if (!(1.0f > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Every card and every spacer gets weight 1, so they split the row equally. With
                // three columns and two cards, each card and the single spacer take a third of the
                // width.
                MultiWebShellModeKt.`_access$SiteCard_RakH_j8`(
                    config, startColor, endColor, showIcons, aspect, metrics, onClick,
                    LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), gapComposer, 0, 0
                )
            }
            gapComposer.end(false)
            gapComposer.startReplaceGroup(-1860142352)
            // Fill the remaining columns of a short row with empty weighted spacers.
            val emptyColumns = `$gridColumns$inlined` - row.size
            // With gridColumns 3 and a row of 1, two spacers are added. A row as long as or longer
            // than gridColumns gives an empty range, so no spacers are added.
            for (column in 0 until emptyColumns) {
                if (!(1.0f > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                OffsetKt.Spacer(
                    gapComposer,
                    LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                )
            }
            `ButtonKt$$ExternalSyntheticOutline0`.m(gapComposer, false, true, false)
            return
        }
        // Nothing relevant changed, so the previously composed row is kept as it is.
        gapComposer.skipToGroupEnd()
    }

    override fun invoke(arg: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        invoke(arg as LazyItemScope, (arg1 as Number).toInt(), arg2 as Composer, (arg3 as Number).toInt())
        return Unit
    }

    constructor(
        items: List<*>,
        gridColumns: Int,
        sites: List<*>,
        cardColors: List<*>,
        showIcons: Boolean,
        aspect: Float,
        metrics: SiteCardMetrics,
        onSiteClicked: Function1<*, *>
    ) {
        `$items` = items
        `$gridColumns$inlined` = gridColumns
        `$sites$inlined` = sites
        `$cardColors$inlined` = cardColors
        `$showIcons$inlined` = showIcons
        `$aspect$inlined` = aspect
        `$metrics$inlined` = metrics
        `$onSiteClicked$inlined` = onSiteClicked
    }
}
