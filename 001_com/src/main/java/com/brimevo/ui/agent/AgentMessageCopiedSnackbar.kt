/*
 * Shows the agent-message-copied string as a snackbar, suspending until it is dismissed.
 */
package com.brimevo.ui.agent

import androidx.compose.material3.SnackbarHostState
import com.brimevo.core.i18n.Strings

internal suspend fun SnackbarHostState.showAgentMessageCopied() {
    showSnackbar(Strings.agentMessageCopied)
}
