/*
 * Holds fixed composable lambdas, each drawing one icon or one text label read from Strings,
 * shaped to fit parameters typed as composable content. None takes arguments or keeps state, and
 * each reads its string only when it is composed.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.rounded.Badge
import androidx.compose.material.icons.rounded.Code
import androidx.compose.material.icons.rounded.Subject
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

internal object `ComposableSingletons$PluginEditorScreenKt` {

    /**
     * The BoxScope receiver makes this lambda fit slots that expect box-scoped content. The tint
     * comes from the current theme's onPrimaryContainer color, so it follows scheme changes.
     */
    val `lambda$-1037840969`: @Composable BoxScope.() -> Unit = {
        Icon(
            Icons.Rounded.Code,
            contentDescription = null,
            modifier = Modifier.size(17.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }

    /**
     * This is the only icon here with a content description, so screen readers announce it. The
     * other icons pass null and are treated as decorative.
     */
    val `lambda$17280955`: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = Strings.back)
    }

    /**
     * Each Text lambda shows one string with the default text style.
     */
    val `lambda$1853674541`: @Composable () -> Unit = {
        Text(Strings.pluginNameRequired)
    }

    val `lambda$848895152`: @Composable () -> Unit = {
        Text(Strings.pluginFieldName)
    }

    val `lambda$-387962895`: @Composable () -> Unit = {
        Text(Strings.pluginNamePlaceholder)
    }

    val `lambda$-1624820942`: @Composable () -> Unit = {
        Icon(Icons.Rounded.Badge, contentDescription = null)
    }

    val `lambda$224231`: @Composable () -> Unit = {
        Text(Strings.description)
    }

    val `lambda$1085582056`: @Composable () -> Unit = {
        Text(Strings.pluginDescriptionPlaceholder)
    }

    val `lambda$-2124027415`: @Composable () -> Unit = {
        Icon(Icons.Rounded.Subject, contentDescription = null)
    }

    val `lambda$-1300292711`: @Composable () -> Unit = {
        Text(Strings.pluginFieldVersion)
    }

    val `lambda$1804914882`: @Composable () -> Unit = {
        Text(Strings.author)
    }

    val `lambda$364784544`: @Composable () -> Unit = {
        Text(Strings.pluginMatchesHint)
    }

    val `lambda$180095421`: @Composable () -> Unit = {
        Text(Strings.moduleMarketUrlMatches)
    }

    val `lambda$-1676143643`: @Composable () -> Unit = {
        Text(Strings.pluginExcludeMatchesHint)
    }

    /**
     * Like its neighbours, this label has no modifier or style of its own.
     */
    val `lambda$-573313370`: @Composable () -> Unit = {
        Text(Strings.pluginExcludeMatches)
    }
}
