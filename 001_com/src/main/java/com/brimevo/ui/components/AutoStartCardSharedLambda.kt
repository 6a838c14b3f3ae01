/*
 * Packs the captured values of nine different composable bodies into one Function3 object that can
 * be handed to Compose as a content lambda. Each constructor fills all nine generic slots in a
 * layout of its own and fixes an id. Later, invoke receives the scope receiver, the Composer and
 * the changed flags, casts the slots back to the types that constructor stored, and calls the body
 * the id selects. A constructor's slot layout and the casts in its matching branch must stay in
 * step, because a mismatch only shows up as a ClassCastException when the lambda runs.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.platform.ClipboardManager
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.appearance.DeviceDisguiseConfig
import com.brimevo.core.engine.EngineType
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.AppType
import com.brimevo.data.model.PermissionFeatureDefaults
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.screens.aiSettingsApiKeyColumnContent
import com.brimevo.ui.screens.createAppExportColumnContent
import com.brimevo.ui.screens.createAppWebViewColumnContent
import com.brimevo.ui.screens.deviceDisguiseCardAnimatedContent
import com.brimevo.ui.screens.fileManagerRowContent
import com.brimevo.ui.screens.linuxEnvironmentDependenciesColumnContent
import com.brimevo.ui.screens.linuxEnvironmentLazyItemContent
import kotlinx.coroutines.CoroutineScope

/**
 * Shared composable lambda: the captured values are stored in generic slots and
 * [classId] selects which composable body they are forwarded to.
 */
class AutoStartCardSharedLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Slots carry no fixed meaning: captured0 holds the EnvironmentInfo for id 7 but a
     * MutableState elsewhere. Every constructor must assign each of the nine vals exactly once,
     * since Kotlin rejects a secondary constructor that leaves a val unset.
     */
    val captured0: Any?
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?
    val captured4: Any?
    val captured5: Any?
    val captured6: Any?
    val captured7: Any?
    val captured8: Any?
    val classId: Int

    /**
     * Layout for id 8, which invoke serves through its else branch; for example, captured2 holds
     * the EnvironmentInfo and captured6 the LinuxEnvironmentManager, passed as the first and
     * fourth body arguments.
     */
    constructor(info: EnvironmentInfo, map: SnapshotStateMap<*, *>, coroutineScope: CoroutineScope, environmentManager: LinuxEnvironmentManager, state: State<*>, state2: State<*>, state3: MutableState<*>, snackbarHostState: SnackbarHostState, state4: MutableState<*>) {
        this.classId = 8
        this.captured2 = info
        this.captured3 = map
        this.captured4 = coroutineScope
        this.captured6 = environmentManager
        this.captured7 = state
        this.captured8 = state2
        this.captured0 = state3
        this.captured5 = snackbarHostState
        this.captured1 = state4
    }

    // Used by several bodies that share this slot layout; the caller passes the body's id.
    constructor(state: MutableState<*>, value: Any?, function: Function1<*, *>, value1: Any?, function1: Function1<*, *>, value2: Any?, value3: Any?, value4: Any?, value5: Any?, classId: Int) {
        // Only branches 3 and 4 read this layout: id 3 expects an ApkExportConfig in captured1 and
        // an AppType in captured4, and id 4 expects a WebViewConfig in captured1 and an EngineType
        // in captured2. An id whose branch expects other types fails with ClassCastException on
        // invoke.
        this.classId = classId
        this.captured0 = state
        this.captured1 = value
        this.captured5 = function
        this.captured2 = value1
        this.captured3 = function1
        this.captured4 = value2
        this.captured6 = value3
        this.captured7 = value4
        this.captured8 = value5
    }

    /**
     * Layout for id 5: the config sits in captured8 and the callback in captured5, so invoke
     * passes value8 first and value5 second, followed by the seven MutableState slots in the order
     * 0 to 4, 6, 7.
     */
    constructor(config: DeviceDisguiseConfig, function: Function1<*, *>, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>) {
        this.classId = 5
        this.captured8 = config
        this.captured5 = function
        this.captured0 = state
        this.captured1 = state1
        this.captured2 = state2
        this.captured3 = state3
        this.captured4 = state4
        this.captured6 = state5
        this.captured7 = state6
    }

    /**
     * Layout for id 0 puts each argument in the slot matching its position, with the Function1 in
     * slot 5, and invoke reads them back in the same 0 to 8 order.
     */
    constructor(state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>, function: Function1<*, *>, state5: MutableState<*>, state6: MutableState<*>, state7: MutableState<*>) {
        this.classId = 0
        this.captured0 = state
        this.captured1 = state1
        this.captured2 = state2
        this.captured3 = state3
        this.captured4 = state4
        this.captured5 = function
        this.captured6 = state5
        this.captured7 = state6
        this.captured8 = state7
    }

    /**
     * Layout for id 7 stores function2 in captured4 and function1 in captured5, so invoke passes
     * value3, value5, value4 to restore this constructor's parameter order.
     */
    constructor(info: EnvironmentInfo, map: Map<*, *>, wordPressState: WordPressDependencyManager.DownloadState, function: Function0<*>, function1: Function1<*, *>, function2: Function0<*>, pythonState: PythonDependencyManager.DownloadState, function3: Function0<*>, text: String) {
        this.classId = 7
        this.captured0 = info
        this.captured1 = map
        this.captured2 = wordPressState
        this.captured3 = function
        this.captured5 = function1
        this.captured4 = function2
        this.captured6 = pythonState
        this.captured7 = function3
        this.captured8 = text
    }

    /**
     * Layout for id 1 puts the list in captured7 and the ClipboardManager in captured8, which
     * invoke returns to the first and sixth body arguments; the Function1 in captured5 is passed
     * last.
     */
    constructor(list: List<*>, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, clipboardManager: ClipboardManager, state4: MutableState<*>, state5: MutableState<*>, function: Function1<*, *>) {
        this.classId = 1
        this.captured7 = list
        this.captured0 = state
        this.captured1 = state1
        this.captured2 = state2
        this.captured3 = state3
        this.captured8 = clipboardManager
        this.captured4 = state4
        this.captured6 = state5
        this.captured5 = function
    }

    /**
     * Layout for id 6 keeps the list, CoroutineScope and Context in captured7, captured8 and
     * captured5, so the six MutableStates land in slots 0 to 4 and 6.
     */
    constructor(list: List<*>, coroutineScope: CoroutineScope, context: Context, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>) {
        this.classId = 6
        this.captured7 = list
        this.captured8 = coroutineScope
        this.captured5 = context
        this.captured0 = state
        this.captured1 = state1
        this.captured2 = state2
        this.captured3 = state3
        this.captured4 = state4
        this.captured6 = state5
    }

    /**
     * Layout for id 2: the scope, client and config sit in captured4, captured6 and captured7, and
     * the two Function0 callbacks in captured8 and captured5, which invoke passes as the eighth
     * and ninth body arguments.
     */
    constructor(coroutineScope: CoroutineScope, aiApiClient: AiApiClient, apiKeyConfig: ApiKeyConfig, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, function: Function0<*>, function1: Function0<*>) {
        this.classId = 2
        this.captured4 = coroutineScope
        this.captured6 = aiApiClient
        this.captured7 = apiKeyConfig
        this.captured0 = state
        this.captured1 = state1
        this.captured2 = state2
        this.captured3 = state3
        this.captured8 = function
        this.captured5 = function1
    }

    /**
     * The three arguments arrive typed Any? because of Function3. Each branch casts the receiver
     * to the scope its body expects and changed to Int, then returns whatever the selected body
     * returns.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        // All nine slots are read into locals before dispatch whatever the id, and only the branch
        // taken casts them.
        val value1 = this.captured1
        val value5 = this.captured5
        val value0 = this.captured0
        val value8 = this.captured8
        val value7 = this.captured7
        val value6 = this.captured6
        val value4 = this.captured4
        val value3 = this.captured3
        val value2 = this.captured2
        // Casts to generic types such as MutableState<*> or Function1<*, *> check only the raw
        // class, so a wrong element type inside a slot is not caught here.
        when (this.classId) {
            // Ids 0, 1 and 5 take an AnimatedVisibilityScope receiver, ids 2, 3, 4 and 7 a
            // ColumnScope, id 6 a RowScope, and the else branch a LazyItemScope; running the
            // lambda in another scope fails the receiver cast.
            0 -> {
                return autoStartCardAnimatedContent(value0 as MutableState<*>, value1 as MutableState<*>, value2 as MutableState<*>, value3 as MutableState<*>, value4 as MutableState<*>, value5 as Function1<*, *>, value6 as MutableState<*>, value7 as MutableState<*>, value8 as MutableState<*>, receiver as AnimatedVisibilityScope, composer as Composer, changed as Int)
            }
            1 -> {
                return activationCodeCardAnimatedContent(value7 as List<*>, value0 as MutableState<*>, value1 as MutableState<*>, value2 as MutableState<*>, value3 as MutableState<*>, value8 as ClipboardManager, value4 as MutableState<*>, value6 as MutableState<*>, value5 as Function1<*, *>, receiver as AnimatedVisibilityScope, composer as Composer, changed as Int)
            }
            2 -> {
                return aiSettingsApiKeyColumnContent(value4 as CoroutineScope, value6 as AiApiClient, value7 as ApiKeyConfig, value0 as MutableState<*>, value1 as MutableState<*>, value2 as MutableState<*>, value3 as MutableState<*>, value8 as Function0<*>, value5 as Function0<*>, receiver as ColumnScope, composer as Composer, changed as Int)
            }
            // Ids 3 and 4 share the caller-id constructor, so the slot read as a Function1 in
            // value6 for id 3 carries ApkRuntimePermissions for id 4; only the id tells the two
            // layouts apart.
            3 -> {
                return createAppExportColumnContent(value0 as MutableState<*>, value1 as ApkExportConfig, value5 as Function1<*, *>, value2 as WebViewConfig, value3 as Function1<*, *>, value4 as AppType, value6 as Function1<*, *>, value7 as Map<*, *>, value8 as PermissionFeatureDefaults, receiver as ColumnScope, composer as Composer, changed as Int)
            }
            4 -> {
                return createAppWebViewColumnContent(value0 as MutableState<*>, value1 as WebViewConfig, value5 as Function1<*, *>, value2 as EngineType, value3 as Function1<*, *>, value4 as Function0<*>, value6 as ApkRuntimePermissions, value7 as Function1<*, *>, value8 as ManagedActivityResultLauncher<*, *>, receiver as ColumnScope, composer as Composer, changed as Int)
            }
            5 -> {
                return deviceDisguiseCardAnimatedContent(value8 as DeviceDisguiseConfig, value5 as Function1<*, *>, value0 as MutableState<*>, value1 as MutableState<*>, value2 as MutableState<*>, value3 as MutableState<*>, value4 as MutableState<*>, value6 as MutableState<*>, value7 as MutableState<*>, receiver as AnimatedVisibilityScope, composer as Composer, changed as Int)
            }
            6 -> {
                return fileManagerRowContent(value7 as List<*>, value8 as CoroutineScope, value5 as Context, value0 as MutableState<*>, value1 as MutableState<*>, value2 as MutableState<*>, value3 as MutableState<*>, value4 as MutableState<*>, value6 as MutableState<*>, receiver as RowScope, composer as Composer, changed as Int)
            }
            7 -> {
                return linuxEnvironmentDependenciesColumnContent(value0 as EnvironmentInfo, value1 as Map<*, *>, value2 as WordPressDependencyManager.DownloadState, value3 as Function0<*>, value5 as Function1<*, *>, value4 as Function0<*>, value6 as PythonDependencyManager.DownloadState, value7 as Function0<*>, value8 as String, receiver as ColumnScope, composer as Composer, changed as Int)
            }
            else -> {
                // Reached for id 8 and for any id outside 0 to 7. Here value0 and value1, both
                // MutableState, become the seventh and ninth arguments, around the
                // SnackbarHostState taken from captured5.
                return linuxEnvironmentLazyItemContent(value2 as EnvironmentInfo, value3 as SnapshotStateMap<*, *>, value4 as CoroutineScope, value6 as LinuxEnvironmentManager, value7 as State<*>, value8 as State<*>, value0 as MutableState<*>, value5 as SnackbarHostState, value1 as MutableState<*>, receiver as LazyItemScope, composer as Composer, changed as Int)
            }
        }
    }
}
