/*
 * Turns a modify result into a snackbar message; both success kinds then call onBack, while an
 * error shows the failure text plus its message and leaves the user on the screen.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarHostState
import com.brimevo.core.appmodifier.AppModifyResult
import com.brimevo.core.i18n.Strings

/**
 * 显示操作结果的 Snackbar
 */
internal suspend fun AppModifierScreenContent_showResultSnackbar(
    result: AppModifyResult,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit
) {
    when (result) {
        is AppModifyResult.ShortcutSuccess -> {
            snackbarHostState.showSnackbar(Strings.shortcutCreated)
            // Runs only after showSnackbar returns, which happens once the snackbar is dismissed.
            onBack()
        }
        is AppModifyResult.CloneSuccess -> {
            snackbarHostState.showSnackbar(Strings.cloneSuccess)
            onBack()
        }
        is AppModifyResult.Error -> {
            snackbarHostState.showSnackbar("${Strings.failed}: ${result.message}")
        }
    }
}
