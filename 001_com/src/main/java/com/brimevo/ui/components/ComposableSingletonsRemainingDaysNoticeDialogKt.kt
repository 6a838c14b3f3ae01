/*
 * Holds one cached label for the remaining-days notice dialog, with a receiver that suits a row
 * slot such as a button.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.brimevo.core.i18n.Strings

// Cached Compose lambdas.
internal object `ComposableSingletons$RemainingDaysNoticeDialogKt` {

    /**
     * MaterialTheme is read at composition, so the color follows the theme wherever the label
     * appears.
     */
    val `lambda$877662371`: @Composable RowScope.() -> Unit = {
        Text(
            Strings.gotIt,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold
        )
    }
}
