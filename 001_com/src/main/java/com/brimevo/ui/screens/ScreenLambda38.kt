/*
 * Holds three captured values and routes a single argument to one of fifteen functions chosen by
 * classId. This lets one class serve as a value callback, a lazy list content builder or an effect
 * body. The three constructors fill the slots differently: the first pins classId to 10, the
 * second puts a Context in p2 and a function in p0, and the third stores the values in slot order.
 * invoke casts each slot and the incoming value to the types the chosen function takes.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.lifecycle.LifecycleOwner
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.ai.CatalogModel
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.appearance.DeviceDisguiseConfig
import com.brimevo.core.appmodifier.AppModifyResult
import com.brimevo.core.host.HostRuntimePrefs
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.CustomPhpExtension
import com.brimevo.data.model.ExportPerm
import com.brimevo.data.model.NativeBridgeCapabilities
import com.brimevo.data.model.PermissionFeatureDefaults
import com.brimevo.data.model.WebViewConfig
import kotlinx.coroutines.CoroutineScope

// Shared holder for several single-argument lambdas; classId selects which one runs.
class ScreenLambda38 : Function1<Any?, Any?> {
    /**
     * The values 0 to 13 select named cases, and every other value reaches the permission config
     * function in the else branch.
     */
    val classId: Int
    val p2: Any?
    val p0: Any?
    val p1: Any?

    constructor(owner: LifecycleOwner, context: Context, state: MutableState<*>) {
        // Fixed at 10 because the arguments line up with branch 10: the owner in p0, the context
        // in p2 and the state in p1. The MutableState<*> is later cast to MutableState<Boolean>.
        // Because generics are erased, that cast checks only the MutableState type.
        classId = 10
        p0 = owner
        p2 = context
        p1 = state
    }

    /**
     * The type of value depends on the branch. It is a Boolean in branches 0, 6, 11, 12 and 14, an
     * Offset in 1, a String in 5 and 8, and a Uri? in 4 and 9. Branches 7 and 13 take a
     * LazyListScope and branch 10 a DisposableEffectScope. A wrong type throws ClassCastException
     * at the cast.
     */
    override operator fun invoke(value: Any?): Any? = when (classId) {
        0 -> aboutScreenLambda38_0(p0 as CoroutineScope, p1 as HostRuntimePrefs, p2 as Context, value as Boolean)
        1 -> pluginManagerScreenLambda38_1(p0 as HapticFeedback, p1 as PluginDragState, p2 as String, value as Offset)
        2 -> aiSettingsScreenLambda38_2(p0 as CoroutineScope, p1 as AiApiClient, p2 as SnackbarHostState, value as ApiKeyConfig)
        3 -> appModifierScreenLambda38_3(p0 as CoroutineScope, p1 as SnackbarHostState, p2 as Function0<Unit>, value as AppModifyResult)
        4 -> createAppAnnouncementCardLambda38_4(p2 as Context, p0 as Function1<Bitmap?, Unit>, p1 as Announcement, value as Uri?)
        5 -> createAppApkSectionLambda38_5(p0 as Function1<ApkExportConfig, Unit>, p1 as ApkExportConfig, p2 as MutableState<Boolean>, value as String)
        6 -> createAppApkSectionLambda38_6(p0 as MutableState<Boolean>, p1 as JarSigner, p2 as MutableState<Boolean>, value as Boolean)
        7 -> createAppWebViewCardsLambda38_7(p0 as List<String>, p1 as Set<String>, p2 as Function1<Set<String>, Unit>, value as LazyListScope)
        8 -> createAppWebViewCardsLambda38_8(p0 as Function1<WebViewConfig, Unit>, p1 as WebViewConfig, p2 as NativeBridgeCapabilities, value as String)
        9 -> createAppWebViewCardsLambda38_9(p2 as Context, p0 as Function1<WebViewConfig, Unit>, p1 as WebViewConfig, value as Uri?)
        10 -> createGoAppScreenLambda38_10(p0 as LifecycleOwner, p2 as Context, p1 as MutableState<Boolean>, value as DisposableEffectScope)
        11 -> createPhpAppScreenLambda38_11(p0 as Function1<List<CustomPhpExtension>, Unit>, p1 as List<CustomPhpExtension>, p2 as CustomPhpExtension, value as Boolean)
        12 -> deviceDisguiseCardLambda38_12(p0 as Function1<DeviceDisguiseConfig, Unit>, p1 as DeviceDisguiseConfig, p2 as MutableState<Boolean>, value as Boolean)
        13 -> modelCatalogSectionLambda38_13(p0 as List<CatalogModel>, p1 as List<String>, p2 as MutableState<Boolean>, value as LazyListScope)
        else -> permissionConfigScreenLambda38_14(p0 as Function1<Boolean, Unit>, p1 as ExportPerm, p2 as PermissionFeatureDefaults, value as Boolean)
    }

    /**
     * Used by branches 4 and 9, which read p2 as a Context. They read p0 as a function taking a
     * Bitmap? in branch 4 and a WebViewConfig in branch 9.
     */
    constructor(context: Context, function: Function1<*, *>, p1: Any?, classId: Int) {
        this.classId = classId
        this.p2 = context
        this.p0 = function
        this.p1 = p1
    }

    constructor(p0: Any?, p1: Any?, p2: Any?, classId: Int) {
        this.classId = classId
        this.p0 = p0
        this.p1 = p1
        this.p2 = p2
    }
}
