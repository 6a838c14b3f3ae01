package com.brimevo.ui.screens

/**
 * Bundles the callbacks for the actions available on an app card.
 */
class HomeAppActions(
    val onEdit: () -> Unit,
    val onEditCore: () -> Unit,
    val onDelete: () -> Unit,
    val onCreateShortcut: () -> Unit,
    val onExport: () -> Unit,
    val onBuildApk: () -> Unit,
    val onShareApk: () -> Unit,
    val onMoveToCategory: () -> Unit,
    val onClearCache: () -> Unit,
    val onOpenInBrowser: () -> Unit
)
