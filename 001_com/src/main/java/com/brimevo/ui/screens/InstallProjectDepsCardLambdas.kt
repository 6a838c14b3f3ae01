/*
 * Supplies two composable bodies, one drawing an 18 dp copy icon and one drawing a text label
 * inside a row. Each draws only when its composer check passes and otherwise skips to the group
 * end.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

internal fun installProjectDepsCardCopyIcon(composer: Composer, changed: Int) {
    // The second argument is false only when the low two bits of changed are exactly 2, for
    // example changed = 2 or 6, since 6 and 3 = 2.
    if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
        Icon(Icons.Filled.ContentCopy, contentDescription = Strings.copyAll, modifier = Modifier.size(18.dp))
    } else {
        composer.skipToGroupEnd()
    }
}

internal fun installProjectDepsCardLambda12(scope: RowScope, composer: Composer, changed: Int) {
    // This check masks bits 0 and 4: changed = 16 gives 17 and 16 = 16, so the second argument is
    // false; changed = 17 gives true.
    if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        Text(Strings.openBuildEnvScreen)
    } else {
        composer.skipToGroupEnd()
    }
}
