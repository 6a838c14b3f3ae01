/*
 * Renders the author-side activation settings as a stateless card. Every change goes out through a
 * callback, either as a copied config or as a new code list, and nothing is stored here.
 * ActivationCodeCard picks LocalCodesSection or RemoteActivationSection based on
 * remoteConfig.enabled. The local section opens add, batch-generate, import and delete-all
 * dialogs; the add and batch dialogs share TypeFields for the type, days and usage inputs and
 * build codes through codeWith. The remote section edits the verify URL, keys, URL delivery,
 * device binding and trust mode. In pinned mode it can fetch the server certificate after a
 * confirm dialog, then pin that certificate's SHA-256 and host.
 */
package com.brimevo.ui.components

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import com.brimevo.core.activation.ActivationCertPin
import com.brimevo.core.activation.ActivationCode
import com.brimevo.core.activation.ActivationCodeType
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.data.model.RemoteActivationTrustMode
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSectionDivider
import com.brimevo.ui.design.WtaSegmentedRow
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaToggleRow
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date
import com.brimevo.ui.components.`ComposableSingletons$ActivationCodeCardKt` as L

/**
 * 激活码设置（作者一侧）：开关；本地激活码（添加、批量生成、批量导入、复制、删除）或远程验证
 * （验证地址、公钥、离线策略、下发网址、设备绑定、证书信任与获取服务器证书）；每次启动验证；
 * 激活对话框的自定义文字。
 */
