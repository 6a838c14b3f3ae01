package com.brimevo.ui.agent.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.Extension
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.Web
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.core.agent.export.DetectedArtifact
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaButtonVariant
import com.brimevo.ui.design.WtaInfoChip
import com.brimevo.ui.design.WtaSelectableRow
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaTextField

/** The badge of an artifact's kind in the save dialog. */
internal fun kindStyle(kind: DetectedArtifact.Kind): KindStyle = when (kind) {
    DetectedArtifact.Kind.Html -> KindStyle(Strings.agentKindHtml, Color(0xFFFFE0CC), Color(0xFF7A3300), Icons.Outlined.Web)
    DetectedArtifact.Kind.UserScript -> KindStyle(Strings.agentKindUserScript, Color(0xFFD9F2E1), Color(0xFF1B5E34), Icons.Outlined.Code)
    DetectedArtifact.Kind.JsModule -> KindStyle(Strings.agentKindJsModule, Color(0xFFFFF4C2), Color(0xFF6B5500), Icons.Outlined.Code)
    DetectedArtifact.Kind.StyleModule -> KindStyle(Strings.agentKindStyleModule, Color(0xFFE8DDFF), Color(0xFF46307A), Icons.Outlined.Palette)
    DetectedArtifact.Kind.ChromeExtension -> KindStyle(Strings.agentKindChromeExtension, Color(0xFFD6E8FF), Color(0xFF123F7A), Icons.Outlined.Extension)
}

/**
 * Saving the session: pick one of its artifacts; an app takes a name and an optional icon, a
 * module goes to the plugin store as it is.
 */
@Composable
internal fun SaveAsAppDialog(artifacts: List<DetectedArtifact>, onSave: (DetectedArtifact, String, Uri?) -> Unit, onDismiss: () -> Unit) {
    var chosen by remember { mutableStateOf(artifacts.first()) }
    var name by remember(chosen) { mutableStateOf(chosen.title) }
    var icon by remember { mutableStateOf<Uri?>(null) }
    val pickIcon = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) icon = uri }
    val isApp = chosen.kind.target == DetectedArtifact.Kind.Target.App
    WtaAlertDialog(
        onDismiss = onDismiss,
        title = if (isApp) Strings.agentSaveAsAppTitle else Strings.agentSaveAsModule,
        text = {
            if (artifacts.size > 1) {
                Text(Strings.agentSaveDialogChooseLabel, style = MaterialTheme.typography.labelMedium)
                artifacts.forEach { a ->
                    val style = kindStyle(a.kind)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        WtaSelectableRow(label = a.title, selected = a == chosen, onClick = { chosen = a }, modifier = Modifier.weight(1f))
                        WtaInfoChip(style.label, icon = style.icon, containerColor = style.container, contentColor = style.content, compact = true)
                    }
                }
            }
            Text((if (isApp) Strings.agentSaveDialogTargetApp else Strings.agentSaveDialogTargetModule) + " · " + kindStyle(chosen.kind).label +
                " · " + chosen.path.ifEmpty { "/" }, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            if (isApp) {
                Text(Strings.agentSaveAsAppNameLabel, style = MaterialTheme.typography.labelMedium)
                WtaTextField(value = name, onValueChange = { name = it }, singleLine = true, modifier = Modifier.fillMaxWidth())
                Row(verticalAlignment = Alignment.CenterVertically) {
                    icon?.let {
                        AsyncImage(it, contentDescription = null, modifier = Modifier.size(40.dp).clip(RoundedCornerShape(10.dp)))
                        Spacer(Modifier.width(WtaSpacing.small))
                    }
                    WtaButton(onClick = { pickIcon.launch("image/*") }, text = if (icon == null) Strings.agentSaveAsAppPickIcon else Strings.agentSaveAsAppChangeIcon,
                        variant = WtaButtonVariant.Text)
                }
            }
        },
        confirmButton = { WtaButton(onClick = { onSave(chosen, name.trim(), icon) }, text = Strings.agentSaveAsAppConfirm, enabled = !isApp || name.isNotBlank()) },
        dismissButton = { WtaButton(onClick = onDismiss, text = Strings.agentActionCancel, variant = WtaButtonVariant.Text) },
    )
}
