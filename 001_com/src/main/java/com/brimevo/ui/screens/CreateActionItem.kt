/*
 * Bundles an entry's label, description, advanced flag, composable icon and click action together.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composable

internal data class CreateActionItem(
    val label: String,
    val description: String,
    val advanced: Boolean,
    val icon: @Composable () -> Unit,
    val onClick: () -> Unit
)
