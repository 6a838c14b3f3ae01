/*
 * Holds six captured values and a classId as a no-argument callable. Invoke casts the six slots
 * back to the types the selected case needs and forwards them to one screen or component function,
 * in that function's own argument order. The constructors decide which value lands in which slot,
 * so each constructor and the case its classId selects must agree on slot types. Case 1 alone does
 * its work here, updating a SaveableHolder instead of forwarding.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.apkbuilder.BuildHistoryEntry
import com.brimevo.core.apkbuilder.BuildHistoryReader
import com.brimevo.core.frontend.FrontendProjectBuilder
import com.brimevo.core.frontend.GitHubRepoFetcher
import com.brimevo.core.linux.NodeProjectBuilder
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginEntryStyle
import com.brimevo.core.plugin.PluginPanelStyle
import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.privacy.IsolationConfig
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.repository.ConfigTemplateStore
import com.brimevo.ui.components.IsolationConfigCardKt
import com.brimevo.ui.components.LrcEditorDialogKt
import com.brimevo.ui.components.ManualLrcAlignerKt
import com.brimevo.ui.components.OnlineMusicSearchDialogKt
import com.brimevo.ui.components.WtaCodeEditorDialogKt
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Every case reads all six slots, so whoever builds the object must fill each slot with the type
 * that case casts it to.
 */
