/*
 * Wraps a composable content lambda in a function of a Composer and changed flags, with classId
 * choosing the behavior. For classId 1 it runs the content directly in a row scope. For 0 and
 * every other value it emits a layout node with a column measure policy (top arrangement, start
 * alignment) and composes the content inside it in a column scope. Each path first checks the
 * changed flags and can skip the whole group.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.node.ComposeUiNode

// compose-material3
class CardLambda0(val content: Function3<Any, Composer, Int, Unit>, val classId: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        when (this.classId) {
            0 -> {
                // The low two bits of changed decide whether skipping is allowed: changed of 2 or
                // 6 gives shouldCompose false, while 0, 1 or 3 gives true. Bit 0 is passed to
                // shouldExecute separately.
                val shouldCompose = (changed and 3) != 2
                val gapComposer = composer as GapComposer
                if (!gapComposer.shouldExecute(changed and 1, shouldCompose)) {
                    // Skipping leaves this group's previously composed output in place instead of
                    // running the content again.
                    gapComposer.skipToGroupEnd()
                } else {
                    // All four node inputs come from the composer before startReusableNode opens
                    // the node group.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Companion.Start, gapComposer, 0)
                    val keyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val materialized = ZIndexModifierKt.materializeModifier(gapComposer, Modifier.Companion)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // startReusableNode must be matched by the end(true) below. Between them,
                    // exactly one of createNode (while inserting) or useNode (when reusing an
                    // existing node) must run before any Updater call touches the node.
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    // The Updater calls write the gathered values into the current node, and the
                    // modifier is set last, after reconcile_impl.
                    Updater.set_impl(gapComposer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(gapComposer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(gapComposer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(gapComposer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(gapComposer, materialized, ComposeUiNode.Companion.SetModifier)
                    // The content composes as this node's children, so it must run before
                    // end(true) closes the node group.
                    this.content.invoke(ColumnScopeInstance, gapComposer, 6)
                    gapComposer.end(true)
                }
            }
            // classId 1 emits no node of its own: the content runs in the caller's layout with a
            // row scope and changed flags of 0.
            1 -> {
                val shouldCompose = (changed and 3) != 2
                val gapComposer = composer as GapComposer
                if (!gapComposer.shouldExecute(changed and 1, shouldCompose)) {
                    gapComposer.skipToGroupEnd()
                } else {
                    this.content.invoke(RowScopeInstance, gapComposer, 0)
                }
            }
            else -> {
                // This is the same node-emitting path as classId 0, used for every classId other
                // than 0 and 1.
                val shouldCompose = (changed and 3) != 2
                val gapComposer = composer as GapComposer
                if (!gapComposer.shouldExecute(changed and 1, shouldCompose)) {
                    gapComposer.skipToGroupEnd()
                } else {
                    val measurePolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Companion.Start, gapComposer, 0)
                    val keyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val materialized = ZIndexModifierKt.materializeModifier(gapComposer, Modifier.Companion)
                    val constructor = ComposeUiNode.Companion.Constructor
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Updater.set_impl(gapComposer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(gapComposer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(gapComposer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(gapComposer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(gapComposer, materialized, ComposeUiNode.Companion.SetModifier)
                    this.content.invoke(ColumnScopeInstance, gapComposer, 6)
                    gapComposer.end(true)
                }
            }
        }
    }
}
