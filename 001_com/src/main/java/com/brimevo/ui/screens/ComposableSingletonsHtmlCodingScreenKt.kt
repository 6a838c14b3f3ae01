/*
 * Fixed top-bar icons that capture no state, each paired with a localized content description.
 */
package com.brimevo.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.MenuBook
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The icons of the AI HTML coding top bar: back, then tutorial, templates, checkpoints, settings and sessions. */
internal object `ComposableSingletons$HtmlCodingScreenKt` {
    /**
     * Each value is used as an icon button's content, and its Strings text serves as the
     * accessibility label.
     */
    val `lambda-1`: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Outlined.ArrowBack, Strings.back) }
    val `lambda-2`: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Outlined.MenuBook, Strings.htmlCodingTutorial) }
    val `lambda-3`: @Composable () -> Unit = { Icon(Icons.Outlined.Palette, Strings.htmlCodingTemplates) }
    val `lambda-4`: @Composable () -> Unit = { Icon(Icons.Outlined.History, Strings.htmlCodingCheckpoints) }
    val `lambda-5`: @Composable () -> Unit = { Icon(Icons.Outlined.Tune, Strings.settings) }
    val `lambda-6`: @Composable () -> Unit = { Icon(Icons.Outlined.Forum, Strings.agentTabSessions) }
}
