/*
 * Holds six untyped captured values and a classId, and on each call casts them back to the types
 * one of seventeen composable bodies expects, passing the call's scope, Composer and change flags
 * after them. Ids 0 to 15 select named bodies, and any other id falls through to the web view
 * body. The primary constructor takes slots in storage order. The three secondary constructors
 * reorder their parameters into slots and fix ids 15, 3 and 7. Slot order and branch casts must
 * agree, or the cast throws ClassCastException during composition.
 */
package com.brimevo.ui.agent

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import com.brimevo.core.category.CategoryFilterStore
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.webview.LongPressHandler
import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.data.model.TranslateConfig
import com.brimevo.ui.agent.components.modelPickerDialogContent
import com.brimevo.ui.codepreview.htmlPreviewActivityContent
import com.brimevo.ui.components.activationCodeCardContent
import com.brimevo.ui.components.categoryComponentsContent
import com.brimevo.ui.components.longPressMenuContent
import com.brimevo.ui.components.onlineMusicSearchDialogContent
import com.brimevo.ui.components.onlineMusicSearchDialogRowContent
import com.brimevo.ui.screens.createAppScreenContent
import com.brimevo.ui.screens.createAppScreenColumnContent
import com.brimevo.ui.screens.createGalleryAppScreenContent
import com.brimevo.ui.screens.createHtmlAppScreenContent
import com.brimevo.ui.screens.createOfflinePackScreenContent
import com.brimevo.ui.screens.permissionConfigScreenContent
import com.brimevo.ui.screens.pluginManagerScreenContent
import com.brimevo.ui.screens.pluginManagerScreenRowContent
import com.brimevo.ui.viewmodel.EditState
import com.brimevo.ui.webview.webViewActivityContent
import kotlinx.coroutines.CoroutineScope

