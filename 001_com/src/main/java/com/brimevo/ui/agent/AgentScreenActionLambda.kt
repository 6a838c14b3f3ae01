/*
 * Packs five captured values and an integer id into one no-argument function, and invoking it
 * casts those values to the types the chosen handler expects and forwards them. The id selects
 * drawer item clicks, permission choice submission, gallery page changes, health checks or opening
 * an external link. Values are not checked at construction, so a wrong type only fails with a
 * ClassCastException when invoked.
 */
package com.brimevo.ui.agent

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.core.agent.permission.ChoiceRequest
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.data.model.GalleryConfig
import com.brimevo.ui.agent.components.PermissionDialogsKt
import com.brimevo.ui.gallery.GalleryPlayerScreenKt
import com.brimevo.ui.navigation.AppNavigationKt
import com.brimevo.ui.webview.WebViewActivityKt
import kotlinx.coroutines.CoroutineScope

/** No-argument actions shared by several screens; the id picks which handler receives the captured values. */
class AgentScreenActionLambda(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, classId: Int) : Function0<Any?> {
    /**
     * Routing id read by invoke; 0 to 3 pick a named handler, and every other value falls through
     * to the external-link handler.
     */
    @JvmField
    val switching_field: Int = classId
    @JvmField
    val arg1: Any? = arg1
    @JvmField
    val arg0: Any? = arg0
    @JvmField
    val arg2: Any? = arg2
    @JvmField
    val arg4: Any? = arg4
    @JvmField
    val arg3: Any? = arg3

    /**
     * Gallery shortcut with id 2 that reorders its arguments: the scope goes to arg0, the config
     * to arg1, the mutable state to arg3 and the read-only state to arg4, matching the casts in
     * branch 2.
     */
    constructor(galleryConfig: GalleryConfig, coroutineScope: CoroutineScope, pagerState: PagerState, state: State<*>, mutableState: MutableState<*>) :
        this(coroutineScope, galleryConfig, pagerState, mutableState, state, 2)

    override fun invoke(): Any? {
        return when (this.switching_field) {
            0 -> AgentScreenKt.onDrawerItemClick(this.arg0 as CoroutineScope, this.arg1 as AgentViewModel, this.arg2 as DrawerState, this.arg3 as Function0<*>, this.arg4 as State<*>)
            1 -> PermissionDialogsKt.onChoiceSubmit(this.arg0 as ChoiceRequest, this.arg1 as Function1<*, *>, this.arg2 as SnapshotStateMap<*, *>, this.arg3 as SnapshotStateMap<*, *>, this.arg4 as SnapshotStateMap<*, *>)
            2 -> GalleryPlayerScreenKt.onGalleryPageChange(this.arg1 as GalleryConfig, this.arg0 as CoroutineScope, this.arg2 as PagerState, this.arg4 as State<*>, this.arg3 as MutableState<*>)
            3 -> AppNavigationKt.onHealthCheck(this.arg0 as CoroutineScope, this.arg1 as AppHealthMonitor, this.arg2 as MutableState<*>, this.arg3 as AppStatsRepository, this.arg4 as State<*>)
            else -> WebViewActivityKt.onOpenExternal(this.arg0 as String, this.arg1 as String, this.arg2 as String, this.arg3 as Context, this.arg4 as MutableState<*>)
        }
    }
}
