/*
 * Bundles five captured values with an integer selector into a two-argument function, and invoke
 * runs the body that the selector picks. Selectors 0, 2, 3 and any other value each cast the
 * captures and both arguments and pass them on to one static helper: on MainActivity, on the
 * ResponsesProvider chat stream, on ArscPackageGrafter and on the announcement templates. Selector
 * 1 builds a single layout node inline and composes content plus a context menu inside it. The
 * captures are cast only when invoke runs, so the selector must match the kinds of values it was
 * built with.
 */
package com.brimevo.ui

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda7`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.node.ComposeUiNode

import com.brimevo.core.agent.llm.ResponsesProvider
import com.brimevo.core.agent.llm.`ResponsesProvider$chatStream$1$1`
import com.brimevo.core.apkbuilder.ArscPackageGrafter
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.ui.components.announcement.AnnouncementConfig
import com.brimevo.ui.components.announcement.AnnouncementTemplate
import com.brimevo.ui.components.announcement.AnnouncementTemplatesKt

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

// Shared two-argument lambda; $r8$classId selects which body runs.
class MainActivityExternalSyntheticLambda0(
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?,
    @JvmField val `f$2`: Any?,
    @JvmField val `f$3`: Any?,
    @JvmField val `f$4`: Any?,
    @JvmField val `$r8$classId`: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts the captures and arguments to the types its target expects, and a value of
     * another type throws ClassCastException at this call.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (this.`$r8$classId`) {
            0 -> {
                // The Composer and the Int flags are passed straight through, so the caller's
                // recomposition bookkeeping reaches the MainActivity helper.
                val result = MainActivity.`$r8$lambda$dpg3m1tIOrGzKZ5mpS6E5UOo4CQ`(
                    this.`f$0` as MainActivity?, this.`f$1` as CoroutineScope?, this.`f$2` as OnboardingPrefs?,
                    this.`f$3` as State<*>?,
                    this.`f$4` as State<*>?, obj as Composer?, obj2 as Int?
                )
                return result
            }
            1 -> {
                // Modifier, the content lambda, the menu provider and the flags are cast as
                // non-null, so null there throws, while the state and the menu callback may be
                // null.
                val modifier = this.`f$0` as Modifier
                val mutableState = this.`f$1` as MutableState<*>?
                val composableLambdaImpl = this.`f$2` as ComposableLambdaImpl
                val contextMenuProvider = this.`f$3` as BasicTextContextMenuProvider
                val contextMenuCallback = this.`f$4` as Function0<*>?
                val composer = obj as Composer?
                val intValue = obj2 as Int
                // Reads the low two bits of the flags; for flags 3, 3 and 3 is 3, so z is true and
                // the low bit passed is 1.
                val z = (intValue and 3) != 2
                val composer1 = composer as GapComposer
                // When shouldExecute returns false, the else branch skips the whole group and
                // keeps the previously emitted node.
                if (composer1.shouldExecute(intValue and 1, z)) {
                    var remembered = composer1.rememberedValue()
                    // The callback is built only on the first composition and then stored, so
                    // later passes reuse the same instance and the positioned modifier stays
                    // stable.
                    if (remembered == Composer.Companion.Empty) {
                        remembered = `TooltipKt$$ExternalSyntheticLambda7`(6, mutableState)
                        composer1.updateRememberedValue(remembered)
                    }
                    // Attaches the remembered callback, which was built from the captured mutable
                    // state, as the global-position listener on the caller's modifier.
                    val positionedModifier = RulerKt.onGloballyPositioned(modifier, remembered as Function1<*, *>)
                    // Box-style measuring with children aligned to the top start.
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    // The hash and the locals are read before the node is started, so they belong
                    // to the enclosing scope.
                    val compositeKeyHash = composer1.compositeKeyHashCode.hashCode()
                    val compositionLocals = composer1.currentCompositionLocalScope()
                    val materializedModifier = ZIndexModifierKt.materializeModifier(composer1, positionedModifier)
                    val nodeConstructor = ComposeUiNode.Companion.Constructor_2
                    // startReusableNode has to be paired with end(true) below: a new node is
                    // created only while inserting, and otherwise the existing one is reused.
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeConstructor)
                    } else {
                        composer1.useNode()
                    }
                    // Each property is pushed to the node through the Updater.
                    Updater.set_impl(composer1, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer1, compositionLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer1, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer1, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer1, materializedModifier, ComposeUiNode.Companion.SetModifier)
                    // Content is composed first and the context menu after it, so both end up as
                    // children of the node opened above.
                    composableLambdaImpl.invoke(composer1, 0)

                    contextMenuProvider.ContextMenu(contextMenuCallback, composer1, 6)
                    // Closes the node group opened by startReusableNode; this step is skipped only
                    // together with the whole block.
                    composer1.end(true)
                } else {
                    composer1.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // The two invoke arguments, cast to String, follow the five captures into the chat
                // stream helper.
                val objectRef = this.`f$3` as Ref.ObjectRef<*>?
                val responsesProvider = this.`f$4` as ResponsesProvider?
                val result = `ResponsesProvider$chatStream$1$1`.`$r8$lambda$FQg5wF2_3Y5JSLmyzNVWIRfMg3A`(
                    this.`f$0` as LinkedHashMap<*, *>?, this.`f$1` as LinkedHashMap<*, *>?,
                    this.`f$2` as ProducerScope<*>?, objectRef, responsesProvider,
                    obj as String?, obj2 as String?
                )
                return result
            }
            3 -> {
                // The two invoke arguments, cast to Int, follow both tables, the name, the map and
                // the list into the grafting helper.
                val result = ArscPackageGrafter.`$r8$lambda$X9cS63iUNTKPox2cHXU5FCCL9JE`(
                    this.`f$0` as ArscPackageGrafter.ArscTable?, this.`f$1` as String?, this.`f$2` as LinkedHashMap<*, *>?,
                    this.`f$3` as ArrayList<*>?, this.`f$4` as ArscPackageGrafter.ArscTable?, obj as Int?, obj2 as Int?
                )
                return result
            }
            else -> {
                // Every selector other than 0 to 3 lands here, so a wrong selector silently
                // composes an announcement.
                val result = AnnouncementTemplatesKt.`$r8$lambda$DHYJ18iu3zk8UDQ6v48wrcg3zqA`(
                    this.`f$0` as AnnouncementTemplate?, this.`f$1` as AnnouncementConfig?, this.`f$2` as Function0<*>?,
                    this.`f$3` as Function1<*, *>?, this.`f$4` as Function1<*, *>?, obj as Composer?, obj2 as Int?
                )
                return result
            }
        }
    }
}
