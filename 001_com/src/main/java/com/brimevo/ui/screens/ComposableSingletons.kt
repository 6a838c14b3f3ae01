/*
 * Holds fixed pieces of Compose UI for the frontend-app screen as lambdas stored in one object:
 * button contents, icons, text-field labels and placeholders, and a header card. Because each is a
 * `val` in an object, it is built once on first access, and every caller that passes it gets the
 * same lambda instance. None of them take parameters or share state; they read only `Strings`
 * entries, Material icons and theme values, so they can be used in any order. Lambdas with a
 * `RowScope` receiver fit a material3 `Button` content slot, the `ColumnScope` one fits a `Card`
 * body, and the plain `() -> Unit` ones fit single-slot parameters such as `label`, `placeholder`
 * or `leadingIcon`.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.outlined.BugReport
import androidx.compose.material.icons.outlined.FolderOpen
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.Rocket
import androidx.compose.material.icons.outlined.Terminal
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

// Composable lambdas shared by the create-frontend-app screen.
object `ComposableSingletons$CreateFrontendAppScreenKt` {

    // Terminal icon described as "logs"
    internal val logsIcon: @Composable () -> Unit = @androidx.compose.runtime.Composable {
        // The content description is non-null because this lambda has no receiver and holds only
        // an icon, so the logs text is the only thing a screen reader can announce for it.
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Outlined.Terminal,
            com.brimevo.core.i18n.Strings.logs,
        )
    }

    // "selectProjectFolder" button content
    internal val selectProjectFolderButton: @Composable RowScope.() -> Unit = @androidx.compose.runtime.Composable {
        // The content description is null because the `Text` beside it already names the action;
        // giving both would make a screen reader announce the label twice.
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Outlined.FolderOpen,
            null,
        )
        // This 8.dp gap sits between a default-size icon and its label, as in the save,
        // view-error, retry and fetch buttons. The copy buttons use a 6.dp gap beside a 16.dp icon
        // instead.
        androidx.compose.foundation.layout.Spacer(
            androidx.compose.ui.Modifier.width(8.dp),
        )
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.selectProjectFolder,
        )
    }

    // Close icon described as "remove"
    internal val removeIcon: @Composable () -> Unit = @androidx.compose.runtime.Composable {
        // The cross glyph is announced with the remove string, not the close string, so the spoken
        // text differs from the close buttons further down.
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Filled.Close,
            com.brimevo.core.i18n.Strings.remove,
        )
    }

    // "btnSave" button content
    internal val saveButton: @Composable RowScope.() -> Unit = @androidx.compose.runtime.Composable {
        // The icon is unlabelled for the same reason as in the folder button, because the save
        // text follows it.
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Filled.Save,
            null,
        )
        androidx.compose.foundation.layout.Spacer(
            androidx.compose.ui.Modifier.width(8.dp),
        )
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.btnSave,
        )
    }

    // "viewFullError" button content
    internal val viewFullErrorButton: @Composable RowScope.() -> Unit = @androidx.compose.runtime.Composable {
        // The bug icon is decorative here; the view-full-error text carries the meaning.
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Outlined.BugReport,
            null,
        )
        androidx.compose.foundation.layout.Spacer(
            androidx.compose.ui.Modifier.width(8.dp),
        )
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.viewFullError,
        )
    }

    // "btnRetry" button content
    internal val retryButton: @Composable RowScope.() -> Unit = @androidx.compose.runtime.Composable {
        // Refresh is paired with the retry text. Leaving its content description null avoids a
        // duplicate announcement.
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Filled.Refresh,
            null,
        )
        androidx.compose.foundation.layout.Spacer(
            androidx.compose.ui.Modifier.width(8.dp),
        )
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.btnRetry,
        )
    }

    // "btnCancel" button content
    internal val cancelText: @Composable RowScope.() -> Unit = @androidx.compose.runtime.Composable {
        // This is text-only content with no icon or spacer, unlike the icon-and-label buttons
        // above it.
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.btnCancel,
        )
    }

    // Header card content: icon, title, subtitle and two status banners
    internal val importFrontendProjectHeader: @Composable ColumnScope.() -> Unit = @androidx.compose.runtime.Composable {
        // The 16.dp padding gives the card its inner margin. `Alignment.Start` and
        // `Arrangement.Top` are the `Column` defaults, written out explicitly.
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier.padding(16.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        ) {
            // Vertical centring lines the 48.dp badge up against the two-line title block beside
            // it.
            androidx.compose.foundation.layout.Row(
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                // `clip` comes before `background` so the tinted fill is cut to the 14.dp rounded
                // square. With the order reversed, the tint would paint the full square corners.
                androidx.compose.foundation.layout.Box(
                    contentAlignment = androidx.compose.ui.Alignment.Center,
                    modifier = androidx.compose.ui.Modifier
                        .size(48.dp)
                        .clip(androidx.compose.foundation.shape.RoundedCornerShape(14.dp))
                        .background(
                            androidx.compose.material3.MaterialTheme.colorScheme.primary
                                .copy(alpha = 0.1f),
                        ),
                ) {
                    // A 26.dp icon inside the 48.dp box leaves 11.dp on each side. It is tinted
                    // with full-strength primary over the same colour at 0.1 alpha.
                    androidx.compose.material3.Icon(
                        androidx.compose.material.icons.Icons.Outlined.Rocket,
                        null,
                        androidx.compose.ui.Modifier.size(26.dp),
                        androidx.compose.material3.MaterialTheme.colorScheme.primary,
                    )
                }
                // The 16.dp gap separates the badge from the text, twice the gap used inside the
                // buttons.
                androidx.compose.foundation.layout.Spacer(
                    androidx.compose.ui.Modifier.width(16.dp),
                )
                androidx.compose.foundation.layout.Column(
                    horizontalAlignment = androidx.compose.ui.Alignment.Start,
                ) {
                    // The title uses `titleMedium` in semibold, above a smaller subtitle.
                    androidx.compose.material3.Text(
                        text = com.brimevo.core.i18n.Strings.importFrontendProject,
                        style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                    )
                    // `onSurfaceVariant` renders the subtitle in a muted colour next to the title.
                    androidx.compose.material3.Text(
                        text = com.brimevo.core.i18n.Strings.supportVueReactVite,
                        style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            // 12.dp spacers separate the title row and the two banners from each other.
            androidx.compose.foundation.layout.Spacer(
                androidx.compose.ui.Modifier.height(12.dp),
            )
            // An informational banner with a title shows the usage steps.
            com.brimevo.ui.design.WtaStatusBanner(
                text = com.brimevo.core.i18n.Strings.usageStepsContent,
                tone = com.brimevo.ui.design.WtaStatusTone.Info,
                title = com.brimevo.core.i18n.Strings.usageSteps,
            )
            androidx.compose.foundation.layout.Spacer(
                androidx.compose.ui.Modifier.height(12.dp),
            )
            // The success banner is called without a title, unlike the one above, so `title` must
            // be optional in `WtaStatusBanner`.
            com.brimevo.ui.design.WtaStatusBanner(
                text = com.brimevo.core.i18n.Strings.builtInEngineReady,
                tone = com.brimevo.ui.design.WtaStatusTone.Success,
            )
        }
    }

    // "close" button content
    internal val closeText1: @Composable RowScope.() -> Unit = @androidx.compose.runtime.Composable {
        // The three close-text lambdas have identical bodies but are separate instances. Editing
        // one changes only the place that uses that particular `val`.
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.close,
        )
    }

    // "close" button content
    internal val closeText2: @Composable RowScope.() -> Unit = @androidx.compose.runtime.Composable {
        // The body is the same as the previous close text; it stays separate so each call site
        // keeps its own lambda.
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.close,
        )
    }

    // "copyAll" button content
    internal val copyAllButton1: @Composable RowScope.() -> Unit = @androidx.compose.runtime.Composable {
        // This is a 16.dp icon, smaller than the material3 `Icon` default of 24.dp, paired with a
        // 6.dp gap for a compact copy button.
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Filled.ContentCopy,
            null,
            androidx.compose.ui.Modifier.size(16.dp),
        )
        androidx.compose.foundation.layout.Spacer(
            androidx.compose.ui.Modifier.width(6.dp),
        )
        // This one is labelled copy-all; the `copyButton` lambda below has the same layout with
        // the shorter copy text.
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.copyAll,
        )
    }

    // "close" button content
    internal val closeText3: @Composable RowScope.() -> Unit = @androidx.compose.runtime.Composable {
        // This is a third copy of the close text, with the same reasoning as the two above.
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.close,
        )
    }

    // "copy" button content
    internal val copyButton: @Composable RowScope.() -> Unit = @androidx.compose.runtime.Composable {
        // The layout matches the copy-all buttons so the single-item copy action looks the same at
        // a smaller scope.
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Filled.ContentCopy,
            null,
            androidx.compose.ui.Modifier.size(16.dp),
        )
        androidx.compose.foundation.layout.Spacer(
            androidx.compose.ui.Modifier.width(6.dp),
        )
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.copy,
        )
    }

    // "copyAll" button content
    internal val copyAllButton2: @Composable RowScope.() -> Unit = @androidx.compose.runtime.Composable {
        // The content matches `copyAllButton1`, kept as a separate instance for a different call
        // site.
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Filled.ContentCopy,
            null,
            androidx.compose.ui.Modifier.size(16.dp),
        )
        androidx.compose.foundation.layout.Spacer(
            androidx.compose.ui.Modifier.width(6.dp),
        )
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.copyAll,
        )
    }

    // "githubUrlLabel" text
    internal val githubUrlLabelText: @Composable () -> Unit = @androidx.compose.runtime.Composable {
        // Label text for the repository URL field, shaped for a text field's `label` slot.
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.githubUrlLabel,
        )
    }

    // "githubUrlPlaceholder" text
    internal val githubUrlPlaceholderText: @Composable () -> Unit = @androidx.compose.runtime.Composable {
        // Placeholder text for the URL field, shown while the field is empty.
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.githubUrlPlaceholder,
        )
    }

    // Link icon
    internal val linkIcon: @Composable () -> Unit = @androidx.compose.runtime.Composable {
        // An icon-only lambda with a null description, suited to a decorative leading icon on the
        // URL field.
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Outlined.Link,
            null,
        )
    }

    // "githubBranchLabel" text
    internal val githubBranchLabelText: @Composable () -> Unit = @androidx.compose.runtime.Composable {
        // Label for the branch field.
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.githubBranchLabel,
        )
    }

    // "githubBranchPlaceholder" text
    internal val githubBranchPlaceholderText: @Composable () -> Unit = @androidx.compose.runtime.Composable {
        // Placeholder for the branch field.
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.githubBranchPlaceholder,
        )
    }

    // "githubSubPathLabel" text
    internal val githubSubPathLabelText: @Composable () -> Unit = @androidx.compose.runtime.Composable {
        // Label for the sub-path field.
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.githubSubPathLabel,
        )
    }

    // "githubSubPathPlaceholder" text
    internal val githubSubPathPlaceholderText: @Composable () -> Unit = @androidx.compose.runtime.Composable {
        // Placeholder for the sub-path field.
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.githubSubPathPlaceholder,
        )
    }

    // "githubFetchAndAnalyze" button content
    internal val githubFetchAndAnalyzeButton: @Composable RowScope.() -> Unit = @androidx.compose.runtime.Composable {
        // The cloud-download icon marks the fetch action, followed by the usual 8.dp gap and the
        // fetch-and-analyze text.
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Filled.CloudDownload,
            null,
        )
        androidx.compose.foundation.layout.Spacer(
            androidx.compose.ui.Modifier.width(8.dp),
        )
        androidx.compose.material3.Text(
            com.brimevo.core.i18n.Strings.githubFetchAndAnalyze,
        )
    }
}
