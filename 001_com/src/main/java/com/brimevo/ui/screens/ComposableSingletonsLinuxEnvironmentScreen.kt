/*
 * Holds fixed composable lambdas that the Linux environment screen passes as content slots: a
 * reset icon, section headers and other lazy list items, button labels and a locked notice. Each
 * value is built once, so every use passes the same lambda instance. The Strings and MaterialTheme
 * values are read when a lambda runs, not when it is created, so text and colours follow the
 * current language and theme.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.RestartAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaLoadingState
import com.brimevo.ui.theme.ifDescriptionsShown

/** Static composable lambdas shared by the Linux environment screen. */
internal object `ComposableSingletons$LinuxEnvironmentScreenKt` {

    /**
     * Strings.btnReset is the icon's content description, so screen readers announce the reset
     * action.
     */
    internal val resetIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.RestartAlt, Strings.btnReset)
    }

    /**
     * The LazyItemScope receiver lets these headers be given directly as item content in a lazy
     * list.
     */
    internal val linuxEnvCoreToolsHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(Strings.linuxEnvCoreTools, Strings.linuxEnvCoreHint.ifDescriptionsShown())
    }

    internal val linuxEnvPackageManagersHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(Strings.linuxEnvPackageManagers, Strings.linuxEnvPmHint.ifDescriptionsShown())
    }

    internal val linuxEnvOptionalRuntimesHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(Strings.linuxEnvOptionalRuntimes, Strings.linuxEnvOptionalHint.ifDescriptionsShown())
    }

    /**
     * This header and the capabilities header pass null, so they show no hint even when
     * descriptions are enabled.
     */
    internal val linuxEnvMaintenanceHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(Strings.linuxEnvMaintenance, null)
    }

    internal val linuxEnvCapabilitiesHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(Strings.linuxEnvCapabilities, null)
    }

    internal val capabilitiesBoard: @Composable LazyItemScope.() -> Unit = {
        CapabilitiesBoard()
    }

    /**
     * The 48.dp vertical padding applies above and below, adding 96.dp of height around the
     * loading indicator.
     */
    internal val preparingBuildEnvLoading: @Composable LazyItemScope.() -> Unit = {
        WtaLoadingState(
            Modifier.fillMaxWidth().padding(vertical = 48.dp),
            Strings.preparingBuildEnv,
            false
        )
    }

    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(28.dp))
    }

    /**
     * The RowScope receiver matches a Material3 button's content slot.
     */
    internal val resetText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnReset)
    }

    internal val resetCancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    internal val cleanText: @Composable RowScope.() -> Unit = {
        Text(Strings.clean)
    }

    /**
     * Shows the same label as resetCancelText, but it is a separate value.
     */
    internal val cancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    /**
     * With no receiver, this text can go in slots that give no row or list scope.
     */
    internal val linuxEnvLockedText: @Composable () -> Unit = {
        Text(
            Strings.linuxEnvLocked,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
