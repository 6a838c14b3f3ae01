/*
 * Packs one of seven screen sections, together with its eight captured arguments, into a single
 * three-argument function object that Compose can call as slot content. Each secondary constructor
 * either fixes classId or takes it from the caller, then stores its arguments into
 * captured0..captured7 in its own slot order. invoke switches on classId, casts each slot back to
 * its type and calls the matching section function. For every constructor except the classId 5
 * one, the section receives the arguments in the constructor's parameter order. A constructor's
 * slot layout and its branch's reads must change together, because a mismatch fails only at
 * composition, with ClassCastException.
 */
package com.brimevo.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.engine.EngineType
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.AppType
import com.brimevo.data.model.PermissionFeatureDefaults
import com.brimevo.data.model.WebViewConfig

import kotlinx.coroutines.CoroutineScope

/**
 * 多个界面区块内容共用的分派类：按 classId 选择要渲染的区块，
 * 捕获的参数依次存放在 captured0..captured7 中。
 */
class CreateAppScreenLambda91 private constructor(
    val classId: Int,
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val captured6: Any?,
    val captured7: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes classId 5. phpAppConfigSection then receives list, onChange, map, onChange2, state,
     * state1, state2, state3, an order that differs from these parameters.
     */
    constructor(
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        list: List<*>,
        map: Map<*, *>,
        onChange: Function1<*, *>,
        onChange2: Function2<*, *, *>
    ) : this(5, list, onChange, state1, onChange2, state2, state, map, state3)

    /**
     * This is the only constructor whose classId comes from the caller. With id 2, first must be a
     * CoroutineScope and second an AiConfigManager. With any id outside 0..5, all eight arguments
     * must be MutableState, since the else branch casts every slot to MutableState.
     */
    constructor(
        state: State<*>,
        first: Any?,
        second: Any?,
        state1: State<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
        state5: MutableState<*>,
        id: Int
    ) : this(id, state, first, state2, second, state3, state1, state4, state5)

    /**
     * Fixes classId 0 and stores the arguments in slots 0..7 in their given order, the one layout
     * with no shuffle.
     */
    constructor(
        exportConfig: ApkExportConfig,
        onExportConfigChange: Function1<*, *>,
        webViewConfig: WebViewConfig,
        onWebViewConfigChange: Function1<*, *>,
        appType: AppType,
        onAppTypeChange: Function1<*, *>,
        map: Map<*, *>,
        defaults: PermissionFeatureDefaults
    ) : this(0, exportConfig, onExportConfigChange, webViewConfig, onWebViewConfigChange, appType, onAppTypeChange, map, defaults)

    /**
     * Fixes classId 3. engineType and webViewConfig trade slots 0 and 2, and permissions and
     * onPermissionsChange trade slots 6 and 5; branch 3 undoes both swaps.
     */
    constructor(
        webViewConfig: WebViewConfig,
        onWebViewConfigChange: Function1<*, *>,
        engineType: EngineType,
        onEngineTypeChange: Function1<*, *>,
        onAction: Function0<*>,
        permissions: ApkRuntimePermissions,
        onPermissionsChange: Function1<*, *>,
        launcher: ManagedActivityResultLauncher<*, *>
    ) : this(3, engineType, onWebViewConfigChange, webViewConfig, onEngineTypeChange, onAction, onPermissionsChange, permissions, launcher)

    /**
     * Fixes classId 1. Each adjacent pair (onAction/onChange, onAction2/onChange2,
     * outputMode/onChange3) is stored swapped, and branch 1 swaps it back.
     */
    constructor(
        editState: AppModifierEditState,
        onAction: Function0<*>,
        onChange: Function1<*, *>,
        onAction2: Function0<*>,
        onChange2: Function1<*, *>,
        outputMode: ModifyOutputMode,
        onChange3: Function1<*, *>,
        text: String?
    ) : this(1, editState, onChange, onAction, onChange2, onAction2, onChange3, outputMode, text)

    /**
     * Fixes classId 4. list1 lands in slot 5, onChange in 1, onChange2 in 3 and state in 4, and
     * branch 4 reads them back in parameter order.
     */
    constructor(
        list: List<*>,
        list1: List<*>,
        list2: List<*>,
        onChange: Function1<*, *>,
        state: MutableState<*>,
        onChange2: Function1<*, *>,
        list3: List<*>,
        state1: MutableState<*>
    ) : this(4, list, onChange, list2, onChange2, state, list1, list3, state1)

    /**
     * scope is cast to ColumnScope for classId 0, 1, 5 and the else branch, to LazyItemScope for
     * 2, and to AnimatedVisibilityScope for 3 and 4. The object must therefore be used as content
     * of the matching host, and changed must arrive as a boxed Int. The result is whatever the
     * section function returns.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        when (classId) {
            0 -> apkExportConfigSection(
                captured0 as ApkExportConfig,
                captured1 as Function1<*, *>,
                captured2 as WebViewConfig,
                captured3 as Function1<*, *>,
                captured4 as AppType,
                captured5 as Function1<*, *>,
                captured6 as Map<*, *>,
                captured7 as PermissionFeatureDefaults,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
            1 -> appModifierEditSection(
                captured0 as AppModifierEditState,
                captured2 as Function0<*>,
                captured1 as Function1<*, *>,
                captured4 as Function0<*>,
                captured3 as Function1<*, *>,
                captured6 as ModifyOutputMode,
                captured5 as Function1<*, *>,
                captured7 as String?,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
            // Reached only through the id-taking constructor, where slots 1 and 3 hold its first
            // and second arguments, read here as CoroutineScope and AiConfigManager.
            2 -> aiSettingsProviderItem(
                captured0 as State<*>,
                captured1 as CoroutineScope,
                captured3 as AiConfigManager,
                captured5 as State<*>,
                captured2 as MutableState<*>,
                captured4 as MutableState<*>,
                captured6 as MutableState<*>,
                captured7 as MutableState<*>,
                scope as LazyItemScope,
                composer as Composer,
                changed as Int
            )
            3 -> webViewEngineSection(
                captured2 as WebViewConfig,
                captured1 as Function1<*, *>,
                captured0 as EngineType,
                captured3 as Function1<*, *>,
                captured4 as Function0<*>,
                captured6 as ApkRuntimePermissions,
                captured5 as Function1<*, *>,
                captured7 as ManagedActivityResultLauncher<*, *>,
                scope as AnimatedVisibilityScope,
                composer as Composer,
                changed as Int
            )
            4 -> webViewListSection(
                captured0 as List<*>,
                captured5 as List<*>,
                captured2 as List<*>,
                captured1 as Function1<*, *>,
                captured4 as MutableState<*>,
                captured3 as Function1<*, *>,
                captured6 as List<*>,
                captured7 as MutableState<*>,
                scope as AnimatedVisibilityScope,
                composer as Composer,
                changed as Int
            )
            5 -> phpAppConfigSection(
                captured0 as List<*>,
                captured1 as Function1<*, *>,
                captured6 as Map<*, *>,
                captured3 as Function2<*, *, *>,
                captured5 as MutableState<*>,
                captured2 as MutableState<*>,
                captured4 as MutableState<*>,
                captured7 as MutableState<*>,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
            else -> pluginEditorSection(
                captured0 as MutableState<*>,
                captured1 as MutableState<*>,
                captured3 as MutableState<*>,
                captured5 as MutableState<*>,
                captured2 as MutableState<*>,
                captured4 as MutableState<*>,
                captured6 as MutableState<*>,
                captured7 as MutableState<*>,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
        }
}
