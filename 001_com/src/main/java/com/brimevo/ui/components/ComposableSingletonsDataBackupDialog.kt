/*
 * Holds composable lambdas for the data backup dialog, each built once as a field of this object.
 * The description lambda shows the backup description only when ifDescriptionsShown returns a
 * non-null value, and then shows DataBackupControls in every case. The export and import lambdas
 * build the same centered full-width row of a 16 dp loading indicator, a 10 dp gap and a label,
 * and differ only in colors. The note banner lambda has an AnimatedVisibilityScope receiver, so it
 * can only run inside that scope.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaLoadingIndicator
import com.brimevo.ui.design.WtaStatusBanner
import com.brimevo.ui.design.WtaStatusTone
import com.brimevo.ui.theme.ifDescriptionsShown

/**
 * DataBackupDialog 的可组合项单例类。
 */
object `ComposableSingletons$DataBackupDialogKt` {

    /**
     * ColumnScope 可组合 lambda。
     * 包含：描述文字（ifDescriptionsShown）+ 导出/导入操作区（DataBackupControls）。
     */
    internal val dataBackupDescText: @Composable ColumnScope.() -> Unit = {
        val description = Strings.dataBackupDesc.ifDescriptionsShown()
        if (description != null) {
            // Only the text sits inside the null check, so DataBackupControls below appears even
            // when descriptions are hidden.
            Text(
                description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        DataBackupControls()
    }

    /**
     * ColumnScope 可组合 lambda。
     * 导出按钮内容（WtaLoadingIndicator + 导出文字）。
     */
    internal val exportDataText: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The indicator uses primary while the label uses onSurfaceVariant, unlike the import
            // row, which colors both parts the same.
            WtaLoadingIndicator(size = 16.dp, color = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(10.dp))
            Text(
                Strings.exportData,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }

    /**
     * AnimatedVisibilityScope 可扩展 lambda。
     * 备份提示条（WtaStatusBanner）。
     */
    internal val dataBackupNoteBanner: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The spacer is in the same Column as the banner, so the 12 dp gap shows and hides
            // together with the banner.
            Spacer(Modifier.height(12.dp))
            WtaStatusBanner(Strings.dataBackupNote, tone = WtaStatusTone.Info)
        }
    }

    /**
     * ColumnScope 可组合 lambda。
     * 导入按钮内容（WtaLoadingIndicator + 导入文字）。
     */
    internal val importDataText: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The indicator and the label below both use onPrimaryContainer, so the whole import
            // row has one color.
            WtaLoadingIndicator(size = 16.dp, color = MaterialTheme.colorScheme.onPrimaryContainer)
            Spacer(Modifier.width(10.dp))
            Text(
                Strings.importData,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
