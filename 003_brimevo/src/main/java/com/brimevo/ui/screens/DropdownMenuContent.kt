/*
 * Builds the contents of an app's dropdown menu as a composable function object that takes the
 * menu's ColumnScope. invoke hands the scope to AppCard, which emits five DropdownMenuItems, one
 * each for onEdit, onCreateShortcut, onBuildApk, onExport and onDelete, with a Divider before the
 * delete item. Each item's label and leading icon come from shared lambdas in
 * ComposableSingletons.HomeScreenKt. Each click handler first sets the shared expanded state to
 * false and then calls its wrapped callback.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.Unit

class DropdownMenuContent(
    private val onEdit: () -> Unit,
    private val onCreateShortcut: () -> Unit,
    private val onBuildApk: () -> Unit,
    private val onExport: () -> Unit,
    private val onDelete: () -> Unit,
    private val expanded: androidx.compose.runtime.MutableState<Boolean>,
) : @Composable (
        ColumnScope,
    ) -> Unit {
    @Composable
    override
    operator fun invoke(
        p0: ColumnScope,
    ) {
        AppCard(
            p0,
        )
    }

    // Each item closes the menu before running its action
    @Composable
    private fun AppCard(
        dropdownMenu: ColumnScope,
    ) {
        // The click lambda is remembered with onEdit as its only key. It is rebuilt only when a
        // different onEdit arrives, and it keeps the expanded state it captured at that time.
        DropdownMenuItem(
            text =
                ComposableSingletons
                    .HomeScreenKt
                    .lambda_21_app_release,
            onClick =
                remember(
                    onEdit,
                ) {
                    {
                        // The flag is cleared before the callback runs, so the menu state is
                        // already closed when onEdit starts, whatever onEdit then does.
                        expanded.value = false
                        onEdit()
                    }
                },
            leadingIcon =
                ComposableSingletons
                    .HomeScreenKt
                    .lambda_22_app_release,
        )
        // Same remember-and-close pattern as the edit item, keyed only on onCreateShortcut.
        DropdownMenuItem(
            text =
                ComposableSingletons
                    .HomeScreenKt
                    .lambda_23_app_release,
            onClick =
                remember(
                    onCreateShortcut,
                ) {
                    {
                        expanded.value = false
                        onCreateShortcut()
                    }
                },
            leadingIcon =
                ComposableSingletons
                    .HomeScreenKt
                    .lambda_24_app_release,
        )
        // Same pattern, keyed only on onBuildApk; the menu closes before the build callback is
        // invoked.
        DropdownMenuItem(
            text =
                ComposableSingletons
                    .HomeScreenKt
                    .lambda_25_app_release,
            onClick =
                remember(
                    onBuildApk,
                ) {
                    {
                        expanded.value = false
                        onBuildApk()
                    }
                },
            leadingIcon =
                ComposableSingletons
                    .HomeScreenKt
                    .lambda_26_app_release,
        )
        // Same pattern, keyed only on onExport.
        DropdownMenuItem(
            text =
                ComposableSingletons
                    .HomeScreenKt
                    .lambda_27_app_release,
            onClick =
                remember(
                    onExport,
                ) {
                    {
                        expanded.value = false
                        onExport()
                    }
                },
            leadingIcon =
                ComposableSingletons
                    .HomeScreenKt
                    .lambda_28_app_release,
        )
        // The divider sets the delete item apart from the four items above it.
        Divider()
        // Delete follows the same close-then-call order as the other items, with onDelete as its
        // only remember key.
        DropdownMenuItem(
            text =
                ComposableSingletons
                    .HomeScreenKt
                    .lambda_29_app_release,
            onClick =
                remember(
                    onDelete,
                ) {
                    {
                        expanded.value = false
                        onDelete()
                    }
                },
            leadingIcon =
                ComposableSingletons
                    .HomeScreenKt
                    .lambda_30_app_release,
        )
    }
}
