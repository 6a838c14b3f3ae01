package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.OpenInNew
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

// Shared composable lambdas (button labels, icons, field labels) used by the AI settings screen.
internal object `ComposableSingletons$AiSettingsScreenKt` {

    /**
     * Held in an object so every call site passes the same lambda instance, and Compose sees an
     * unchanged argument across recompositions. The RowScope receiver matches the content slot of
     * Material 3 buttons. The error color marks the destructive action.
     */
    internal val `lambda$_199176484`: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnDelete, color = MaterialTheme.colorScheme.error)
    }

    internal val `lambda$1097278430`: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnCancel)
    }

    internal val `lambda$_778743296`: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnDelete, color = MaterialTheme.colorScheme.error)
    }

    internal val `lambda$_1894711422`: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnCancel)
    }

    /**
     * This content is only an icon, so this description is the only label accessibility services
     * get for it.
     */
    internal val `lambda$_502456172`: @Composable () -> Unit = {
        Icon(Icons.Default.Add, contentDescription = Strings.add)
    }

    internal val `lambda$_783512636`: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            // The tint assumes a primaryContainer background behind the icon. The Box centers the
            // 18 dp glyph within its own bounds.
            Icon(
                Icons.Outlined.Key,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
    }

    internal val `lambda$_1367699237`: @Composable () -> Unit = {
        Icon(Icons.Default.MoreVert, contentDescription = Strings.more)
    }

    internal val `lambda$1115014980`: @Composable () -> Unit = {
        Text(text = Strings.edit)
    }

    /**
     * A null description marks the icon as decorative, so screen readers skip it. The readable
     * label has to come from the text beside it.
     */
    internal val `lambda$428645127`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Edit, contentDescription = null)
    }

    internal val `lambda$_548422981`: @Composable () -> Unit = {
        Text(text = Strings.btnDelete)
    }

    internal val `lambda$1275111870`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Delete, contentDescription = null)
    }

    internal val `lambda$_346725757`: @Composable () -> Unit = {
        Icon(Icons.Default.Add, contentDescription = Strings.add)
    }

    /**
     * The small padding around labelSmall text forms a compact badge. onPrimaryContainer text
     * needs a primaryContainer surface behind it to keep its contrast.
     */
    internal val `lambda$_712028191`: @Composable () -> Unit = {
        Text(
            text = Strings.defaultLabel,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.labelSmall
        )
    }

    internal val `lambda$_152355507`: @Composable () -> Unit = {
        Icon(Icons.Default.MoreVert, contentDescription = Strings.more)
    }

    internal val `lambda$_1533379466`: @Composable () -> Unit = {
        Text(text = Strings.edit)
    }

    internal val `lambda$1394090105`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Edit, contentDescription = null)
    }

    internal val `lambda$_29655727`: @Composable () -> Unit = {
        Text(text = Strings.setAsDefault)
    }

    internal val `lambda$_1247135340`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Star, contentDescription = null)
    }

    internal val `lambda$_692154579`: @Composable () -> Unit = {
        Text(text = Strings.btnDelete)
    }

    internal val `lambda$_597475728`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Delete, contentDescription = null)
    }

    internal val `lambda$1603823867`: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnSave)
    }

    internal val `lambda$683597`: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnCancel)
    }

    internal val `lambda$_65379377`: @Composable () -> Unit = {
        Text(text = Strings.provider)
    }

    /**
     * A 16 dp icon and a 4 dp gap keep the external-link glyph on the same row as the labelMedium
     * text.
     */
    internal val `lambda$1742924796`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.OpenInNew, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(text = Strings.getApiKey, style = MaterialTheme.typography.labelMedium)
    }

    internal val `lambda$1271434638`: @Composable () -> Unit = {
        Text(text = Strings.aliasOptional)
    }

    internal val `lambda$206467407`: @Composable () -> Unit = {
        Text(text = Strings.apiKeyAliasPlaceholder)
    }

    /**
     * This is fixed text, not taken from Strings, so it reads the same in every language.
     */
    internal val `lambda$879857811`: @Composable () -> Unit = {
        Text(text = "Base URL")
    }

    /**
     * This is placeholder text only. It shows while the field is empty and never becomes the
     * field's value.
     */
    internal val `lambda$_576555244`: @Composable () -> Unit = {
        Text(text = "https://api.example.com")
    }

    internal val `lambda$1945455718`: @Composable () -> Unit = {
        Text(text = Strings.customBaseUrlHint)
    }

    internal val `lambda$_2119540547`: @Composable () -> Unit = {
        Text(text = Strings.apiFormat)
    }

    internal val `lambda$_679216507`: @Composable () -> Unit = {
        Text(text = Strings.modelsEndpoint)
    }

    /**
     * This is a placeholder, not a default. An empty endpoint field stays empty even though this
     * path is displayed.
     */
    internal val `lambda$_812920570`: @Composable () -> Unit = {
        Text(text = "/v1/models")
    }

    internal val `lambda$381126232`: @Composable () -> Unit = {
        Text(text = Strings.modelsEndpointHint)
    }

    internal val `lambda$1884798446`: @Composable () -> Unit = {
        Text(text = Strings.chatEndpoint)
    }

    internal val `lambda$52822062`: @Composable () -> Unit = {
        Text(text = Strings.selectApiKey)
    }

    internal val `lambda$1564635756`: @Composable () -> Unit = {
        Text(text = Strings.searchModels)
    }

    internal val `lambda$_902832501`: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, contentDescription = null)
    }

    internal val `lambda$252487313`: @Composable () -> Unit = {
        Icon(Icons.Default.Clear, contentDescription = Strings.clear)
    }

    internal val `lambda$1297568900`: @Composable () -> Unit = {
        Text(text = Strings.modelId)
    }

    internal val `lambda$882521315`: @Composable () -> Unit = {
        Text(text = Strings.modelIdPlaceholder)
    }

    internal val `lambda$_737475845`: @Composable () -> Unit = {
        Text(text = Strings.aliasOptional)
    }

    internal val `lambda$_45571297`: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnCancel)
    }

    internal val `lambda$_781249885`: @Composable () -> Unit = {
        Text(text = Strings.alias)
    }

    internal val `lambda$_2121448870`: @Composable () -> Unit = {
        Text(text = Strings.agentContextCapacity)
    }

    internal val `lambda$1282982260`: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnCancel)
    }

    internal val `lambda$1554482020`: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnSave)
    }
}
