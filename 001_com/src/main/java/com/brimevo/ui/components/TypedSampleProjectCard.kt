package com.brimevo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.sample.TypedSampleProject
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaIconPlate
import com.brimevo.ui.design.WtaInfoChip

/** 示例项目卡片：强调色图标、名称、说明与标签；点按即用它创建项目。 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TypedSampleProjectCard(
    project: TypedSampleProject,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    WtaCard(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            WtaIconPlate(containerColor = project.color.copy(alpha = 0.15f)) {
                Icon(project.icon, null, Modifier.size(24.dp), tint = project.color)
            }
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(project.name, style = MaterialTheme.typography.titleSmall)
                Text(
                    project.description,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    project.tags.forEach { tag ->
                        WtaInfoChip(
                            tag,
                            containerColor = project.color.copy(alpha = 0.12f),
                            contentColor = MaterialTheme.colorScheme.onSurface,
                            compact = true,
                        )
                    }
                }
            }
        }
    }
}
