/*
 * Holds every value the Play Store scaffold body needs and exposes them as a four-argument
 * function. That function is called with a BoxScope, PaddingValues, a Composer and an Int. Unlike
 * the other function classes here, it has no tag and a single target. The eighteen captured values
 * are forwarded in constructor order, followed by the four cast arguments.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.playstore.aab.AabExportCoordinator
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope

class PlayStoreScreenKtExternalSyntheticLambda44(
    val app: WebApp,
    val list: List<*>,
    firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
    val scope: CoroutineScope,
    val fourthState: MutableState<*>,
    val coordinator: AabExportCoordinator,
    val context: Context,
    val fifthState: MutableState<*>,
    val sixthState: MutableState<*>,
    val seventhState: MutableState<*>,
    val eighthState: MutableState<*>,
    val snackbarState: SnackbarHostState,
    val ninthState: MutableState<*>,
    val tenthState: MutableState<*>,
    val eleventhState: MutableState<*>,
    val twelfthState: MutableState<*>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * firstState is received as a MutableState but kept typed as read-only State. It is passed on
     * in third position.
     */
    val firstState: State<*> = firstState

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        // Arguments must arrive as BoxScope, PaddingValues, Composer and Int in that order.
        // Otherwise a cast throws ClassCastException before the body runs.
        return playStoreScaffoldContent(
            app,
            list,
            firstState,
            secondState,
            thirdState,
            scope,
            fourthState,
            coordinator,
            context,
            fifthState,
            sixthState,
            seventhState,
            eighthState,
            snackbarState,
            ninthState,
            tenthState,
            eleventhState,
            twelfthState,
            p0 as BoxScope,
            p1 as PaddingValues,
            p2 as Composer,
            p3 as Int
        )
    }
}