@Composable
fun ActivationCodeCard(
    enabled: Boolean,
    codes: List<ActivationCode>,
    requireEveryTime: Boolean,
    remoteConfig: RemoteActivationConfig,
    dialogConfig: ActivationDialogConfig,
    onEnabledChange: (Boolean) -> Unit,
    onCodesChange: (List<ActivationCode>) -> Unit,
    onRequireEveryTimeChange: (Boolean) -> Unit,
    onRemoteConfigChange: (RemoteActivationConfig) -> Unit,
    onDialogConfigChange: (ActivationDialogConfig) -> Unit,
) {
    WtaSection(title = Strings.capabilityActivation) {
        WtaSettingCard {
            WtaToggleRow(Strings.capabilityActivation, enabled, onEnabledChange, description = Strings.capabilityActivationHint)
            // Returning from the card lambda hides everything below the toggle while activation is
            // off. Stored codes and configs are left as they are.
            if (!enabled) return@WtaSettingCard
            Column(
                modifier = Modifier.padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.small),
                verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
            ) {
                Text(Strings.activationModeLabel, style = MaterialTheme.typography.labelLarge)
                // Index 1 means remote. Choosing a mode only flips remoteConfig.enabled, so local
                // codes are kept while remote mode is shown, and they come back when switching to
                // local.
                WtaSegmentedRow(
                    options = listOf(Strings.activationModeLocal, Strings.activationModeRemote),
                    selectedIndex = if (remoteConfig.enabled) 1 else 0,
                    onSelected = { onRemoteConfigChange(remoteConfig.copy(enabled = it == 1)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                if (remoteConfig.enabled) {
                    RemoteActivationSection(remoteConfig, onRemoteConfigChange)
                } else {
                    LocalCodesSection(codes, onCodesChange)
                }
            }
            WtaSectionDivider()
            // The hint text follows the current value of the toggle.
            WtaToggleRow(
                Strings.requireEveryLaunch,
                requireEveryTime,
                onRequireEveryTimeChange,
                description = if (requireEveryTime) Strings.requireEveryLaunchHintOn else Strings.requireEveryLaunchHintOff,
            )
            WtaSectionDivider()
            Column(
                modifier = Modifier.padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.small),
                verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
            ) {
                // Each of the four fields writes a copy of dialogConfig with only its own text
                // changed. No field checks or trims its text.
                PremiumTextField(dialogConfig.title, { onDialogConfigChange(dialogConfig.copy(title = it)) }, Modifier.fillMaxWidth(), label = L.dialogTitleText, placeholder = L.dialogTitleHintText, singleLine = true)
                PremiumTextField(dialogConfig.subtitle, { onDialogConfigChange(dialogConfig.copy(subtitle = it)) }, Modifier.fillMaxWidth(), label = L.dialogSubtitleText, placeholder = L.dialogSubtitleHintText, singleLine = true)
                PremiumTextField(dialogConfig.inputLabel, { onDialogConfigChange(dialogConfig.copy(inputLabel = it)) }, Modifier.fillMaxWidth(), label = L.dialogInputLabelText, placeholder = L.dialogInputLabelHintText, singleLine = true)
                PremiumTextField(dialogConfig.buttonText, { onDialogConfigChange(dialogConfig.copy(buttonText = it)) }, Modifier.fillMaxWidth(), label = L.dialogButtonText, placeholder = L.dialogButtonTextHintText, singleLine = true)
            }
        }
    }
}

/**
 * This when has no else branch, so adding an ActivationCodeType entry fails to compile until it
 * gets a label here and a description below.
 */
private fun ActivationCodeType.label(): String = when (this) {
    ActivationCodeType.PERMANENT -> Strings.activationTypePermanent
    ActivationCodeType.TIME_LIMITED -> Strings.activationTypeTimeLimited
    ActivationCodeType.USAGE_LIMITED -> Strings.activationTypeUsageLimited
    ActivationCodeType.COMBINED -> Strings.activationTypeCombined
}

private fun ActivationCodeType.description(): String = when (this) {
    ActivationCodeType.PERMANENT -> Strings.activationTypePermanentDesc
    ActivationCodeType.TIME_LIMITED -> Strings.activationTypeTimeLimitedDesc
    ActivationCodeType.USAGE_LIMITED -> Strings.activationTypeUsageLimitedDesc
    ActivationCodeType.COMBINED -> Strings.activationTypeCombinedDesc
}

/**
 * Only TIME_LIMITED and COMBINED use days, and only USAGE_LIMITED and COMBINED use a count.
 * PERMANENT uses neither. summary and codeWith both check these to drop values the type does not
 * use.
 */
private val ActivationCodeType.hasDays get() = this == ActivationCodeType.TIME_LIMITED || this == ActivationCodeType.COMBINED
private val ActivationCodeType.hasUsage get() = this == ActivationCodeType.USAGE_LIMITED || this == ActivationCodeType.COMBINED

/** 一行说明：类型、天数、次数、备注 */
private fun ActivationCode.summary(): String = listOfNotNull(
    type.label(),
    validityDays?.takeIf { type.hasDays }?.let { "${Strings.validityDays} $it" },
    usageLimit?.takeIf { type.hasUsage }?.let { "${Strings.usageCount} $it" },
    note?.takeIf { it.isNotBlank() },
).joinToString(" · ")

private const val CODE_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"

/** 一个随机激活码，如 K7QX-M2PA-9HZD */
internal fun generateActivationCode(): String =
    (1..12).map { CODE_ALPHABET.random() }.chunked(4).joinToString("-") { it.joinToString("") }

/**
 * Emits its rows straight into the caller's Column, with no container of its own, so that Column's
 * spacing applies. The dialog flags are reset whenever the section leaves composition, for example
 * on a switch to remote mode.
 */
@Composable
private fun LocalCodesSection(codes: List<ActivationCode>, onCodesChange: (List<ActivationCode>) -> Unit) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    var addOpen by remember { mutableStateOf(false) }
    var batchOpen by remember { mutableStateOf(false) }
    var importOpen by remember { mutableStateOf(false) }
    var deleteAllOpen by remember { mutableStateOf(false) }

    Text(Strings.activationSectionCodesCount(codes.size), style = MaterialTheme.typography.labelLarge)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
        OutlinedButton(onClick = { addOpen = true }, content = L.addActivationCodeButton)
        OutlinedButton(onClick = { batchOpen = true }, content = L.batchGenerateButton)
        OutlinedButton(onClick = { importOpen = true }, content = L.batchImportButton)
    }
    if (codes.isEmpty()) {
        L.noActivationCodesEmptyState()
    } else {
        codes.forEachIndexed { index, code ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(code.code, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.SemiBold)
                    Text(code.summary(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                // Deletes by position, not by code text, so if the same code appears twice, only
                // the tapped row is removed.
                IconButton(onClick = { onCodesChange(codes.filterIndexed { i, _ -> i != index }) }, content = L.deleteIcon)
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
            // Copies only the code strings, one per line, without type, limits or note.
            TextButton(onClick = {
                clipboard.setText(AnnotatedString(codes.joinToString("\n") { it.code }))
                Toast.makeText(context, Strings.activationCodeCopied, Toast.LENGTH_SHORT).show()
            }, content = L.copyAllCodesButton)
            TextButton(onClick = { deleteAllOpen = true }, content = L.deleteAllCodesButton)
        }
    }

    if (addOpen) {
        // Receives the stored codes so that its OK button stays disabled for a code that already
        // exists.
        AddActivationCodeDialog(
            existing = codes.map { it.code }.toSet(),
            onDismiss = { addOpen = false },
            onAdd = { onCodesChange(codes + it); addOpen = false },
        )
    }
    if (batchOpen) {
        // Generated codes are appended as they come, after the existing list.
        BatchGenerateDialog(onDismiss = { batchOpen = false }, onGenerate = { onCodesChange(codes + it); batchOpen = false })
    }
    if (importOpen) {
        // Each line is trimmed and empty lines are dropped. known.add returns false for a code
        // that is already stored or that appeared earlier in the same paste, so such a code is
        // skipped. For example, pasted lines A, A, a blank line and B, with A already stored, add
        // only B and report 2 skipped: 3 non-blank lines minus 1 added. Imported codes take
        // ActivationCode defaults for everything except the code.
        BatchImportDialog(onDismiss = { importOpen = false }, onImport = { lines ->
            val known = codes.map { it.code }.toMutableSet()
            val added = lines.map { it.trim() }.filter { it.isNotEmpty() && known.add(it) }
            onCodesChange(codes + added.map { ActivationCode(it) })
            Toast.makeText(context, Strings.batchImportResult(added.size, lines.count { it.isNotBlank() } - added.size), Toast.LENGTH_SHORT).show()
            importOpen = false
        })
    }
    if (deleteAllOpen) {
        // Confirming replaces the list with an empty one. Cancelling or dismissing only closes the
        // dialog.
        WtaAlertDialog(
            onDismiss = { deleteAllOpen = false },
            title = Strings.deleteAllCodes,
            text = Strings.deleteAllCodesConfirm,
            confirmButton = { TextButton(onClick = { onCodesChange(emptyList()); deleteAllOpen = false }, content = L.confirmText) },
            dismissButton = { TextButton(onClick = { deleteAllOpen = false }, content = L.confirmCancelText) },
        )
    }
}

/** 套餐类型选择与它要的天数、次数输入 */
@Composable
private fun ColumnScope.TypeFields(
    type: MutableState<ActivationCodeType>,
    days: MutableState<String>,
    usage: MutableState<String>,
    daysLabel: @Composable () -> Unit,
    daysIcon: @Composable () -> Unit,
    usageLabel: @Composable () -> Unit,
    usageIcon: @Composable () -> Unit,
    expiryLabel: @Composable () -> Unit,
    expiryIcon: @Composable () -> Unit,
) {
    // The caller owns all three states; this composable only writes to them. Switching type hides
    // a field but keeps its text, and codeWith then ignores the hidden value.
    Text(Strings.activationCodeType, style = MaterialTheme.typography.labelLarge)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small), verticalArrangement = Arrangement.spacedBy(WtaSpacing.tiny)) {
        // One chip for each enum entry, in declaration order. Tapping a chip selects its type.
        ActivationCodeType.entries.forEach { WtaChip(selected = type.value == it, onClick = { type.value = it }, label = it.label()) }
    }
    Text(type.value.description(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    val number = KeyboardOptions(keyboardType = KeyboardType.Number)
    if (type.value.hasUsage) {
        // Non-digits are removed on every edit, so pasting 1,000 leaves 1000. An empty field is
        // allowed and later means no limit is stored.
        PremiumTextField(usage.value, { usage.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(), label = usageLabel, placeholder = L.usageCountExampleText, leadingIcon = usageIcon, keyboardOptions = number, singleLine = true)
    }
    if (type.value.hasDays) {
        // COMBINED reuses the days text, but shows it with the expiry label, placeholder and icon
        // instead of the validity ones.
        val combined = type.value == ActivationCodeType.COMBINED
        PremiumTextField(
            days.value, { days.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
            label = if (combined) expiryLabel else daysLabel,
            placeholder = if (combined) L.expiryDaysExampleText else L.validityDaysExampleText,
            leadingIcon = if (combined) expiryIcon else daysIcon,
            keyboardOptions = number, singleLine = true,
        )
    }
}

/**
 * Text that is blank, not numeric, or too large for an Int gives null from toIntOrNull. A number
 * is kept only when the type uses it, so PERMANENT with days "30" stores null validityDays. The
 * note is trimmed, and if it ends up empty it becomes null.
 */
private fun ActivationCodeType.codeWith(code: String, days: String, usage: String, note: String?, showRemainingDays: Boolean) =
    ActivationCode(
        code = code,
        type = this,
        validityDays = days.toIntOrNull()?.takeIf { hasDays },
        usageLimit = usage.toIntOrNull()?.takeIf { hasUsage },
        note = note?.trim()?.ifEmpty { null },
        showRemainingDays = showRemainingDays,
    )

@Composable
private fun AddActivationCodeDialog(existing: Set<String>, onDismiss: () -> Unit, onAdd: (ActivationCode) -> Unit) {
    val code = remember { mutableStateOf("") }
    val type = remember { mutableStateOf(ActivationCodeType.PERMANENT) }
    val days = remember { mutableStateOf("") }
    val usage = remember { mutableStateOf("") }
    val note = remember { mutableStateOf("") }
    var showRemaining by remember { mutableStateOf(true) }
    // Recomputed on every recomposition. OK is enabled only when the trimmed code is non-empty and
    // not already in existing, and this trimmed value is the one stored.
    val value = code.value.trim()
    WtaAlertDialog(
        onDismiss = onDismiss,
        title = Strings.addActivationCode,
        confirmButton = {
            TextButton(
                enabled = value.isNotEmpty() && value !in existing,
                onClick = { onAdd(type.value.codeWith(value, days.value, usage.value, note.value, showRemaining)) },
                content = L.okButton,
            )
        },
        dismissButton = { TextButton(onClick = onDismiss, content = L.addCodeCancelText) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                PremiumTextField(code.value, { code.value = it }, Modifier.fillMaxWidth(), label = L.inputActivationCodeText, placeholder = L.activationCodeExampleText, leadingIcon = L.editIcon, singleLine = true)
                TypeFields(type, days, usage, L.addCodeValidityDaysText, L.addCodeTimerIcon, L.addCodeUsageCountText, L.addCodeConfirmationNumberIcon, L.addCodeActivationCodeExpiryDaysText, L.addCodeEventIcon)
                PremiumTextField(note.value, { note.value = it }, Modifier.fillMaxWidth(), label = L.noteOptionalText, placeholder = L.vipUserOnlyText, leadingIcon = L.notesIcon, singleLine = true)
                // The switch shows only for types that use days, but its value, which starts as
                // true, is passed to codeWith for every type.
                if (type.value.hasDays) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f)) { L.showRemainingDaysOnLaunchText() }
                        androidx.compose.material3.Switch(checked = showRemaining, onCheckedChange = { showRemaining = it })
                    }
                }
            }
        },
    )
}

