package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.FileUpload
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

/**
 * Shared slot contents (labels, hints, button bodies and icons) for the WordPress app creation screen.
 */
internal val btnCreateLambda: @Composable RowScope.() -> Unit = {
    Text(Strings.btnCreate)
}

/**
 * Each top-level value is created once, so every composition receives the same lambda instance.
 * Without a receiver it fits slots such as a text field label.
 */
internal val labelAppNameLambda: @Composable () -> Unit = {
    Text(Strings.labelAppName)
}

internal val wpSiteTitleLambda: @Composable () -> Unit = {
    Text(Strings.wpSiteTitle)
}

internal val wpSiteTitleHintLambda: @Composable () -> Unit = {
    Text(Strings.wpSiteTitleHint)
}

internal val selectIconLambda: @Composable RowScope.() -> Unit = {
    Text(Strings.selectIcon)
}

/**
 * The RowScope receiver matches a Material3 Button content slot. The icon has no content
 * description because the text beside it already names the action, so screen readers announce it
 * once.
 */
internal val btnImportLambda: @Composable RowScope.() -> Unit = {
    Icon(Icons.Outlined.FileUpload, null)
    Spacer(Modifier.width(8.dp))
    Text(Strings.btnImport)
}

internal val wpCreateNewSiteLambda: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Add, null)
    Spacer(Modifier.width(8.dp))
    Text(Strings.wpCreateNewSite)
}

internal val btnCancelLambda: @Composable RowScope.() -> Unit = {
    Text(Strings.btnCancel)
}

internal val wpAdminUserLambda: @Composable () -> Unit = {
    Text(Strings.wpAdminUser)
}

internal val wpAdminUserHintLambda: @Composable () -> Unit = {
    Text(Strings.wpAdminUserHint)
}

/**
 * Drawn at 20.dp, below the 24.dp Material icon default; the null description leaves naming the
 * input to the field label.
 */
internal val personIconLambda: @Composable () -> Unit = {
    Icon(Icons.Outlined.Person, null, modifier = Modifier.size(20.dp))
}

internal val wpAdminEmailLambda: @Composable () -> Unit = {
    Text(Strings.wpAdminEmail)
}

internal val wpAdminEmailHintLambda: @Composable () -> Unit = {
    Text(Strings.wpAdminEmailHint)
}

internal val emailIconLambda: @Composable () -> Unit = {
    Icon(Icons.Outlined.Email, null, modifier = Modifier.size(20.dp))
}

internal val wpAdminPasswordLambda: @Composable () -> Unit = {
    Text(Strings.wpAdminPassword)
}

internal val wpAdminPasswordHintLambda: @Composable () -> Unit = {
    Text(Strings.wpAdminPasswordHint)
}

internal val lockIconLambda: @Composable () -> Unit = {
    Icon(Icons.Outlined.Lock, null, modifier = Modifier.size(20.dp))
}
