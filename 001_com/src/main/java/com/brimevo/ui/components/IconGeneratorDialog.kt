/*
 * Holds ready-made composable lambdas for the parts of an icon-generation dialog: button labels, a
 * notice, a placeholder and a small icon. The label values take a RowScope receiver, so they can
 * be passed directly wherever a Row-scoped content lambda is expected. The rest are plain
 * composables for slots without a receiver. Each one reads its text from Strings when it is
 * composed, holds no state and needs no call order.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaLoadingIndicator

/**
 * The RowScope receiver only fixes the lambda's type for Row-scoped slots; the body uses no
 * RowScope members.
 */
internal val useThisIconLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit = { Text(Strings.useThisIcon) }

/**
 * The indicator and the text lie side by side in the caller's Row, so this label is 16 + 8 = 24 dp
 * wider than the saving text alone.
 */
internal val savingLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit = { // Loading animation
WtaLoadingIndicator(size = 16.dp)
Spacer(modifier = Modifier.width(8.dp))
Text(Strings.saving) }

internal val generateIconLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit = {
Text(Strings.generateIcon) }

internal val regenerateLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit = {
Text(Strings.regenerate) }

internal val cancelLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit = { Text(Strings.btnCancel) }

/**
 * Stacks two lines inside 12.dp padding: the error-coloured message, then a smaller hint in
 * onSurfaceVariant, 4.dp apart.
 */
internal val noImageGenModelNotice: @androidx.compose.runtime.Composable () -> kotlin.Unit = {
                                Column(Modifier.padding(12.dp)) {
                                    Text(
                                        Strings.noImageGenModel,
                                        style = MaterialTheme.typography.bodyMedium,
                                        color = MaterialTheme.colorScheme.error
                                    )
                                    Spacer(Modifier.height(4.dp))
                                    Text(
                                        Strings.addImageGenModelHint,
                                        style = MaterialTheme.typography.bodySmall,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant
                                    )
                                }
                            }

/**
 * Sets no style, so the text takes the LocalTextStyle in effect where the slot is composed.
 */
internal val iconDescriptionPlaceholder: @androidx.compose.runtime.Composable () -> kotlin.Unit = {
                        Text(Strings.iconDescriptionExample)
                    }

/**
 * The null contentDescription makes accessibility services skip the icon.
 */
internal val closeErrorIcon: @androidx.compose.runtime.Composable () -> kotlin.Unit = {
                            Icon(
                                Icons.Outlined.Close,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = MaterialTheme.colorScheme.error
                            )
                        }