@Composable
private fun BatchGenerateDialog(onDismiss: () -> Unit, onGenerate: (List<ActivationCode>) -> Unit) {
    // The count field starts at 5.
    val count = remember { mutableStateOf("5") }
    val type = remember { mutableStateOf(ActivationCodeType.PERMANENT) }
    val days = remember { mutableStateOf("") }
    val usage = remember { mutableStateOf("") }
    // An empty count, or one too large for an Int, gives 0, so OK stays disabled; only 1 to 1000
    // is accepted. All n codes get the same type, days, usage, the batch note, and
    // showRemainingDays set to true.
    val n = count.value.toIntOrNull() ?: 0
    WtaAlertDialog(
        onDismiss = onDismiss,
        title = Strings.batchGenerate,
        confirmButton = {
            TextButton(
                enabled = n in 1..1000,
                onClick = { onGenerate(List(n) { type.value.codeWith(generateActivationCode(), days.value, usage.value, Strings.batchGeneratedNote, true) }) },
                content = L.batchGenerateConfirmButton,
            )
        },
        dismissButton = { TextButton(onClick = onDismiss, content = L.batchGenerateCancelText) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                PremiumTextField(
                    count.value, { count.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
                    label = L.batchCountText, placeholder = L.batchCountExampleText, leadingIcon = L.tagIcon,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true,
                )
                TypeFields(type, days, usage, L.batchValidityDaysText, L.batchTimerIcon, L.batchUsageCountText, L.batchConfirmationNumberIcon, L.batchActivationCodeExpiryDaysText, L.batchEventIcon)
            }
        },
    )
}

