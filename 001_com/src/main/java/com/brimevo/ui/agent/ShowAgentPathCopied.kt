/*
 * Suspends until the snackbar with the localized message is dismissed, so the caller resumes only
 * afterward.
 */
package com.brimevo.ui.agent

import androidx.compose.material3.SnackbarHostState
import com.brimevo.core.i18n.Strings

/** Shows the localized "path copied" snackbar. */
internal suspend fun showAgentPathCopied(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar(
        message = Strings.agentPathCopied
    )
}
