/*
 * Holds prebuilt composable lambdas for the activation code card and its dialogs: button contents,
 * field labels, placeholders, hints, icons and an empty-state block. Because they are vals on an
 * object, each lambda is created once, and the same instance is passed on every recomposition.
 * Callers can therefore hand them to button, dialog and text field slots without allocating new
 * ones. Lambdas typed RowScope.() -> Unit fill slots that lay their children out in a row; the
 * others fill plain composable slots. Text is read from Strings each time a lambda runs, apart
 * from a few fixed literals.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.ConfirmationNumber
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Event
import androidx.compose.material.icons.outlined.IntegrationInstructions
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.Notes
import androidx.compose.material.icons.outlined.PostAdd
import androidx.compose.material.icons.outlined.SaveAlt
import androidx.compose.material.icons.outlined.Tag
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material.icons.outlined.CopyAll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaSize
import com.brimevo.ui.design.WtaSpacing

// Static composable lambdas used by the activation code card and its dialogs.
object `ComposableSingletons$ActivationCodeCardKt` {

    /**
     * Icon and spacer sizes come from the shared WtaSize and WtaSpacing tokens, unlike the fixed
     * dp values further down. The icon has no content description because the label beside it
     * already names the action, and a long label is cut to one line with an ellipsis.
     */
    internal val addActivationCodeButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Add, null, Modifier.size(WtaSize.iconSmall))
        Spacer(Modifier.width(WtaSpacing.tiny))
        Text(Strings.addActivationCode, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    /**
     * Same layout as the add button, but it sets maxLines 1 with no overflow argument. A label too
     * long for the row is therefore clipped at the edge instead of ending in an ellipsis.
     */
    internal val batchGenerateButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.AutoAwesome, null, Modifier.size(WtaSize.iconSmall))
        Spacer(Modifier.width(WtaSpacing.tiny))
        Text(Strings.batchGenerate, maxLines = 1)
    }

    internal val batchImportButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.PostAdd, null, Modifier.size(WtaSize.iconSmall))
        Spacer(Modifier.width(WtaSpacing.tiny))
        Text(Strings.batchImport, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    /**
     * Compact toolbar variant that uses a fixed 16.dp icon, a 4.dp gap and the small label style
     * instead of the size tokens.
     */
    internal val copyAllCodesButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.CopyAll, null, Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(Strings.copyAllCodes, style = MaterialTheme.typography.labelSmall)
    }

    /**
     * Unlike the copy-all content, this has no Spacer, so the row places the icon and the label
     * directly next to each other.
     */
    internal val deleteAllCodesButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.DeleteSweep, null, Modifier.size(16.dp))
        Text(Strings.deleteAllCodes, style = MaterialTheme.typography.labelSmall)
    }

    /**
     * The dialog title, subtitle, input label and button text each come as a value lambda plus a
     * matching hint lambda. That gives eight plain slots, each reading one Strings property.
     */
    internal val dialogTitleText: @Composable () -> Unit = {
        Text(Strings.dialogTitle)
    }

    internal val dialogTitleHintText: @Composable () -> Unit = {
        Text(Strings.dialogTitleHint)
    }

    internal val dialogSubtitleText: @Composable () -> Unit = {
        Text(Strings.dialogSubtitle)
    }

    internal val dialogSubtitleHintText: @Composable () -> Unit = {
        Text(Strings.dialogSubtitleHint)
    }

    internal val dialogInputLabelText: @Composable () -> Unit = {
        Text(Strings.dialogInputLabel)
    }

    internal val dialogInputLabelHintText: @Composable () -> Unit = {
        Text(Strings.dialogInputLabelHint)
    }

    internal val dialogButtonText: @Composable () -> Unit = {
        Text(Strings.dialogButtonText)
    }

    internal val dialogButtonTextHintText: @Composable () -> Unit = {
        Text(Strings.dialogButtonTextHint)
    }

    /**
     * Cancel label for a row slot. confirmCancelText, addCodeCancelText, batchGenerateCancelText
     * and batchImportCancelText render the same text as separate instances, so editing one leaves
     * the others unchanged.
     */
    internal val cancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    internal val remoteActivationUrlLabelText: @Composable () -> Unit = {
        Text(Strings.remoteActivationUrlLabel)
    }

    /**
     * The scheme is a fixed literal rather than a Strings lookup, so it stays the same in every
     * language.
     */
    internal val httpsPrefixText: @Composable () -> Unit = {
        Text("https://")
    }

    internal val remoteActivationUrlSupportingText: @Composable () -> Unit = {
        Text(Strings.remoteActivationUrlSupporting)
    }

    internal val remoteActivationPublicKeyLabelText: @Composable () -> Unit = {
        Text(Strings.remoteActivationPublicKeyLabel)
    }

    internal val remoteActivationPublicKeySupportingText: @Composable () -> Unit = {
        Text(Strings.remoteActivationPublicKeySupporting)
    }

    /**
     * Text for the pinned certificate being invalid, kept as its own slot apart from the pinned
     * certificate label and placeholder below.
     */
    internal val remoteActivationPinnedCertInvalidText: @Composable () -> Unit = {
        Text(Strings.remoteActivationPinnedCertInvalid)
    }

    internal val remoteActivationPinnedCertLabelText: @Composable () -> Unit = {
        Text(Strings.remoteActivationPinnedCertLabel)
    }

    internal val remoteActivationPinnedCertPlaceholderText: @Composable () -> Unit = {
        Text(Strings.remoteActivationPinnedCertPlaceholder)
    }

    internal val remoteActivationAesKeyHintText: @Composable () -> Unit = {
        Text(Strings.remoteActivationAesKeyHint)
    }

    internal val remoteActivationAesKeyLabelText: @Composable () -> Unit = {
        Text(Strings.remoteActivationAesKeyLabel)
    }

    /**
     * Shows a literal shell command that prints 32 random bytes encoded as base64. It is not
     * localized and is displayed exactly as written.
     */
    internal val opensslRandCommandText: @Composable () -> Unit = {
        Text("openssl rand -base64 32")
    }

    /**
     * Sized larger than the toolbar buttons, with an 18.dp icon and a 6.dp gap, and still limited
     * to one line with an ellipsis.
     */
    internal val remoteActivationGuideButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.IntegrationInstructions, null, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.remoteActivationGuideButton, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    internal val confirmText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnConfirm)
    }

    internal val confirmCancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    internal val remoteGuideSaveDocButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.SaveAlt, null, Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(Strings.remoteGuideSaveDoc)
    }

    internal val remoteGuideCopyFullButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.CopyAll, null, Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(Strings.remoteGuideCopyFull)
    }

    internal val closeText: @Composable RowScope.() -> Unit = {
        Text(Strings.close)
    }

    // Empty state shown when no activation codes exist
    internal val noActivationCodesEmptyState: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(24.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The key icon's tint keeps the onSurfaceVariant colour with alpha set to 0.4, while
            // the message below uses 0.6. The icon therefore reads fainter than the text; copy
            // changes only the alpha and keeps the theme's hue.
            Icon(
                Icons.Outlined.Key,
                null,
                Modifier.size(36.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
            )
            Text(
                Strings.noActivationCodes,
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    /**
     * This icon stands alone with no text beside it, so it carries Strings.btnDelete as its
     * content description for screen readers, unlike the decorative icons elsewhere. It is tinted
     * at alpha 0.5 to stay muted.
     */
    internal val deleteIcon: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.Delete,
            Strings.btnDelete,
            Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
        )
    }

    /**
     * Lets the label wrap onto a second line; anything beyond two lines is cut off using the
     * default clip overflow.
     */
    internal val showRemainingDaysOnLaunchText: @Composable () -> Unit = {
        Text(Strings.showRemainingDaysOnLaunch, maxLines = 2, style = MaterialTheme.typography.labelLarge)
    }

    /**
     * Confirm content for the single-code dialog. It pairs the Add icon with the OK label in
     * semi-bold, using the same 18.dp icon and 6.dp gap as the batch dialog confirm buttons.
     */
    internal val okButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Add, null, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.btnOk, fontWeight = FontWeight.SemiBold)
    }

    internal val addCodeCancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    internal val inputActivationCodeText: @Composable () -> Unit = {
        Text(Strings.inputActivationCode)
    }

    internal val activationCodeExampleText: @Composable () -> Unit = {
        Text(Strings.activationCodeExample)
    }

    internal val editIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Edit, null, Modifier.size(18.dp))
    }

    internal val addCodeValidityDaysText: @Composable () -> Unit = {
        Text(Strings.validityDays)
    }

    /**
     * Example values such as 7 here, 100, 365 and 5 below are fixed digit strings rather than
     * Strings lookups, so they appear unchanged in every language.
     */
    internal val validityDaysExampleText: @Composable () -> Unit = {
        Text("7")
    }

    /**
     * The add-code dialog has its own timer, confirmation number and event icons, and the batch
     * dialog declares identical separate instances. Changing one dialog's icon does not affect the
     * other.
     */
    internal val addCodeTimerIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Timer, null, Modifier.size(18.dp))
    }

    internal val addCodeUsageCountText: @Composable () -> Unit = {
        Text(Strings.usageCount)
    }

    internal val usageCountExampleText: @Composable () -> Unit = {
        Text("100")
    }

    internal val addCodeConfirmationNumberIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ConfirmationNumber, null, Modifier.size(18.dp))
    }

    internal val addCodeActivationCodeExpiryDaysText: @Composable () -> Unit = {
        Text(Strings.activationCodeExpiryDays)
    }

    internal val expiryDaysExampleText: @Composable () -> Unit = {
        Text("365")
    }

    internal val addCodeEventIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Event, null, Modifier.size(18.dp))
    }

    internal val noteOptionalText: @Composable () -> Unit = {
        Text(Strings.noteOptional)
    }

    internal val vipUserOnlyText: @Composable () -> Unit = {
        Text(Strings.vipUserOnly)
    }

    internal val notesIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Notes, null, Modifier.size(18.dp))
    }

    /**
     * Uses the same AutoAwesome icon and batchGenerate label as the toolbar button, but at dialog
     * size, in semi-bold, and without the one-line limit.
     */
    internal val batchGenerateConfirmButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.AutoAwesome, null, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.batchGenerate, fontWeight = FontWeight.SemiBold)
    }

    internal val batchGenerateCancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    internal val batchCountText: @Composable () -> Unit = {
        Text(Strings.batchCount)
    }

    internal val batchCountExampleText: @Composable () -> Unit = {
        Text("5")
    }

    internal val tagIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Tag, null, Modifier.size(18.dp))
    }

    /**
     * The batch dialog reuses Strings.validityDays and, below, Strings.usageCount and
     * Strings.activationCodeExpiryDays. Its labels therefore match the add-code dialog's wording
     * while remaining separate lambdas.
     */
    internal val batchValidityDaysText: @Composable () -> Unit = {
        Text(Strings.validityDays)
    }

    internal val batchTimerIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Timer, null, Modifier.size(18.dp))
    }

    internal val batchUsageCountText: @Composable () -> Unit = {
        Text(Strings.usageCount)
    }

    internal val batchConfirmationNumberIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ConfirmationNumber, null, Modifier.size(18.dp))
    }

    internal val batchActivationCodeExpiryDaysText: @Composable () -> Unit = {
        Text(Strings.activationCodeExpiryDays)
    }

    internal val batchEventIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Event, null, Modifier.size(18.dp))
    }

    /**
     * Dialog-sized counterpart of batchImportButton. It drops the maxLines and ellipsis settings,
     * so a long label may wrap onto more lines.
     */
    internal val batchImportConfirmButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.PostAdd, null, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.batchImport, fontWeight = FontWeight.SemiBold)
    }

    internal val batchImportCancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    internal val batchImportInputLabelText: @Composable () -> Unit = {
        Text(Strings.batchImportInputLabel)
    }

    /**
     * The newline-separated literal shows three sample entries, one code per line, as an example
     * of the input format. It is not localized.
     */
    internal val batchImportExampleText: @Composable () -> Unit = {
        Text("VIPCODE01\nVIPCODE02\nVIPCODE03")
    }
}
