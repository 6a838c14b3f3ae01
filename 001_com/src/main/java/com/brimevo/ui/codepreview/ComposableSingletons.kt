/*
 * Holds ready-made composable slot contents for a preview screen: toolbar buttons, copy and clear
 * actions, close buttons and an expression input. Each one is either an Icon with a localized
 * description from Strings or a Text. Each is stored as a val, so the same lambda instance is
 * reused on every composition instead of being rebuilt. Callers pass these lambdas as icon,
 * placeholder or content arguments. The Strings values are read inside the lambda bodies, so they
 * are fetched each time a lambda composes.
 */
package com.brimevo.ui.codepreview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.rounded.OpenInBrowser
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

object ComposableSingletons {
    /**
     * The nested object only namespaces the lambdas; callers reach them through both object names.
     */
    object HtmlPreviewActivityKt {
        /**
         * With no modifier or tint given, the Material 3 Icon uses its default size and takes its
         * tint from the local content color.
         */
        internal val lambda_192218970: @Composable () -> Unit = {
            Icon(
                Icons.Filled.Refresh,
                Strings.refresh
            )
        }

        /**
         * This copy icon is smaller and fainter than the copy-all icon below: 14 dp at 50% white,
         * against 18 dp at 70% white.
         */
        internal val lambda_1934761301: @Composable () -> Unit = {
            Icon(
                Icons.Filled.ContentCopy,
                Strings.copy,
                Modifier.size(14.dp),
                Color.White.copy(alpha = 0.5f)
            )
        }

        internal val lambda_489202951: @Composable () -> Unit = {
            Icon(
                Icons.Filled.ContentCopy,
                Strings.copyAll,
                Modifier.size(18.dp),
                Color.White.copy(alpha = 0.7f)
            )
        }

        internal val lambda_1872924513: @Composable () -> Unit = {
            Icon(
                Icons.Filled.PlayArrow,
                Strings.run
            )
        }

        internal val lambda_438026844: @Composable () -> Unit = {
            Icon(
                Icons.Rounded.OpenInBrowser,
                Strings.openInBrowser
            )
        }

        internal val lambda_1540390685: @Composable () -> Unit = {
            Icon(
                Icons.Outlined.Description,
                Strings.viewSourceCode
            )
        }

        internal val lambda_241026896: @Composable () -> Unit = {
            Icon(
                Icons.Outlined.Delete,
                Strings.clear,
                Modifier.size(18.dp),
                Color.White.copy(alpha = 0.7f)
            )
        }

        /**
         * The placeholder text is drawn at 30% white, dimmer than the icons, and uses bodySmall
         * from the surrounding MaterialTheme.
         */
        internal val lambda_1188818562: @Composable () -> Unit = {
            Text(
                Strings.inputJavaScriptExpression,
                color = Color.White.copy(alpha = 0.3f),
                style = MaterialTheme.typography.bodySmall
            )
        }

        internal val lambda_58677072: @Composable () -> Unit = {
            Icon(
                Icons.Filled.Close,
                Strings.close
            )
        }

        /**
         * This lambda is identical to lambda_663165057, and lambda_1065473237 and
         * lambda_2088182728 likewise build the same white close icon.
         */
        internal val lambda_1237672940: @Composable () -> Unit = {
            Icon(
                Icons.Filled.ContentCopy,
                Strings.copy,
                tint = Color.White
            )
        }

        internal val lambda_1065473237: @Composable () -> Unit = {
            Icon(
                Icons.Filled.Close,
                Strings.close,
                tint = Color.White
            )
        }

        internal val lambda_2088182728: @Composable () -> Unit = {
            Icon(
                Icons.Filled.Close,
                Strings.close,
                tint = Color.White
            )
        }

        internal val lambda_663165057: @Composable () -> Unit = {
            Icon(
                Icons.Filled.ContentCopy,
                Strings.copy,
                tint = Color.White
            )
        }

        /**
         * The RowScope receiver means this can only be passed where a row-scoped slot is expected,
         * such as button content. The literal "!" bypasses Strings and is not localized.
         */
        internal val lambda_854536533: @Composable RowScope.() -> Unit = {
            Text("!")
        }
    }
}
