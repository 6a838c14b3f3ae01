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
     * Each value is created once and shared by every call site, so no body may capture per-call
     * state. Strings is read inside the body each time it composes, not when the value is created.
     */
    internal val `lambda$656478303`: @Composable () -> Unit = {
        Text(Strings.customPackageName)
    }
    internal val `lambda$1719666912`: @Composable () -> Unit = {
        Text(Strings.apkPackageNamePlaceholder)
    }
    internal val `lambda$-874893573`: @Composable () -> Unit = {
        Text(Strings.versionName)
    }
    internal val `lambda$1582591420`: @Composable () -> Unit = {
        Text(Strings.apkVersionNamePlaceholder)
    }
    internal val `lambda$1433457828`: @Composable () -> Unit = {
        Text(Strings.versionCode)
    }
    internal val `lambda$844523301`: @Composable () -> Unit = {
        Text(Strings.apkVersionCodePlaceholder)
    }
    /**
     * This literal is not taken from Strings, so it reads the same in every language. The newline
     * puts the two sample hosts on separate lines.
     */
    internal val `lambda$1374493079`: @Composable () -> Unit = {
        Text(
            text = "api.example.com\ncdn.example.com",
        )
    }
    /**
     * Order matters: in the column CustomSigningSection is placed above SigningSchemeSection.
     */
    internal val `lambda$1137870877`: @Composable ColumnScope.() -> Unit = {
        CustomSigningSection()
        SigningSchemeSection()
    }
    /**
     * The labelMedium style and primary color are set here, unlike the plain button labels below.
     */
    internal val `lambda$2098618806`: @Composable RowScope.() -> Unit = {
        Text(
            text = Strings.btnImport,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primary,
        )
    }
    internal val `lambda$-1852226515`: @Composable RowScope.() -> Unit = {
        Text(
            text = Strings.save,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primary,
        )
    }
    internal val `lambda$542835050`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnDelete)
    }
    /**
     * This has the same content as the delete label above but is a separate instance, so changing
     * one does not change the other.
     */
    internal val `lambda$215236574`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnDelete)
    }
    internal val `lambda$-455420735`: @Composable RowScope.() -> Unit = {
        Text(Strings.save)
    }
    internal val `lambda$1068341887`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }
    internal val `lambda$421214605`: @Composable () -> Unit = {
        Text(Strings.presetName)
    }
    internal val `lambda$-1540192291`: @Composable RowScope.() -> Unit = {
        Text(Strings.confirm)
    }
    internal val `lambda$1662139803`: @Composable RowScope.() -> Unit = {
        Text(Strings.cancel)
    }
    internal val `lambda$-1930738189`: @Composable () -> Unit = {
        Text(Strings.keystorePassword)
    }
    internal val `lambda$-1597553764`: @Composable () -> Unit = {
        Text(Strings.keyPasswordOptional)
    }
    /**
     * bodySmall keeps the hint visually below the field label in weight.
     */
    internal val `lambda$1884752751`: @Composable () -> Unit = {
        Text(
            text = Strings.keyPasswordHint,
            style = MaterialTheme.typography.bodySmall,
        )
    }
    internal val `lambda$109944508`: @Composable RowScope.() -> Unit = {
        Text(Strings.confirm)
    }
    internal val `lambda$-982690694`: @Composable RowScope.() -> Unit = {
        Text(Strings.cancel)
    }
    internal val `lambda$-280601390`: @Composable () -> Unit = {
        Text(Strings.exportPassword)
    }
    internal val `lambda$1760081307`: @Composable RowScope.() -> Unit = {
        Text(Strings.confirm)
    }
    internal val `lambda$667446105`: @Composable RowScope.() -> Unit = {
        Text(Strings.cancel)
    }
    internal val `lambda$-1953776537`: @Composable () -> Unit = {
        Text(Strings.v1SignerNameLabel)
    }
    /**
     * A null contentDescription makes this icon decorative, so accessibility services skip it. The
     * field's label has to carry the meaning.
     */
    internal val `lambda$-1152844823`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Badge,
            contentDescription = null,
        )
    }
    /**
     * Decorative for accessibility, like the badge icon above. The clear action needs its meaning
     * from the surrounding control.
     */
    internal val `lambda$287835299`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = null,
        )
    }
    internal val `lambda$1487046650`: @Composable () -> Unit = {
        Text(
            text = Strings.v1SignerNameHint,
            style = MaterialTheme.typography.bodySmall,
        )
    }
    internal val `lambda$1308919294`: @Composable RowScope.() -> Unit = {
        Text(Strings.confirm)
    }
    internal val `lambda$874413696`: @Composable RowScope.() -> Unit = {
        Text(Strings.cancel)
    }
    internal val `lambda$-1292639448`: @Composable () -> Unit = {
        Text(Strings.certAlias)
    }
    /**
     * This repeats the keystore password label used earlier. The two are separate, so both must be
     * kept in step.
     */
    internal val `lambda$-1078467233`: @Composable () -> Unit = {
        Text(Strings.keystorePassword)
    }
    internal val `lambda$139812384`: @Composable () -> Unit = {
        Text(Strings.certCommonName)
    }
    internal val `lambda$1358092001`: @Composable () -> Unit = {
        Text(Strings.certOrganization)
    }
    internal val `lambda$-1718595678`: @Composable () -> Unit = {
        Text(Strings.certOrganizationUnit)
    }
    internal val `lambda$500043276`: @Composable () -> Unit = {
        Text(Strings.certLocality)
    }
    internal val `lambda$-1524840445`: @Composable () -> Unit = {
        Text(Strings.certState)
    }
    internal val `lambda$-592255165`: @Composable () -> Unit = {
        Text(Strings.certCountry)
    }
    internal val `lambda$-885325958`: @Composable () -> Unit = {
        Text(Strings.certValidityYears)
    }
    internal val `lambda$229779685`: @Composable RowScope.() -> Unit = {
        Text(Strings.confirm)
    }
}
