/*
 * Implements one composable lambda type for three unrelated pieces of UI: a music channel item, a
 * text selection handle and an activation status view. Each constructor fixes classId and fills
 * the untyped first and second slots plus the shared size and flag fields, and invoke casts the
 * slots back according to classId. Cases 0 and 2 forward to channelItemContent and
 * activationStatusContent, while case 1 emits the selection handle inline. The file-level
 * suppression allows calls to Compose internals such as rowMeasurePolicy and materializeModifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimevo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.text.selection.`AndroidSelectionHandles_androidKt$$ExternalSyntheticLambda9`
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.DpSize
import com.brimevo.core.activation.ActivationStatus
import com.brimevo.core.bgm.MusicChannel
import com.brimevo.ui.design.WtaSemanticPalette

/**
 * Composable lambda shared by three call sites: a music channel item, a text selection handle
 * and the activation status view; [classId] picks which one is drawn.
 */
class OnlineMusicSearchDialogSharedLambda : (Composer, Int) -> Unit {
    /**
     * 0 means channel item, 1 selection handle, and anything else activation status; only the
     * constructors set it.
     */
    val classId: Int
    /**
     * Holds the label, the modifier or the status by case, and invoke's cast must match the
     * constructor that set classId.
     */
    val first: Any
    /**
     * In case 1 this is a DpSize packed into a Long; the other cases forward it unchanged.
     */
    val size: Long
    /**
     * In case 1 it tells whether the handle is the left one; elsewhere it is forwarded as is.
     */
    val flag: Boolean
    val second: Any

    constructor(
        status: ActivationStatus,
        flag: Boolean,
        size: Long,
        palette: WtaSemanticPalette,
    ) {
        this.classId = 2
        this.first = status
        this.size = size
        this.flag = flag
        this.second = palette
    }

    constructor(
        label: String,
        size: Long,
        channel: MusicChannel,
        flag: Boolean,
    ) {
        this.classId = 0
        this.first = label
        this.size = size
        this.flag = flag
        this.second = channel
    }

    constructor(
        size: Long,
        flag: Boolean,
        modifier: Modifier,
        provider: OffsetProvider,
    ) {
        this.classId = 1
        this.first = modifier
        this.size = size
        this.flag = flag
        this.second = provider
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (this.classId) {
            0 -> {
                channelItemContent(
                    this.first as String,
                    this.size,
                    this.second as MusicChannel,
                    this.flag,
                    composer,
                    changed,
                )
            }
            1 -> {
                val modifier = this.first as Modifier
                val provider = this.second as OffsetProvider
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // body is skipped and the earlier output kept.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // size holds a packed DpSize
                    val size = DpSize(this.size)
                    val isLeft = this.flag
                    // A known size puts the icon inside a row of at least that size; an
                    // unspecified size draws the icon alone with the caller's modifier.
                    if (size != DpSize.Unspecified) {
                        composer.startReplaceGroup(3458246)
                        // A left handle is pushed to the row's right edge and a right handle to
                        // its left edge.
                        val arrangement = if (isLeft) Arrangement.Absolute.Right else Arrangement.Absolute.Left
                        val requiredSize = modifier.requiredSizeIn(
                            minWidth = size.width,
                            minHeight = size.height,
                        )
                        val measurePolicy = rowMeasurePolicy(arrangement, Alignment.Top, composer, 0)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = materializeModifier(composer, requiredSize)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        // The layout node is created on first composition and reused afterwards;
                        // the updater then refreshes policy, locals, key hash and modifier on it.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        updater.set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                        updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        updater.set(materialized, ComposeUiNode.SetModifier)
                        val providerChanged = composer.changedInstance(provider)
                        var function0 = composer.rememberedValue()
                        // The lambda wrapping provider is rebuilt only when a different provider
                        // instance arrives or nothing is remembered yet, so recompositions keep
                        // one instance.
                        if (providerChanged || function0 === Composer.Empty) {
                            function0 = `AndroidSelectionHandles_androidKt$$ExternalSyntheticLambda9`(provider, 0)
                            composer.updateRememberedValue(function0)
                        }
                        SelectionHandleIcon(Modifier, function0 as () -> Boolean, isLeft, composer, 6)
                        // Node and group are closed in reverse order of opening, which the
                        // composer requires to keep its slots balanced.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // A group key distinct from the sized branch, so switching branches
                        // replaces the group instead of reusing its remembered lambda.
                        composer.startReplaceGroup(4389176)
                        val providerChanged = composer.changedInstance(provider)
                        var function0 = composer.rememberedValue()
                        if (providerChanged || function0 === Composer.Empty) {
                            function0 = `AndroidSelectionHandles_androidKt$$ExternalSyntheticLambda9`(provider, 1)
                            composer.updateRememberedValue(function0)
                        }
                        SelectionHandleIcon(modifier, function0 as () -> Boolean, isLeft, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any classId other than 0 or 1 lands here, so the casts expect the status
                // constructor's values.
                activationStatusContent(
                    this.first as ActivationStatus,
                    this.flag,
                    this.size,
                    this.second as WtaSemanticPalette,
                    composer,
                    changed,
                )
            }
        }
    }
}