class HomeScreenKtExternalSyntheticLambda139(val first: Any?,
val second: Any?,
val third: Any?,
val fourth: Any?,
val fifth: Any?,
val sixth: Any?,
val classId: Int) : () -> Any? {

    /**
     * Fixes classId 10. The template goes to first and the Context to fifth, the slots case 10
     * reads them from.
     */
    constructor(context: Context, template: ConfigTemplateStore.ConfigTemplate, state: MutableState<*>, state1: MutableState<*>, state2: MutableIntState, state3: MutableState<*>) :
        this(first = template, second = state, third = state1, fourth = state2, fifth = context, sixth = state3, classId = 10)

    /**
     * The caller picks classId. The third parameter, not the first, is stored in first; for
     * example, state goes to second and state3 to fourth.
     */
    constructor(state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>, i: Int) :
        this(first = state2, second = state, third = state1, fourth = state3, fifth = state4, sixth = state5, classId = i)

    /**
     * Fixes classId 18, which has no case of its own and so reaches the else branch. That branch
     * reads the Context from fifth and the SnackbarHostState from sixth.
     */
    constructor(state: MutableState<*>, scope: CoroutineScope, context: Context, state1: SnackbarHostState, state2: MutableState<*>, state3: MutableState<*>) :
        this(first = scope, second = state, third = state2, fourth = state3, fifth = context, sixth = state1, classId = 18)

    /**
     * Fixes classId 14, so the HtmlFile in first and the Context in fifth reach
     * CreateHtmlAppScreenKt.
     */
    constructor(file: HtmlFile, context: Context, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>) :
        this(first = file, second = state, third = state1, fourth = state2, fifth = context, sixth = state3, classId = 14)

    /**
     * The enum goes to fourth. Cases 16 and 17 cast it to PluginEntryStyle and PluginPanelStyle
     * respectively, so i must match the enum's type for that cast to hold.
     */
    constructor(e: Enum<*>, scope: CoroutineScope, state: MutableState<*>, store: PluginStore, plugin: Plugin, state1: MutableState<*>, i: Int) :
        this(first = scope, second = state, third = state1, fourth = e, fifth = store, sixth = plugin, classId = i)

    /**
     * Places o, o1 and o2 in first, fourth and fifth and the three states in second, third and
     * sixth. Cases such as 2, 8 and 12 read this layout.
     */
    constructor(o: Any?, o1: Any?, state: MutableState<*>, o2: Any?, state1: MutableState<*>, state2: MutableState<*>, i: Int) :
        this(first = o, second = state, third = state1, fourth = o1, fifth = o2, sixth = state2, classId = i)

    /**
     * Produces the same slot layout as the constructor above; only the parameter order differs.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, i: Int) :
        this(first = o, second = state, third = state1, fourth = o1, fifth = o2, sixth = state2, classId = i)

    /**
     * Fixes classId 15. The Context goes to fifth and the remaining states to third, fourth and
     * sixth, where FileManagerScreenKt's case reads them.
     */
    constructor(scope: CoroutineScope, state: MutableState<*>, context: Context, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>) :
        this(first = scope, second = state, third = state1, fourth = state2, fifth = context, sixth = state3, classId = 15)

    /**
     * Fixes classId 3, placing the function in fourth and the BgmItem in sixth, where the
     * LrcEditorDialogKt case reads them.
     */
    constructor(scope: CoroutineScope, function: Function1<*, *>, state: MutableState<*>, context: Context, item: BgmItem, state1: MutableState<*>) :
        this(first = scope, second = state, third = state1, fourth = function, fifth = context, sixth = item, classId = 3)

    override fun invoke(): Any? {
        // Any classId below 0 or above 17 falls to the PortManagerScreenKt branch.
        return when (classId) {
            0 -> HomeScreenKt.`$r8$lambda$UZXClRpVCapUJx9Yma5JG2Xr0u8`(first as CoroutineScope, second as MutableState<*>, third as MutableState<*>, fourth as MainViewModel, fifth as Context, sixth as SnackbarHostState)
            1 -> {
                // Rebinds the holder and re-registers it when the registry or key changed
                @Suppress("UNCHECKED_CAST")
                val saveableHolder = first as SaveableHolder<Any?>
                @Suppress("UNCHECKED_CAST")
                val saver = second as Saver<Any?, Any>
                val saveableStateRegistry = third as SaveableStateRegistry?
                val str = fourth as String
                val value = fifth
                @Suppress("UNCHECKED_CAST")
                val objArr = sixth as Array<Any?>
                var z = true
                val z2: Boolean
                // A registry change is judged by identity, so an equal but distinct registry still
                // counts as changed. z2 records the result.
                if (saveableHolder.registry !== saveableStateRegistry) {
                    saveableHolder.registry = saveableStateRegistry
                    z2 = true
                } else {
                    z2 = false
                }
                // The key is compared by equality. Afterwards z is true when either the key or the
                // registry changed. For example, with the same registry and key "a" becoming "b",
                // z2 is false and z is true.
                if (saveableHolder.key != str) {
                    saveableHolder.key = str
                } else {
                    z = z2
                }
                // Saver, value and inputs are overwritten on every call, changed or not, and
                // before any re-registration below.
                saveableHolder.saver = saver
                saveableHolder.value = value
                saveableHolder.inputs = objArr
                val entry = saveableHolder.entry
                // Re-registration happens only when an entry already exists. With no entry, a
                // changed key or registry is only stored. With nothing changed, the old entry
                // stays registered.
                if (entry != null && z) {
                    entry.unregister()
                    saveableHolder.entry = null
                    saveableHolder.register()
                }
                Unit
            }
            // From case 2 on, each call passes the slots in its own order; for example, case 2
            // sends first, fourth, fifth, second, third, sixth. Moving a value to another slot in
            // a constructor must be matched here.
            2 -> IsolationConfigCardKt.`$r8$lambda$D37GbbL_SyVQFf5oQy66ztnLAqY`(first as Function0<*>, fourth as IsolationConfig, fifth as Function1<*, *>, second as MutableState<*>, third as MutableState<*>, sixth as MutableState<*>)
            3 -> LrcEditorDialogKt.`$r8$lambda$NmBaKZvyXVen_mZk_oLYXwHiVtM`(first as CoroutineScope, fourth as Function1<*, *>, second as MutableState<*>, fifth as Context, sixth as BgmItem, third as MutableState<*>)
            // Cases 4 and 5 read first as a state and pass it third. Their fifth and sixth slots
            // hold MutableIntState or MutableLongState values respectively.
            4 -> ManualLrcAlignerKt.`$r8$lambda$nwINtRf5UFzhHKzabn8Ro0e_H7c`(second as MutableState<*>, third as MutableState<*>, first as MutableState<*>, fourth as MutableState<*>, fifth as MutableIntState, sixth as MutableIntState)
            5 -> OnlineMusicSearchDialogKt.`$r8$lambda$CcqeKokCqQ01o2CpD_aJ8xzW4vM`(second as MutableState<*>, third as MutableState<*>, first as MutableState<*>, fourth as MutableState<*>, fifth as MutableLongState, sixth as MutableLongState)
            6 -> WtaCodeEditorDialogKt.`$r8$lambda$FQa0smR05GPtgIx5C_AKU2Y2iCo`(first as List<*>, fourth as String, second as MutableState<*>, fifth as MutableIntState, third as MutableState<*>, sixth as MutableState<*>)
            7 -> WtaCodeEditorDialogKt.`$r8$lambda$c0XDk5lz5EoZhq5dAwUgX13JpEE`(first as String, second as MutableState<*>, third as MutableState<*>, fourth as MutableState<*>, fifth as MutableState<*>, sixth as MutableIntState)
            8 -> AiSettingsScreenKt.`$r8$lambda$2wxiXM77V3J925GWQZBErglHvG0`(first as CoroutineScope, fourth as AiApiClient, fifth as ApiKeyConfig, second as MutableState<*>, third as MutableState<*>, sixth as MutableState<*>)
            9 -> BuildApkScreenKt.`$r8$lambda$StuyIAZHLQdMH4uRam6ovhMywLE`(first as CoroutineScope, fourth as BuildHistoryEntry, fifth as BuildHistoryReader, second as MutableState<*>, third as MutableState<*>, sixth as MutableIntState)
            10 -> ConfigTemplateMenuButtonKt.`$r8$lambda$Se1akk9yxeFQAIYTo_33muF1D1M`(fifth as Context, first as ConfigTemplateStore.ConfigTemplate, second as MutableState<*>, third as MutableState<*>, fourth as MutableIntState, sixth as MutableState<*>)
            // Cases 11 and 13 differ only in the builder cast from fourth, NodeProjectBuilder or
            // FrontendProjectBuilder. In both, fifth holds a four-argument function.
            11 -> CreateFrontendAppScreenKt.`$r8$lambda$EVsCu6aL_G4IOFn1n_QDfYEyaF4`(first as CoroutineScope, fourth as NodeProjectBuilder, second as MutableState<*>, fifth as Function4<*, *, *, *, *>, third as MutableState<*>, sixth as MutableState<*>)
            12 -> CreateFrontendAppScreenKt.`$r8$lambda$jbf_s_rss10n0SM_W9awrSRa7Gw`(first as CoroutineScope, fourth as GitHubRepoFetcher, fifth as Function1<*, *>, second as MutableState<*>, third as MutableState<*>, sixth as MutableState<*>)
            13 -> CreateFrontendAppScreenKt.`$r8$lambda$9cy5CqOALDhEHHuYKYMAFEve7Ds`(first as CoroutineScope, fourth as FrontendProjectBuilder, second as MutableState<*>, fifth as Function4<*, *, *, *, *>, third as MutableState<*>, sixth as MutableState<*>)
            14 -> CreateHtmlAppScreenKt.`$r8$lambda$fkcLo5sA0e_TpxJ9368eyXtRENo`(first as HtmlFile, fifth as Context, second as MutableState<*>, third as MutableState<*>, fourth as MutableState<*>, sixth as MutableState<*>)
            15 -> FileManagerScreenKt.`$r8$lambda$Rn8NElpr3g_ondYLKi03mPjGajY`(first as CoroutineScope, second as MutableState<*>, fifth as Context, third as MutableState<*>, fourth as MutableState<*>, sixth as MutableState<*>)
            // Cases 16 and 17 pass the style from fourth first, then the scope, state, store,
            // plugin and the second state.
            16 -> PluginManagerScreenKt.`$r8$lambda$RfnJ2fpTuSUjkCq_GDGw2hhY6fo`(fourth as PluginEntryStyle, first as CoroutineScope, second as MutableState<*>, fifth as PluginStore, sixth as Plugin, third as MutableState<*>)
            17 -> PluginManagerScreenKt.`$r8$lambda$n2zCA1nZ_WJdKbNPQ0zAvvSV2vg`(fourth as PluginPanelStyle, first as CoroutineScope, second as MutableState<*>, fifth as PluginStore, sixth as Plugin, third as MutableState<*>)
            else -> PortManagerScreenKt.`$r8$lambda$kAOmJBRuKafyA3yDPYdo5s28pV4`(second as MutableState<*>, first as CoroutineScope, fifth as Context, sixth as SnackbarHostState, third as MutableState<*>, fourth as MutableState<*>)
        }
    }
}
