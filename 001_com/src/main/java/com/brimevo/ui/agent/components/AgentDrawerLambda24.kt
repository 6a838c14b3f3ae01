/*
 * Serves two unrelated composable bodies behind one (Composer?, Int) function type, chosen by the
 * secondary constructor that built it. The session constructor sets classId 0 and keeps its
 * arguments in field order for agentDrawerSessionContent. The text field constructor sets classId
 * 1 and reorders its arguments into the untyped fields. invoke casts those fields back by
 * position, so any change to a constructor must be matched in the casts.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$8$1$1$2`
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import com.brimevo.core.agent.session.AgentSession

/**
 * Private, so it is reached only through the two constructors below, which fix classId together
 * with the field layout that invoke's casts expect.
 */
class AgentDrawerLambda24 private constructor(
    val classId: Int,
    val f0: Any?,
    val f1: Boolean,
    val f2: Boolean,
    val f3: Any?,
    val f4: Any?,
    val f5: Any?,
    val f6: Function1<*, *>,
    val f7: Any?,
    val f8: Int,
) : (Composer?, Int) -> Unit {

    constructor(
        session: AgentSession,
        firstFlag: Boolean,
        secondFlag: Boolean,
        action: Function0<*>,
        secondAction: Function0<*>,
        content: Function2<*, *, *>,
        callback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        changed: Int,
    ) : this(0, session, firstFlag, secondFlag, action, secondAction, content, callback, secondCallback, changed)

    /**
     * Argument order differs from field order here: state goes to f3, callback to f6 and density
     * to f7, and flags lands in f8.
     */
    constructor(
        manager: TextFieldSelectionManager,
        state: LegacyTextFieldState,
        showHandles: Boolean,
        hideCursorHandle: Boolean,
        callback: Function1<*, *>,
        value: TextFieldValue,
        mapping: OffsetMapping,
        density: Density,
        flags: Int,
    ) : this(1, manager, showHandles, hideCursorHandle, state, value, mapping, callback, density, flags)

    override fun invoke(p1: Composer?, p2: Int) {
        when (classId) {
        0 -> agentDrawerSessionContent(
            f0 as AgentSession,
            f1,
            f2,
            f3 as Function0<*>,
            f4 as Function0<*>,
            f5 as Function2<*, *, *>,
            f6,
            f7 as Function1<*, *>,
            f8,
            p1,
            p2,
        )
        else -> {
            // Text field selection layer: an empty layout node, then the selection toolbar and cursor handle
            val manager = f0 as TextFieldSelectionManager
            val state = f3 as LegacyTextFieldState
            val value = f4 as TextFieldValue
            val mapping = f5 as OffsetMapping
            val density = f7 as Density
            // Requires a non-null GapComposer, because the node-building calls below use its
            // members directly.
            val composer = p1 as GapComposer
            // The low two bits of p2 drive the skip check. With p2 = 2, p2 and 1 is 0 and (p2 and
            // 3) == 2 makes the boolean false. When shouldExecute returns false, the final branch
            // calls skipToGroupEnd instead of composing.
            if (composer.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                // The measure policy receives the stored flags from f8, not the change mask p2.
                val measurePolicy = `CoreTextFieldKt$CoreTextField$8$1$1$2`(state, f6, value, mapping, density, f8)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalScope()
                val modifier = materializeModifier(composer, Modifier)
                val constructor = ComposeUiNode.Constructor
                // startReusableNode opens the node group that composer.end(true) closes. A node is
                // created only while inserting; otherwise the existing one is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The measure policy, locals and key hash are written before the reconcile step,
                // and the modifier is set last.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                composer.end(true)
                // show stays true only if a handle is active, the layout coordinates exist and are
                // attached, and showHandles is set. Example: Selection state with attached
                // coordinates but showHandles false gives false.
                val showHandles = f1
                var show = true
                if (state.handleState != HandleState.None && state.layoutCoordinates != null) {
                    val layoutCoordinates = state.layoutCoordinates!!
                    if (!layoutCoordinates.isAttached || !showHandles) {
                        show = false
                    }
                } else {
                    show = false
                }
                BasicTextKt.SelectionToolbarAndHandles(manager, show, composer, 0)
                // The cursor handle needs Cursor state, f2 false and showHandles true.
                if (state.handleState == HandleState.Cursor && !f2 && showHandles) {
                    // Each branch opens a replace group with its own key, so the two shapes stay
                    // distinct across recompositions. The empty group keeps the structure
                    // balanced.
                    composer.startReplaceGroup(-714666198)
                    BasicTextKt.TextFieldCursorHandle(manager, composer, 0)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-714589318)
                    composer.end(false)
                }
            } else {
                // The previous output of the whole group is kept as is.
                composer.skipToGroupEnd()
            }
        }
    }
    }
}
