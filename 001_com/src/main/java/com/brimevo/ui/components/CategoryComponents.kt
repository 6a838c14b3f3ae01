package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

// Leaf content lambdas (labels and icons) used by the category components.

private val moveUpText: @Composable () -> Unit = { Text(Strings.moveUp) }

/**
 * Null content description marks the icon as decorative, so screen readers skip it and read the
 * label from the Text beside it.
 */
private val keyboardArrowUpIcon: @Composable () -> Unit = { Icon(Icons.Outlined.KeyboardArrowUp, null) }

/**
 * Strings values are read each time the lambda is composed, not once when the file loads, so the
 * text follows their current values.
 */
private val moveDownText: @Composable () -> Unit = { Text(Strings.moveDown) }

private val keyboardArrowDownIcon: @Composable () -> Unit = {
    Icon(
        Icons.Outlined.KeyboardArrowDown,
        null
    )
}

private val editCategoryText: @Composable () -> Unit = { Text(Strings.editCategory) }

private val editIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Edit, null) }

private val deleteCategoryText: @Composable () -> Unit = { Text(Strings.deleteCategory) }

/**
 * The tint is looked up in MaterialTheme inside the lambda, so it matches the theme in effect
 * where the icon is composed.
 */
private val deleteIconError: @Composable () -> Unit = {
    Icon(
        Icons.Outlined.Delete, null,
        tint = MaterialTheme.colorScheme.error
    )
}

/**
 * Carries its own description, so screen readers announce it even with no visible text.
 */
private val manageCategoriesIcon: @Composable () -> Unit = {
    Icon(
        Icons.Outlined.Tune, Strings.manageCategories, Modifier.size(16.dp),
        tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
}

/**
 * The RowScope receiver lets this be passed straight to a Material3 button's content slot.
 */
private val btnDeleteRow: @Composable RowScope.() -> Unit = { Text(Strings.btnDelete) }

private val btnCancelRow: @Composable RowScope.() -> Unit = { Text(Strings.btnCancel) }

private val btnCancelRow2: @Composable RowScope.() -> Unit = { Text(Strings.btnCancel) }

private val categoryNameText: @Composable () -> Unit = { Text(Strings.categoryName) }

private val categoryNamePlaceholderText: @Composable () -> Unit =
    { Text(Strings.categoryNamePlaceholder) }

/**
 * Renders nothing, for slots that need a lambda but show no content.
 */
private val emptyLambda1: @Composable () -> Unit = {}

private val btnCancelRow3: @Composable RowScope.() -> Unit = { Text(Strings.btnCancel) }

private val emptyLambda2: @Composable () -> Unit = {}

private val doneRow: @Composable RowScope.() -> Unit = { Text(Strings.done) }

private val editCategoryIconWithText: @Composable () -> Unit = {
    Icon(
        Icons.Outlined.Edit, Strings.editCategory, Modifier.size(18.dp),
        tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
}

private val deleteCategoryIcon: @Composable () -> Unit = {
    Icon(
        Icons.Outlined.Delete, Strings.deleteCategory, Modifier.size(18.dp),
        tint = MaterialTheme.colorScheme.error
    )
}

private val btnDeleteRow2: @Composable RowScope.() -> Unit = { Text(Strings.btnDelete) }

private val btnCancelRow4: @Composable RowScope.() -> Unit = { Text(Strings.btnCancel) }