@Composable
private fun BatchImportDialog(onDismiss: () -> Unit, onImport: (List<String>) -> Unit) {
    // text.lines() splits on every kind of line break. Trimming, blank lines and duplicates are
    // left to the caller's onImport.
    var text by remember { mutableStateOf("") }
    WtaAlertDialog(
        onDismiss = onDismiss,
        title = Strings.batchImportCodes,
        confirmButton = { TextButton(enabled = text.isNotBlank(), onClick = { onImport(text.lines()) }, content = L.batchImportConfirmButton) },
        dismissButton = { TextButton(onClick = onDismiss, content = L.batchImportCancelText) },
        text = {
            Text(Strings.batchImportCodesHint, style = MaterialTheme.typography.bodySmall)
            PremiumTextField(text, { text = it }, Modifier.fillMaxWidth(), label = L.batchImportInputLabelText, placeholder = L.batchImportExampleText, minLines = 4)
        },
    )
}

@Composable
private fun RemoteActivationSection(config: RemoteActivationConfig, onChange: (RemoteActivationConfig) -> Unit) {
    // The fetch state exists only in this composition. Leaving the section, for example by
    // switching to local mode, drops any fetched certificate or error.
    val scope = rememberCoroutineScope()
    val fetchedCertificate = remember { mutableStateOf<FetchedServerCertificate?>(null) }
    val certificateFetchError = remember { mutableStateOf<String?>(null) }
    val fetchingCertificate = remember { mutableStateOf(false) }
    var confirmFetch by remember { mutableStateOf(false) }

    // The verify URL and the public key are trimmed on every edit, so surrounding spaces are never
    // stored.
    PremiumTextField(config.verifyUrl, { onChange(config.copy(verifyUrl = it.trim())) }, Modifier.fillMaxWidth(), label = L.remoteActivationUrlLabelText, placeholder = L.httpsPrefixText, supportingText = L.remoteActivationUrlSupportingText, singleLine = true)
    PremiumTextField(config.publicKey, { onChange(config.copy(publicKey = it.trim())) }, Modifier.fillMaxWidth(), label = L.remoteActivationPublicKeyLabelText, supportingText = L.remoteActivationPublicKeySupportingText, minLines = 2)
    Text(Strings.remoteActivationOfflineLabel, style = MaterialTheme.typography.labelLarge)
    // No offline setting is offered here; only the fixed text for the allow-cached behaviour is
    // shown.
    Text(Strings.remoteActivationOfflineAllowCached, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    WtaToggleRow(Strings.remoteActivationDeliverUrlTitle, config.deliverUrl, { onChange(config.copy(deliverUrl = it)) }, description = Strings.remoteActivationDeliverUrlHint)
    // The encryption option appears only when URL delivery is on, and the AES key field only when
    // encryption is on.
    if (config.deliverUrl) {
        WtaToggleRow(Strings.remoteActivationEncryptUrlTitle, config.encryptUrl, { onChange(config.copy(encryptUrl = it)) }, description = Strings.remoteActivationEncryptUrlHint)
        // A blank key marks the field as an error, but nothing else is held back because of it.
        if (config.encryptUrl) {
            PremiumTextField(
                config.aesKey, { onChange(config.copy(aesKey = it.trim())) }, Modifier.fillMaxWidth(),
                label = L.remoteActivationAesKeyLabelText, placeholder = L.opensslRandCommandText, supportingText = L.remoteActivationAesKeyHintText,
                isError = config.aesKey.isBlank(), singleLine = true,
            )
        }
    }
    WtaToggleRow(Strings.remoteActivationDeviceBoundTitle, config.deviceBound, { onChange(config.copy(deviceBound = it)) }, description = Strings.remoteActivationDeviceBoundHint)
    Text(Strings.remoteActivationTrustTitle, style = MaterialTheme.typography.labelLarge)
    Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
        WtaChip(selected = config.trustMode == RemoteActivationTrustMode.SYSTEM, onClick = { onChange(config.copy(trustMode = RemoteActivationTrustMode.SYSTEM)) }, label = Strings.remoteActivationTrustSystem)
        WtaChip(selected = config.trustMode == RemoteActivationTrustMode.PINNED, onClick = { onChange(config.copy(trustMode = RemoteActivationTrustMode.PINNED)) }, label = Strings.remoteActivationTrustPinned)
    }
    Text(
        if (config.trustMode == RemoteActivationTrustMode.PINNED) Strings.remoteActivationTrustPinnedHint else Strings.remoteActivationTrustSystemHint,
        style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    if (config.trustMode == RemoteActivationTrustMode.PINNED) {
        // An empty field is not flagged. Any other input is flagged when resolveFingerprint cannot
        // get a fingerprint out of it. On each edit, the host becomes empty if hostOf finds none
        // in the verify URL.
        val invalid = config.pinnedCertificate.isNotBlank() && ActivationCertPin.resolveFingerprint(config.pinnedCertificate) == null
        // 输入的证书同获取的一样，绑定到验证地址的主机
        PremiumTextField(
            config.pinnedCertificate, { onChange(config.copy(pinnedCertificate = it, pinnedCertHost = ActivationCertPin.hostOf(config.verifyUrl).orEmpty())) },
            Modifier.fillMaxWidth(),
            label = L.remoteActivationPinnedCertLabelText, placeholder = L.remoteActivationPinnedCertPlaceholderText,
            supportingText = if (invalid) L.remoteActivationPinnedCertInvalidText else null, isError = invalid, minLines = 2,
        )
        if (config.pinnedCertHost.isNotBlank()) {
            // It is a mismatch only when the URL has a host and that host differs from the pinned
            // one, ignoring case. So pinned A.B against URL host a.b matches. When hostOf returns
            // null, the null-safe equals gives null rather than false, so the host line is shown
            // instead of the warning.
            val mismatch = ActivationCertPin.hostOf(config.verifyUrl)?.equals(config.pinnedCertHost, ignoreCase = true) == false
            Text(
                if (mismatch) Strings.remoteActivationPinnedCertHostMismatch else Strings.remoteActivationPinnedCertHost(config.pinnedCertHost),
                style = MaterialTheme.typography.bodySmall,
                color = if (mismatch) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // Needs a verify URL and no fetch already running. The click only opens the confirm
        // dialog.
        OutlinedButton(enabled = !fetchingCertificate.value && config.verifyUrl.isNotBlank(), onClick = { confirmFetch = true }) {
            Text(Strings.remoteActivationFetchCert)
        }
        certificateFetchError.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        // notBefore and notAfter are read as epoch milliseconds and formatted with the default
        // locale's date format. The SAN names are joined with commas.
        fetchedCertificate.value?.let { cert ->
            val date = DateFormat.getDateInstance()
            Text(
                listOf(
                    "${Strings.remoteActivationCertSubject}: ${cert.subject}",
                    "${Strings.remoteActivationCertIssuer}: ${cert.issuer}",
                    "${Strings.remoteActivationCertValidity}: ${date.format(Date(cert.notBefore))} – ${date.format(Date(cert.notAfter))}",
                    "${Strings.remoteActivationCertSan}: ${cert.subjectAltNames.joinToString()}",
                    "${Strings.remoteActivationCertSha256}: ${cert.sha256}",
                ).joinToString("\n"),
                style = MaterialTheme.typography.bodySmall,
                fontFamily = FontFamily.Monospace,
            )
        }
    }

    if (confirmFetch) {
        WtaAlertDialog(
            onDismiss = { confirmFetch = false },
            title = Strings.remoteActivationFetchCertConfirmTitle,
            text = Strings.remoteActivationFetchCertConfirmBody,
            confirmButton = {
                TextButton(onClick = {
                    confirmFetch = false
                    fetchingCertificate.value = true
                    certificateFetchError.value = null
                    fetchedCertificate.value = null
                    scope.launch {
                        // Before the launch, the earlier result and error were cleared and
                        // fetching was set, so the three states reach fetchRemoteCertificate in a
                        // known starting state for it to fill.
                        fetchRemoteCertificate(config, fetchedCertificate, certificateFetchError, fetchingCertificate)
                        // After the fetch returns, a fetched certificate's SHA-256 and host
                        // replace both pinned fields in one copy of config, taken as it was when
                        // confirm was tapped. If no certificate was fetched, the config is left
                        // unchanged.
                        fetchedCertificate.value?.let { onChange(config.copy(pinnedCertificate = it.sha256, pinnedCertHost = it.host)) }
                    }
                }, content = L.confirmText)
            },
            dismissButton = { TextButton(onClick = { confirmFetch = false }, content = L.confirmCancelText) },
        )
    }
}
