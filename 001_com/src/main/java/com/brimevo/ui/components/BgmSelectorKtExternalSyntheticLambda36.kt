/*
 * Lets one class act as the two-argument content callback of either the BGM selector dialog or its
 * sheet. All captures are fixed at construction and handed on unchanged, in the same order, to the
 * chosen target. p1 follows as the Composer and p2 as an Int. The config passed on is the one
 * captured, so a newer config needs a new instance.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmConfig
import kotlinx.coroutines.CoroutineScope

// Shared composable content callback for the BGM selector; [kind] selects the lambda body to run.
class BgmSelectorKtExternalSyntheticLambda36(
    val snackbarHostState: SnackbarHostState,
    val action: () -> Unit,
    val onConfigChange: (BgmConfig) -> Unit,
    val config: BgmConfig,
    val state1: MutableState<*>,
    val context: Context,
    val scope: CoroutineScope,
    val state2: MutableState<*>,
    val state3: MutableState<*>,
    val state4: MutableState<*>,
    val state5: MutableState<*>,
    val state6: MutableState<*>,
    val state7: MutableState<*>,
    val state8: MutableState<*>,
    val state9: MutableState<*>,
    val state10: MutableState<*>,
    val state11: MutableState<*>,
    val state12: MutableState<*>,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * A p1 that is not a Composer, or a p2 that is null or not an Int, makes the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 0 chooses the dialog content and any other kind the sheet content. Both targets
        // take identical arguments, so only kind tells them apart.
        return when (kind) {
            0 -> bgmSelectorDialogContent(
                snackbarHostState, action, onConfigChange, config, state1.typed(), context, scope, state2.typed(),
                state3.typed(), state4.typed(), state5.typed(), state6.typed(), state7.typed(), state8.typed(),
                state9.typed(), state10.typed(), state11.typed(), state12.typed(), p1 as Composer, p2 as Int,
            )
            else -> bgmSelectorSheetContent(
                snackbarHostState, action, onConfigChange, config, state1.typed(), context, scope, state2.typed(),
                state3.typed(), state4.typed(), state5.typed(), state6.typed(), state7.typed(), state8.typed(),
                state9.typed(), state10.typed(), state11.typed(), state12.typed(), p1 as Composer, p2 as Int,
            )
        }
    }

    // The captured states are held untyped; each target lambda fixes their value types.
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableState<*>.typed(): MutableState<T> = this as MutableState<T>
}
