/*
 * Holds the fixed Compose slot content used by the APK section of the create-app screen: field
 * labels, placeholders, hints, button captions and two icons. Each value is a lambda stored once
 * in a Kotlin object, so every caller gets the same instance on every recomposition instead of
 * building a new lambda. Lambdas typed with a RowScope or ColumnScope receiver can only be passed
 * where the caller supplies that scope. Every label is read from Strings each time its lambda
 * runs, not when the object is first built. The suppression silences unused-declaration warnings
 * across the file.
 */
@file:Suppress("unused")

package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

// Shared composable lambdas for the APK section of the create-app screen.
object `ComposableSingletons$CreateAppApkSectionKt` {
    /**
     * Fields without a receiver fit plain slots such as a text field's label or placeholder.
     */
    internal val customPackageNameText: @Composable () -> Unit = {
        Text(Strings.customPackageName)
    }
    internal val apkPackageNamePlaceholderText: @Composable () -> Unit = {
        Text(Strings.apkPackageNamePlaceholder)
    }
    internal val versionNameText: @Composable () -> Unit = {
        Text(Strings.versionName)
    }
    internal val apkVersionNamePlaceholderText: @Composable () -> Unit = {
        Text(Strings.apkVersionNamePlaceholder)
    }
    internal val versionCodeText: @Composable () -> Unit = {
        Text(Strings.versionCode)
    }
    internal val apkVersionCodePlaceholderText: @Composable () -> Unit = {
        Text(Strings.apkVersionCodePlaceholder)
    }
    /**
     * A fixed literal, not a Strings entry, so it does not follow the app language; the newline
     * makes it render as two lines, one host per line.
     */
    internal val deepLinkHostsExampleText: @Composable () -> Unit = {
        Text(
            text = "api.example.com\ncdn.example.com",
        )
    }
    /**
     * Must be invoked inside a Column; the custom signing section is drawn above the signing
     * scheme section because that is the call order.
     */
    internal val signingSections: @Composable ColumnScope.() -> Unit = {
        CustomSigningSection()
        SigningSchemeSection()
    }
    /**
     * The RowScope receiver matches button content slots; labelMedium plus the primary color sets
     * this caption apart from plain captions such as deleteText.
     */
    internal val importText: @Composable RowScope.() -> Unit = {
        Text(
            text = Strings.btnImport,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primary,
        )
    }
    internal val savePresetText: @Composable RowScope.() -> Unit = {
        Text(
            text = Strings.save,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primary,
        )
    }
    /**
     * Shows the same text as deleteNetworkPresetText but is a separate instance, so changing one
     * leaves the other as it is.
     */
    internal val deleteText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnDelete)
    }
    internal val deleteNetworkPresetText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnDelete)
    }
    /**
     * This save and cancel pair uses default text styling, unlike the styled savePresetText above.
     */
    internal val presetNameSaveText: @Composable RowScope.() -> Unit = {
        Text(Strings.save)
    }
    internal val presetNameCancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }
    internal val presetNameText: @Composable () -> Unit = {
        Text(Strings.presetName)
    }
    internal val removeKeystoreConfirmText: @Composable RowScope.() -> Unit = {
        Text(Strings.confirm)
    }
    internal val removeKeystoreCancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.cancel)
    }
    /**
     * Same label as createKeystorePasswordText; the two are kept apart so each can change on its
     * own.
     */
    internal val importKeystorePasswordText: @Composable () -> Unit = {
        Text(Strings.keystorePassword)
    }
    internal val keyPasswordOptionalText: @Composable () -> Unit = {
        Text(Strings.keyPasswordOptional)
    }
    /**
     * bodySmall draws the hint smaller than the labels around it.
     */
    internal val keyPasswordHintText: @Composable () -> Unit = {
        Text(
            text = Strings.keyPasswordHint,
            style = MaterialTheme.typography.bodySmall,
        )
    }
    internal val importKeystoreConfirmText: @Composable RowScope.() -> Unit = {
        Text(Strings.confirm)
    }
    internal val importKeystoreCancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.cancel)
    }
    internal val exportPasswordText: @Composable () -> Unit = {
        Text(Strings.exportPassword)
    }
    internal val exportKeystoreConfirmText: @Composable RowScope.() -> Unit = {
        Text(Strings.confirm)
    }
    internal val exportKeystoreCancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.cancel)
    }
    internal val v1SignerNameLabelText: @Composable () -> Unit = {
        Text(Strings.v1SignerNameLabel)
    }
    /**
     * A null contentDescription leaves the icon unannounced by accessibility services, so nearby
     * text must carry the meaning.
     */
    internal val badgeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Badge,
            contentDescription = null,
        )
    }
    internal val clearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = null,
        )
    }
    /**
     * Uses the same bodySmall style as keyPasswordHintText.
     */
    internal val v1SignerNameHintText: @Composable () -> Unit = {
        Text(
            text = Strings.v1SignerNameHint,
            style = MaterialTheme.typography.bodySmall,
        )
    }
    internal val signerNameConfirmText: @Composable RowScope.() -> Unit = {
        Text(Strings.confirm)
    }
    internal val signerNameCancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.cancel)
    }
    internal val certAliasText: @Composable () -> Unit = {
        Text(Strings.certAlias)
    }
    internal val createKeystorePasswordText: @Composable () -> Unit = {
        Text(Strings.keystorePassword)
    }
    /**
     * The cert labels from here to certCountryText each name one certificate subject field.
     */
    internal val certCommonNameText: @Composable () -> Unit = {
        Text(Strings.certCommonName)
    }
    internal val certOrganizationText: @Composable () -> Unit = {
        Text(Strings.certOrganization)
    }
    internal val certOrganizationUnitText: @Composable () -> Unit = {
        Text(Strings.certOrganizationUnit)
    }
    internal val certLocalityText: @Composable () -> Unit = {
        Text(Strings.certLocality)
    }
    internal val certStateText: @Composable () -> Unit = {
        Text(Strings.certState)
    }
    internal val certCountryText: @Composable () -> Unit = {
        Text(Strings.certCountry)
    }
    internal val certValidityYearsText: @Composable () -> Unit = {
        Text(Strings.certValidityYears)
    }
    /**
     * Shares the plain confirm caption with the other dialog confirm buttons in this object.
     */
    internal val createKeystoreConfirmText: @Composable RowScope.() -> Unit = {
        Text(Strings.confirm)
    }
}