/** Shared three-argument composable lambda with six captured values; [classId] selects the body. */
class AgentScreenLambda57(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Id 15 stores launcher, scope, callback, action, state and store in that slot order. The
     * branch reads them as first, third, fourth, second, sixth, fifth, which restores this
     * parameter order.
     */
    constructor(
        launcher: ManagedActivityResultLauncher<*, *>,
        callback: Function1<*, *>,
        action: Function0<*>,
        scope: CoroutineScope,
        store: PluginStore,
        state: MutableState<*>
    ) : this(launcher, scope, callback, action, state, store, 15)

    /**
     * Id 3 puts scope in the second slot and callback in the third. The branch swaps them back, so
     * the card body gets config, callback, scope, then the three states.
     */
    constructor(
        config: RemoteActivationConfig,
        callback: Function1<*, *>,
        scope: CoroutineScope,
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>
    ) : this(config, scope, callback, state, state1, state2, 3)

    /**
     * Id 7 puts state in the first slot and scope in the second. The branch passes second before
     * first, so the row body receives scope, then state, then state1 to state4.
     */
    constructor(
        scope: CoroutineScope,
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>
    ) : this(state, scope, state1, state2, state3, state4, 7)

    /**
     * The receiver type differs per branch (ColumnScope, RowScope or AnimatedVisibilityScope), so
     * the caller must supply the one that matches the id.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        when (classId) {
            // Id 0 comes only from the primary constructor and needs the view model, coroutine
            // scope, DrawerState, clipboard, a State and the snackbar host in slots one to six.
            0 -> agentDrawerContent(
                first as AgentViewModel,
                second as CoroutineScope,
                third as DrawerState,
                fourth as ClipboardManager,
                fifth as State<*>,
                sixth as SnackbarHostState,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
            // Id 1 takes two lists, a callback, two MutableStates and a ProviderGroup, and the
            // fifth slot must hold the ProviderGroup.
            1 -> modelPickerDialogContent(
                first as List<*>,
                second as Function1<*, *>,
                third as MutableState<*>,
                fourth as List<*>,
                fifth as ProviderGroup,
                sixth as MutableState<*>,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
            // Id 2 starts with a String and a Context, followed by four MutableStates, for a
            // RowScope body.
            2 -> htmlPreviewActivityContent(
                first as String,
                second as Context,
                third as MutableState<*>,
                fourth as MutableState<*>,
                fifth as MutableState<*>,
                sixth as MutableState<*>,
                scope as RowScope,
                composer as Composer,
                changed as Int
            )
            // Reading third before second undoes the swap made by the id 3 constructor.
            3 -> activationCodeCardContent(
                first as RemoteActivationConfig,
                third as Function1<*, *>,
                second as CoroutineScope,
                fourth as MutableState<*>,
                fifth as MutableState<*>,
                sixth as MutableState<*>,
                scope as AnimatedVisibilityScope,
                composer as Composer,
                changed as Int
            )
            // Id 4 mixes a one-argument and a two-argument callback, with a CategoryFilterStore in
            // the fifth slot.
            4 -> categoryComponentsContent(
                first as List<*>,
                second as Function1<*, *>,
                third as Function2<*, *, *>,
                fourth as MutableState<*>,
                fifth as CategoryFilterStore,
                sixth as MutableState<*>,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
            // Id 5 takes the LongPressResult first and then five callbacks; only the fourth takes
            // no argument.
            5 -> longPressMenuContent(
                first as LongPressHandler.LongPressResult,
                second as Function1<*, *>,
                third as Function1<*, *>,
                fourth as Function0<*>,
                fifth as Function1<*, *>,
                sixth as Function1<*, *>,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
            // Id 6 needs MutableLongState in the third and fourth slots, and a plain MutableState
            // there fails the cast.
            6 -> onlineMusicSearchDialogContent(
                first as MutableState<*>,
                second as MutableState<*>,
                third as MutableLongState,
                fourth as MutableLongState,
                fifth as MutableState<*>,
                sixth as MutableState<*>,
                scope as AnimatedVisibilityScope,
                composer as Composer,
                changed as Int
            )
            // This reversed read of the first two slots matches the storage order of the id 7
            // constructor.
            7 -> onlineMusicSearchDialogRowContent(
                second as CoroutineScope,
                first as MutableState<*>,
                third as MutableState<*>,
                fourth as MutableState<*>,
                fifth as MutableState<*>,
                sixth as MutableState<*>,
                scope as RowScope,
                composer as Composer,
                changed as Int
            )
            // Id 8 alternates MutableStates and Lists after a TranslateConfig and a callback.
            8 -> createAppScreenContent(
                first as TranslateConfig,
                second as Function1<*, *>,
                third as MutableState<*>,
                fourth as List<*>,
                fifth as MutableState<*>,
                sixth as List<*>,
                scope as AnimatedVisibilityScope,
                composer as Composer,
                changed as Int
            )
            // Id 9 passes an EditState followed by five callbacks.
            9 -> createAppScreenColumnContent(
                first as EditState,
                second as Function1<*, *>,
                third as Function0<*>,
                fourth as Function1<*, *>,
                fifth as Function1<*, *>,
                sixth as Function1<*, *>,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
            // Id 10 expects a MutableIntState only in the third slot, with MutableStates
            // everywhere else.
            10 -> createGalleryAppScreenContent(
                first as MutableState<*>,
                second as MutableState<*>,
                third as MutableIntState,
                fourth as MutableState<*>,
                fifth as MutableState<*>,
                sixth as MutableState<*>,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
            // Id 11 takes a Context and then five MutableStates.
            11 -> createHtmlAppScreenContent(
                first as Context,
                second as MutableState<*>,
                third as MutableState<*>,
                fourth as MutableState<*>,
                fifth as MutableState<*>,
                sixth as MutableState<*>,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
            // Id 12 alternates MutableState and MutableIntState across all six slots.
            12 -> createOfflinePackScreenContent(
                first as MutableState<*>,
                second as MutableIntState,
                third as MutableState<*>,
                fourth as MutableIntState,
                fifth as MutableState<*>,
                sixth as MutableIntState,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
            // Id 13 takes a List and a String ahead of four callbacks.
            13 -> permissionConfigScreenContent(
                first as List<*>,
                second as String,
                third as Function1<*, *>,
                fourth as Function0<*>,
                fifth as Function1<*, *>,
                sixth as Function1<*, *>,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
            // Id 14 takes four zero-argument callbacks, a MutableState and a Plugin.
            14 -> pluginManagerScreenContent(
                first as Function0<*>,
                second as Function0<*>,
                third as Function0<*>,
                fourth as Function0<*>,
                fifth as MutableState<*>,
                sixth as Plugin,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
            // The fifth slot holds the MutableState from the id 15 constructor and is passed on as
            // a read-only State.
            15 -> pluginManagerScreenRowContent(
                first as ManagedActivityResultLauncher<*, *>,
                third as Function1<*, *>,
                fourth as Function0<*>,
                second as CoroutineScope,
                sixth as PluginStore,
                fifth as State<*>,
                scope as RowScope,
                composer as Composer,
                changed as Int
            )
            else -> webViewActivityContent(
                first as String,
                second as String,
                third as String,
                fourth as Context,
                fifth as MutableState<*>,
                sixth as MutableState<*>,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )
        }
}
