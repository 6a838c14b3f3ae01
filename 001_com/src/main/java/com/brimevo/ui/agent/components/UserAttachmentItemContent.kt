/*
 * Composes one user attachment as a Row: an icon chosen from the attachment's path and image flag,
 * a tiny spacer, then its display name in the labelMedium style. The Row node is emitted by hand.
 * It starts a reusable node, creates or reuses it, writes the measure policy, composition locals,
 * key hash and modifier, and closes it with end(true). The icon and the text share the
 * onSecondaryContainer colour read from the current MaterialTheme.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.icons.filled.StopKt
import androidx.compose.material.icons.outlined.HomeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import com.brimevo.core.agent.session.UserAttachment
import com.brimevo.ui.design.WtaSize
import com.brimevo.ui.design.WtaSpacing
import kotlin.text.endsWith

internal class UserAttachmentItemContent(
    internal val attachment: UserAttachment,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // When i's low two bits equal 2, the caller reports nothing changed and the composer may
        // skip the body to the group end. Otherwise the row is recomposed.
        if (!(composer as GapComposer).shouldExecute(i and 3 != 2, i and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val spacing = WtaSpacing.INSTANCE
        val companion = Modifier.Companion
        // Horizontal padding uses the small spacing and vertical padding uses the tiny spacing.
        val modifier = OffsetKt.padding_VpY3zN4(companion, spacing.getSmall_D9Ej5fM(), spacing.getTiny_D9Ej5fM())

        // Row node with its children centred vertically
        val policy: RowMeasurePolicy =
            RowKt.rowMeasurePolicy(OffsetKt.Start_2, Alignment.CenterVertically, composer, 48)
        // The key hash, composition locals and materialized modifier are captured here and written
        // into the node by the Updater calls below.
        val hashCode = composer.compositeKeyHashCode.hashCode()
        val localMap: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
        val materialized = ZIndexModifierKt.materializeModifier(composer, modifier)
        val constructor = ComposeUiNode.Companion.Constructor_2
        composer.startReusableNode()
        // A new layout node is created only while inserting. On recomposition the existing node is
        // reused in place.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Updater.set writes a value when the node is new or the value differs from the one last
        // stored, so unchanged properties cost no node update.
        Updater.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
        Updater.set_impl(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
        Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        Updater.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)

        // Folder, image or generic file icon
        val icon: ImageVector = if (attachment.path.endsWith("/")) {
            HomeKt.getFolder()
        } else if (attachment.isImage) {
            HomeKt.getImage()
        } else {
            StopKt.getAttachFile()
        }
        val local = MaterialThemeKt._localMaterialTheme
        val tint = (composer.consume(local) as MaterialTheme.Values).colorScheme.onSecondaryContainer
        IconKt.Icon_ww6aTOc_2(
            icon,
            null,
            SizeKt.size_3ABfNKs(companion, WtaSize.INSTANCE.getIconSmall_D9Ej5fM()),
            tint,
            composer,
            432,
            0,
        )
        // The tiny-width spacer separates the icon from the label.
        OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, spacing.getTiny_D9Ej5fM()))
        val displayName = attachment.displayName
        val labelMedium: TextStyle = (composer.consume(local) as MaterialTheme.Values).typography.labelMedium
        val textColor = (composer.consume(local) as MaterialTheme.Values).colorScheme.onSecondaryContainer
        // Label capped at 160dp width
        TextKt.Text_Nvy7gAk(
            displayName,
            SizeKt.`widthIn_VpY3zN4$default`(companion, 0.0f, 160.0f, 1),
            textColor,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            labelMedium,
            composer,
            48,
            24960,
            110584,
        )
        // end(true) closes the node opened by startReusableNode. All of the row's children must be
        // emitted before this call.
        composer.end(true)
    }
}
