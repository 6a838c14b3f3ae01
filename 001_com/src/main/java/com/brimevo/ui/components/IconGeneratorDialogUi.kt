/*
 * Builds the AI icon dialog. It reads two flows, the icon-generation feature's default model and
 * the stored API keys, and pairs the model with its key by id. Generating is enabled only when
 * both exist, the description is not blank and no run is busy. A tap on generate clears the
 * previous preview, error and saved path, sets the busy flag and launches a task on the
 * composition's coroutine scope, passing it every state holder. The dialog then renders those
 * holders: an error row, a decoded preview, a spinner, and a use button that stays disabled until
 * a saved path is present.
 */
package com.brimevo.ui.components

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiFeature
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaLoadingIndicator
import kotlinx.coroutines.launch

/**
 * Generates an app icon with the icon-generation model from a description and optional reference
 * images. A generated icon is saved to the icon library; "use" hands its path to [onIconGenerated].
 * Without an image-generation model it says so instead.
 */
@Composable
fun IconGeneratorDialog(onDismiss: () -> Unit, onIconGenerated: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // remember keeps one manager and one client for the life of this composition, so recomposition
    // does not rebuild them.
    val configManager = remember { AiConfigManager(context) }
    val aiClient = remember { AiApiClient(context) }
    // The flow is created inside remember so collectAsState keeps a single subscription. The null
    // initial value means the dialog starts in the no-model state until the first emission
    // arrives.
    val model by remember { configManager.defaultModelForFeature(AiFeature.ICON_GEN) }.collectAsState(null)
    val apiKeys by configManager.apiKeysFlow.collectAsState(emptyList())
    // This is null when no stored key has the model's key id, and also while the model is still
    // null. Either case disables generation.
    val apiKey = apiKeys.find { it.id == model?.apiKeyId }
    val prompt = remember { mutableStateOf("") }
    val referenceImages = remember { mutableStateOf<List<Uri>>(emptyList()) }
    val isGenerating = remember { mutableStateOf(false) }
    val generatedIcon = remember { mutableStateOf<String?>(null) }
    val savedIconPath = remember { mutableStateOf<String?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Each picked image is appended to the list, so picking the same Uri twice lists it twice. A
    // cancelled pick returns null and changes nothing.
    val pickReference = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) referenceImages.value = referenceImages.value + uri
    }
    // The model is copied into a local so the null check still holds inside the launched
    // coroutine. Nothing runs when the model or key is missing, which the disabled button also
    // prevents.
    val generate: () -> Unit = {
        val m = model
        if (m != null && apiKey != null) {
            // These are reset before launching so an old preview, error or path never shows beside
            // the new run. Clearing the saved path also puts the use button back into its disabled
            // saving state.
            isGenerating.value = true
            errorMessage.value = null
            generatedIcon.value = null
            savedIconPath.value = null
            scope.launch {
                GenerateIconTask(aiClient, context, apiKey, m, referenceImages, prompt, isGenerating, scope, generatedIcon, savedIconPath, errorMessage)()
            }
        }
    }
    WtaAlertDialog(
        onDismiss = onDismiss,
        title = Strings.aiIconGen,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(Strings.iconGenerationDesc, style = MaterialTheme.typography.bodySmall)
                // If either the model or the key is missing, the notice card replaces the model
                // name. The generate button stays disabled in this state.
                if (model == null || apiKey == null) {
                    Card(content = { noImageGenModelNotice() })
                } else {
                    // Shows the alias first, then the model's name, and an empty string if both
                    // are null.
                    Text(model?.alias ?: model?.model?.name.orEmpty(), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                }
                OutlinedTextField(prompt.value, { prompt.value = it }, Modifier.fillMaxWidth(), minLines = 2, placeholder = iconDescriptionPlaceholder)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(Strings.referenceImages, Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
                    TextButton(onClick = { pickReference.launch("image/*") }) { Text(Strings.addImage) }
                }
                if (referenceImages.value.isNotEmpty()) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        val items = referenceImages.value
                        items(items.size) { index -> ReferenceImageItem(items, referenceImages)(this, index) }
                    }
                }
                // The error row stays until its close button clears the message or the next
                // generate resets it.
                errorMessage.value?.let { message ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(message, Modifier.weight(1f), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
                        IconButton(onClick = { errorMessage.value = null }, content = closeErrorIcon)
                    }
                }
                // The icon arrives as base64 text. The decoded bytes are remembered per string and
                // the bitmap per byte array, so recomposition does not decode it again.
                generatedIcon.value?.let { base64 ->
                    val bytes = remember(base64) { Base64.decode(base64, Base64.DEFAULT) }
                    val bitmap = remember(bytes) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
                    // decodeByteArray returns null for bytes that are not an image; in that case
                    // no preview is drawn.
                    if (bitmap != null) {
                        Image(bitmap.asImageBitmap(), Strings.aiIcon, Modifier.size(128.dp).clip(RoundedCornerShape(24.dp)).align(Alignment.CenterHorizontally))
                    }
                }
                if (isGenerating.value) WtaLoadingIndicator(size = 24.dp, modifier = Modifier.align(Alignment.CenterHorizontally))
            }
        },
        confirmButton = {
            val canGenerate = model != null && apiKey != null && prompt.value.isNotBlank() && !isGenerating.value
            when {
                // Before any result there is only the generate button. After a result there are
                // two: regenerate, and a use button labelled as saving and disabled until
                // savedIconPath is set.
                generatedIcon.value == null -> TextButton(onClick = generate, enabled = canGenerate, content = generateIconLabel)
                else -> Row {
                    TextButton(onClick = generate, enabled = canGenerate, content = regenerateLabel)
                    val path = savedIconPath.value
                    // The path is read once per composition, and the click hands exactly that path
                    // to onIconGenerated.
                    TextButton(onClick = { path?.let(onIconGenerated) }, enabled = path != null, content = if (path == null) savingLabel else useThisIconLabel)
                }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss, content = cancelLabel) }
    )
}
