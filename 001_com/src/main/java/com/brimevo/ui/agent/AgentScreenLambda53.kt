/*
 * Packs the captured values of two composable bodies into one Function4 and, on each call, casts
 * the six untyped slots back by classId and forwards them with the call's scope, second argument,
 * Composer and change flags. Id 0 runs the agent scaffold body with a BoxScope and PaddingValues.
 * Any other id runs a gallery pager page with a PagerScope and an Int page index. The secondary
 * constructors fix the id and the slot order, so a slot holding the wrong type throws
 * ClassCastException.
 */
package com.brimevo.ui.agent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.data.model.GalleryConfig
import com.brimevo.ui.agent.components.MessageActions
import com.brimevo.ui.gallery.galleryPlayerPagerContent
import kotlinx.coroutines.CoroutineScope

/**
 * Shared four-argument composable lambda: variant 0 is the agent screen's scaffold content,
 * variant 1 is a page of the gallery player's pager.
 */
class AgentScreenLambda53 private constructor(
    val classId: Int,
    val sharedState: State<*>,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds id 0: uiState goes to the shared slot, and the view model, actions, toast callback
     * and three launchers fill first through sixth in parameter order.
     */
    constructor(
        uiState: State<*>,
        viewModel: AgentViewModel,
        actions: MessageActions,
        onToast: Function1<*, *>,
        launcher: ManagedActivityResultLauncher<*, *>,
        createZipAppLauncher: ManagedActivityResultLauncher<*, *>,
        createHtmlAppLauncher: ManagedActivityResultLauncher<*, *>
    ) : this(0, uiState, viewModel, actions, onToast, launcher, createZipAppLauncher, createHtmlAppLauncher)

    /**
     * Builds id 1: the sharedState parameter is moved to the shared slot, so config, scope, state,
     * pagerState, state2 and state3 fill first through sixth.
     */
    constructor(
        config: GalleryConfig,
        scope: CoroutineScope,
        state: MutableState<*>,
        pagerState: PagerState,
        sharedState: State<*>,
        state2: MutableState<*>,
        state3: MutableState<*>
    ) : this(1, sharedState, config, scope, state, pagerState, state2, state3)

    /**
     * The arguments are untyped, and each branch decides what they must be; changed is unboxed as
     * Int, so a null or non-Int value throws.
     */
    override fun invoke(scope: Any?, arg: Any?, composer: Any?, changed: Any?): Any? =
        when (classId) {
            // sharedState goes first here but fifth in the gallery call, matching each body's own
            // parameter order.
            0 -> agentColumnContent(
                sharedState,
                first as AgentViewModel,
                second as MessageActions,
                third as Function1<*, *>,
                fourth as ManagedActivityResultLauncher<*, *>,
                fifth as ManagedActivityResultLauncher<*, *>,
                sixth as ManagedActivityResultLauncher<*, *>,
                scope as BoxScope,
                arg as PaddingValues,
                composer as Composer,
                changed as Int
            )
            else -> galleryPlayerPagerContent(
                first as GalleryConfig,
                second as CoroutineScope,
                third as MutableState<*>,
                fourth as PagerState,
                sharedState,
                fifth as MutableState<*>,
                sixth as MutableState<*>,
                scope as PagerScope,
                arg as Int,
                composer as Composer,
                changed as Int
            )
        }
}
