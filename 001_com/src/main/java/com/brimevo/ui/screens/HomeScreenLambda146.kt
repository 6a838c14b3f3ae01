/*
 * Packs six different closures, each with seven captured values, into one callable type. Each
 * public constructor stores its arguments in the seven capture fields under a fixed id from 0 to
 * 5. invoke later casts those fields back and passes them to the target that the id selects. Slots
 * do not follow parameter order. Scope, where present, lands in slot 0, Context in slot 4 and
 * SnackbarHostState in slot 3. Each branch reads its slots back so that its target receives the
 * constructor's parameter order, so a constructor and its branch must always be changed together.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.appearance.DeviceDisguiseConfig
import com.brimevo.core.port.ProcessPortScanner
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

/** Shared lambda holder; [`$id`] selects which lambda body runs with the captured values. */
class HomeScreenLambda146
/**
 * Private, so only the six public constructors can set an id and a slot layout. Slot 5 is typed
 * MutableState, and every constructor fills it with its plain `$state`, so invoke passes it
 * uncast. An id other than 0 to 4 falls to the else branch, which reads the id 5 layout.
 */
private constructor(
    val `$id`: Int,
    val `$capture_0`: Any?,
    val `$capture_1`: Any?,
    val `$capture_2`: Any?,
    val `$capture_3`: Any?,
    val `$capture_4`: Any?,
    val `$capture_5`: MutableState<*>,
    val `$capture_6`: Any?,
) : () -> Any? {
    // Id 0 keeps parameter order: scope, view model, summary, snackbar host, context, state and
    // lazy fill slots 0 to 6 in sequence.
    constructor(
        `$scope`: CoroutineScope,
        `$viewModel`: MainViewModel,
        `$summary`: WebAppSummary,
        `$snackbarHostState`: SnackbarHostState,
        `$context`: Context,
        `$state`: MutableState<*>,
        `$lazy`: Lazy<*>,
    ) : this(
        0,
        `$scope`,
        `$viewModel`,
        `$summary`,
        `$snackbarHostState`,
        `$context`,
        `$state`,
        `$lazy`,
    )

    // Id 1 stores `$state1` in slot 4 and `$state` in slot 5. Branch 1 passes slot 5 before slot
    // 4, so the target again receives `$state` and then `$state1`. Swapping either side alone
    // would hand the two states to the wrong parameters.
    constructor(
        `$scope`: CoroutineScope,
        `$apiKeyConfig`: ApiKeyConfig,
        `$client`: AiApiClient,
        `$model`: SavedModel,
        `$state`: MutableState<*>,
        `$state1`: MutableState<*>,
        `$state2`: MutableState<*>,
    ) : this(
        1,
        `$scope`,
        `$apiKeyConfig`,
        `$client`,
        `$model`,
        `$state1`,
        `$state`,
        `$state2`,
    )

    // Id 2 puts scope in slot 0, context in slot 4 and the MutableIntState in slot 6. Branch 2
    // reads slots 4, 1, 2, 6, 0, 3, 5, which rebuilds the order context, text, config, int state,
    // scope, snackbar host, state.
    constructor(
        `$context`: Context,
        `$text`: String,
        `$webViewConfig`: WebViewConfig,
        `$intState`: MutableIntState,
        `$scope`: CoroutineScope,
        `$snackbarHostState`: SnackbarHostState,
        `$state`: MutableState<*>,
    ) : this(
        2,
        `$scope`,
        `$text`,
        `$webViewConfig`,
        `$snackbarHostState`,
        `$context`,
        `$state`,
        `$intState`,
    )

    // Id 3 stores the signer in slot 1 and `$state` in slot 5. Branch 3 reads slots 0, 5, 4, 1, 2,
    // 3, 6 to restore parameter order.
    constructor(
        `$scope`: CoroutineScope,
        `$state`: MutableState<*>,
        `$context`: Context,
        `$signer`: JarSigner,
        `$state1`: MutableState<*>,
        `$state2`: MutableState<*>,
        `$state3`: MutableState<*>,
    ) : this(
        3,
        `$scope`,
        `$signer`,
        `$state1`,
        `$state2`,
        `$context`,
        `$state`,
        `$state3`,
    )

    // Id 4 holds a one-argument callback in slot 0 and five states. `$state` goes to slot 5, and
    // `$state1` to `$state4` go to slots 2, 3, 4 and 6.
    constructor(
        `$callback`: Function1<*, *>,
        `$disguiseConfig`: DeviceDisguiseConfig,
        `$state`: MutableState<*>,
        `$state1`: MutableState<*>,
        `$state2`: MutableState<*>,
        `$state3`: MutableState<*>,
        `$state4`: MutableState<*>,
    ) : this(
        4,
        `$callback`,
        `$disguiseConfig`,
        `$state1`,
        `$state2`,
        `$state3`,
        `$state`,
        `$state4`,
    )

    // Id 5 puts the service in slot 1, `$state1` in slot 2 and `$state2` in slot 6. The else
    // branch reads slots 1, 5, 0, 3, 4, 2, 6 to restore parameter order.
    constructor(
        `$service`: ProcessPortScanner.RunningService,
        `$state`: MutableState<*>,
        `$scope`: CoroutineScope,
        `$snackbarHostState`: SnackbarHostState,
        `$context`: Context,
        `$state1`: MutableState<*>,
        `$state2`: MutableState<*>,
    ) : this(
        5,
        `$scope`,
        `$service`,
        `$state1`,
        `$snackbarHostState`,
        `$context`,
        `$state`,
        `$state2`,
    )

    // Returns whatever the selected target returns. The casts succeed only while each branch reads
    // the slots its own constructor wrote. A changed layout fails here with ClassCastException
    // when the closure runs, not when it is built.
    override fun invoke(): Any? {
        return when (`$id`) {
            0 ->
                `$r8$lambda$DyL7t_WtKOcBmde4LwL2yhg8VTU`(
                    `$capture_0` as CoroutineScope,
                    `$capture_1` as MainViewModel,
                    `$capture_2` as WebAppSummary,
                    `$capture_3` as SnackbarHostState,
                    `$capture_4` as Context,
                    `$capture_5`,
                    `$capture_6` as Lazy<*>,
                )

            1 ->
                `$r8$lambda$Mgqx7bkgmBTSAVqhwl7xdIBkL0E`(
                    `$capture_0` as CoroutineScope,
                    `$capture_1` as ApiKeyConfig,
                    `$capture_2` as AiApiClient,
                    `$capture_3` as SavedModel,
                    `$capture_5`,
                    `$capture_4` as MutableState<*>,
                    `$capture_6` as MutableState<*>,
                )

            2 ->
                `$r8$lambda$cSJrnfO6IkTuEahn6L1jUrp7nDo`(
                    `$capture_4` as Context,
                    `$capture_1` as String,
                    `$capture_2` as WebViewConfig,
                    `$capture_6` as MutableIntState,
                    `$capture_0` as CoroutineScope,
                    `$capture_3` as SnackbarHostState,
                    `$capture_5`,
                )

            3 ->
                `$r8$lambda$CcJ_Tkq1DJdKJViFFTFtQnZ1dTU`(
                    `$capture_0` as CoroutineScope,
                    `$capture_5`,
                    `$capture_4` as Context,
                    `$capture_1` as JarSigner,
                    `$capture_2` as MutableState<*>,
                    `$capture_3` as MutableState<*>,
                    `$capture_6` as MutableState<*>,
                )

            4 ->
                `$r8$lambda$DOZaE0RlswJoEVIdGdJHbe0r2rc`(
                    `$capture_0` as Function1<*, *>,
                    `$capture_1` as DeviceDisguiseConfig,
                    `$capture_5`,
                    `$capture_2` as MutableState<*>,
                    `$capture_3` as MutableState<*>,
                    `$capture_4` as MutableState<*>,
                    `$capture_6` as MutableState<*>,
                )

            else ->
                `$r8$lambda$YF08BbwFibT9qVIztZ4Ugs3FWq4`(
                    `$capture_1` as ProcessPortScanner.RunningService,
                    `$capture_5`,
                    `$capture_0` as CoroutineScope,
                    `$capture_3` as SnackbarHostState,
                    `$capture_4` as Context,
                    `$capture_2` as MutableState<*>,
                    `$capture_6` as MutableState<*>,
                )
        }
    }
}
