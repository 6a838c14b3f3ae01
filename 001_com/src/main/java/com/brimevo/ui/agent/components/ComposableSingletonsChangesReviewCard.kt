/*
 * Provides one reusable undo icon for the changes review card, sized to WtaSize.iconSmall.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Undo
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaSize

/**
 * Shared composable lambdas for the changes review card.
 */
internal object ComposableSingletonsChangesReviewCardKt {
    /**
     * Strings.agentChangesReviewUndoOne lets screen readers announce the icon. The AutoMirrored
     * variant flips in right-to-left layouts.
     */
    internal val lambda549667460: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.Undo,
            contentDescription = Strings.agentChangesReviewUndoOne,
            modifier = Modifier.size(WtaSize.iconSmall)
        )
    }
}
