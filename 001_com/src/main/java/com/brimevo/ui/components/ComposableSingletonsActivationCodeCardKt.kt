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
     * Each val holds one lambda that captures nothing, so the same instance is reused on every
     * recomposition. RowScope lambdas fill button content slots, and the plain lambdas fill field
     * label, placeholder or title slots.
     */
    internal val `lambda$_994129169`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Add, null, Modifier.size(WtaSize.iconSmall))
        Spacer(Modifier.width(WtaSpacing.tiny))
        Text(Strings.addActivationCode, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    /**
     * This has no overflow argument, so a label too long for one line is clipped with no ellipsis,
     * unlike the add and import buttons beside it.
     */
    internal val `lambda$1157244696`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.AutoAwesome, null, Modifier.size(WtaSize.iconSmall))
        Spacer(Modifier.width(WtaSpacing.tiny))
        Text(Strings.batchGenerate, maxLines = 1)
    }

    internal val `lambda$_1612396333`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.PostAdd, null, Modifier.size(WtaSize.iconSmall))
        Spacer(Modifier.width(WtaSpacing.tiny))
        Text(Strings.batchImport, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    /**
     * These sizes are fixed dp values instead of WtaSize/WtaSpacing tokens, so changing the design
     * tokens does not resize this compact action row.
     */
    internal val `lambda$1020041619`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.CopyAll, null, Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(Strings.copyAllCodes, style = MaterialTheme.typography.labelSmall)
    }

    /**
     * There is no spacer here, so the icon sits directly against the label.
     */
    internal val `lambda$1601534652`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.DeleteSweep, null, Modifier.size(16.dp))
        Text(Strings.deleteAllCodes, style = MaterialTheme.typography.labelSmall)
    }

    internal val `lambda$_1638319684`: @Composable () -> Unit = {
        Text(Strings.dialogTitle)
    }

    internal val `lambda$_411645093`: @Composable () -> Unit = {
        Text(Strings.dialogTitleHint)
    }

    internal val `lambda$_2087364955`: @Composable () -> Unit = {
        Text(Strings.dialogSubtitle)
    }

    internal val `lambda$_74122108`: @Composable () -> Unit = {
        Text(Strings.dialogSubtitleHint)
    }

    internal val `lambda$_1348998780`: @Composable () -> Unit = {
        Text(Strings.dialogInputLabel)
    }

    internal val `lambda$664244067`: @Composable () -> Unit = {
        Text(Strings.dialogInputLabelHint)
    }

    internal val `lambda$_610632605`: @Composable () -> Unit = {
        Text(Strings.dialogButtonText)
    }

    internal val `lambda$1402610242`: @Composable () -> Unit = {
        Text(Strings.dialogButtonTextHint)
    }

    /**
     * Each dialog has its own Cancel lambda even though the content is identical, so changing one
     * dialog's button leaves the others as they are.
     */
    internal val `lambda$_1664429191`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    internal val `lambda$_982337671`: @Composable () -> Unit = {
        Text(Strings.remoteActivationUrlLabel)
    }

    /**
     * This is a literal, not a Strings entry, so it reads the same in every language.
     */
    internal val `lambda$508231034`: @Composable () -> Unit = {
        Text("https://")
    }

    internal val `lambda$1136290252`: @Composable () -> Unit = {
        Text(Strings.remoteActivationUrlSupporting)
    }

    internal val `lambda$2100712944`: @Composable () -> Unit = {
        Text(Strings.remoteActivationPublicKeyLabel)
    }

    internal val `lambda$_2007318653`: @Composable () -> Unit = {
        Text(Strings.remoteActivationPublicKeySupporting)
    }

    internal val `lambda$_399332922`: @Composable () -> Unit = {
        Text(Strings.remoteActivationPinnedCertInvalid)
    }

    internal val `lambda$463615175`: @Composable () -> Unit = {
        Text(Strings.remoteActivationPinnedCertLabel)
    }

    internal val `lambda$232352456`: @Composable () -> Unit = {
        Text(Strings.remoteActivationPinnedCertPlaceholder)
    }

    internal val `lambda$1989559253`: @Composable () -> Unit = {
        Text(Strings.remoteActivationAesKeyHint)
    }

    internal val `lambda$_1111002858`: @Composable () -> Unit = {
        Text(Strings.remoteActivationAesKeyLabel)
    }

    /**
     * This is a literal shell command, kept untranslated. `openssl rand -base64 32` prints 32
     * random bytes as 44 base64 characters.
     */
    internal val `lambda$1923156311`: @Composable () -> Unit = {
        Text("openssl rand -base64 32")
    }

    internal val `lambda$_2034502241`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.IntegrationInstructions, null, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.remoteActivationGuideButton, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    internal val `lambda$1966424955`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnConfirm)
    }

    internal val `lambda$_1437467719`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    internal val `lambda$1049057228`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.SaveAlt, null, Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(Strings.remoteGuideSaveDoc)
    }

    internal val `lambda$1536991541`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.CopyAll, null, Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(Strings.remoteGuideCopyFull)
    }

    internal val `lambda$648954004`: @Composable RowScope.() -> Unit = {
        Text(Strings.close)
    }

    // Empty state shown when no activation codes exist
    internal val `lambda$_1570701455`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(24.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is drawn at 0.4 alpha, dimmer than the 0.6 text below it, so the message
            // stays the stronger element.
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
     * Unlike the other icons, this one has a content description because it is the only content of
     * its slot, and screen readers need a label for it.
     */
    internal val `lambda$490450290`: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.Delete,
            Strings.btnDelete,
            Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
        )
    }

    /**
     * Two lines are allowed here because this label is a full phrase that often wraps in a narrow
     * row.
     */
    internal val `lambda$_1670002167`: @Composable () -> Unit = {
        Text(Strings.showRemainingDaysOnLaunch, maxLines = 2, style = MaterialTheme.typography.labelLarge)
    }

    /**
     * This confirm button shows the Add icon with the OK text, pairing creation with confirmation.
     */
    internal val `lambda$1079068872`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Add, null, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.btnOk, fontWeight = FontWeight.SemiBold)
    }

    internal val `lambda$_629272202`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    internal val `lambda$_753598543`: @Composable () -> Unit = {
        Text(Strings.inputActivationCode)
    }

    internal val `lambda$_1785059760`: @Composable () -> Unit = {
        Text(Strings.activationCodeExample)
    }

    internal val `lambda$1478446319`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Edit, null, Modifier.size(18.dp))
    }

    /**
     * This duplicates the one at 309. Each dialog keeps its own instance, so editing one does not
     * change the other.
     */
    internal val `lambda$_947997959`: @Composable () -> Unit = {
        Text(Strings.validityDays)
    }

    /**
     * The sample numbers "7", "100", "365" and "5" are literals, not Strings entries, so they stay
     * the same across languages.
     */
    internal val `lambda$_44782120`: @Composable () -> Unit = {
        Text("7")
    }

    internal val `lambda$858433719`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Timer, null, Modifier.size(18.dp))
    }

    internal val `lambda$954368398`: @Composable () -> Unit = {
        Text(Strings.usageCount)
    }

    internal val `lambda$1686543853`: @Composable () -> Unit = {
        Text("100")
    }

    internal val `lambda$_1876247988`: @Composable () -> Unit = {
        Icon(Icons.Filled.ConfirmationNumber, null, Modifier.size(18.dp))
    }

    internal val `lambda$_1438735297`: @Composable () -> Unit = {
        Text(Strings.activationCodeExpiryDays)
    }

    internal val `lambda$1888271070`: @Composable () -> Unit = {
        Text("365")
    }

    internal val `lambda$920310141`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Event, null, Modifier.size(18.dp))
    }

    internal val `lambda$_630418392`: @Composable () -> Unit = {
        Text(Strings.noteOptional)
    }

    internal val `lambda$1167032071`: @Composable () -> Unit = {
        Text(Strings.vipUserOnly)
    }

    internal val `lambda$_1330484762`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Notes, null, Modifier.size(18.dp))
    }

    internal val `lambda$1485549821`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.AutoAwesome, null, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.batchGenerate, fontWeight = FontWeight.SemiBold)
    }

    internal val `lambda$_68943701`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    internal val `lambda$_2040045580`: @Composable () -> Unit = {
        Text(Strings.batchCount)
    }

    internal val `lambda$_1789944301`: @Composable () -> Unit = {
        Text("5")
    }

    internal val `lambda$_1539843022`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Tag, null, Modifier.size(18.dp))
    }

    internal val `lambda$344540262`: @Composable () -> Unit = {
        Text(Strings.validityDays)
    }

    internal val `lambda$_690495324`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Timer, null, Modifier.size(18.dp))
    }

    internal val `lambda$_1118765563`: @Composable () -> Unit = {
        Text(Strings.usageCount)
    }

    internal val `lambda$2023704003`: @Composable () -> Unit = {
        Icon(Icons.Filled.ConfirmationNumber, null, Modifier.size(18.dp))
    }

    internal val `lambda$399748189`: @Composable () -> Unit = {
        Text(Strings.activationCodeExpiryDays)
    }

    internal val `lambda$58069275`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Event, null, Modifier.size(18.dp))
    }

    internal val `lambda$600118995`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.PostAdd, null, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.batchImport, fontWeight = FontWeight.SemiBold)
    }

    internal val `lambda$_979009435`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    internal val `lambda$_1282215812`: @Composable () -> Unit = {
        Text(Strings.batchImportInputLabel)
    }

    /**
     * The embedded newlines show the sample as three separate codes, one per line.
     */
    internal val `lambda$2011695613`: @Composable () -> Unit = {
        Text("VIPCODE01\nVIPCODE02\nVIPCODE03")
    }
}
