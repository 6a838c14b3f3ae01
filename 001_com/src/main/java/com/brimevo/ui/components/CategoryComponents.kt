/*
 * Builds the home screen's category chip row and the dialog for creating or editing a category,
 * plus shared label and icon content lambdas. CategoryTabRow keeps two remembered values: the
 * category whose long-press menu is open, and the category awaiting delete confirmation. It passes
 * both into the per-category item content built by CategoryTabRowItem, and draws the confirmation
 * dialog after the row whenever the second value is non-null. Selection, creation, editing, moving
 * and deletion are all reported through callbacks, so the caller owns the list and the selected
 * id. CategoryEditDialog keeps its own draft name and icon and returns them through onConfirm.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppCategory
import com.brimevo.ui.design.WtaChip
import com.brimevo.util.SvgIconMapper

// Leaf content lambdas (labels and icons) used by the category components.

internal val moveUpText: @Composable () -> Unit = { Text(Strings.moveUp) }

/**
 * Passing null as the content description leaves the icon unannounced by accessibility services.
 */
internal val keyboardArrowUpIcon: @Composable () -> Unit = { Icon(Icons.Outlined.KeyboardArrowUp, null) }

internal val moveDownText: @Composable () -> Unit = { Text(Strings.moveDown) }

internal val keyboardArrowDownIcon: @Composable () -> Unit = {
    Icon(
        Icons.Outlined.KeyboardArrowDown,
        null
    )
}

internal val editCategoryText: @Composable () -> Unit = { Text(Strings.editCategory) }

internal val editIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Edit, null) }

internal val deleteCategoryText: @Composable () -> Unit = { Text(Strings.deleteCategory) }

/**
 * Tinted with the theme's error color so the delete action stands out from the other menu icons.
 */
internal val deleteIconError: @Composable () -> Unit = {
    Icon(
        Icons.Outlined.Delete, null,
        tint = MaterialTheme.colorScheme.error
    )
}

/**
 * Unlike the icons above, these pass a localized content description and a fixed size.
 */
private val manageCategoriesIcon: @Composable () -> Unit = {
    Icon(
        Icons.Outlined.Tune, Strings.manageCategories, Modifier.size(16.dp),
        tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
}

private val btnDeleteRow: @Composable RowScope.() -> Unit = { Text(Strings.btnDelete) }

private val btnCancelRow: @Composable RowScope.() -> Unit = { Text(Strings.btnCancel) }

private val btnCancelRow2: @Composable RowScope.() -> Unit = { Text(Strings.btnCancel) }

private val categoryNameText: @Composable () -> Unit = { Text(Strings.categoryName) }

private val categoryNamePlaceholderText: @Composable () -> Unit =
    { Text(Strings.categoryNamePlaceholder) }

/**
 * Content that draws nothing.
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

/**
 * 首页分类标签栏：全部、未分类、各分类，末尾是新建分类。分类长按弹出菜单（上移、下移、编辑、删除），
 * 删除要先在对话框里确认。selectedCategoryId 为 null 表示全部，-1 表示未分类。
 */
@Composable
fun CategoryTabRow(
    categories: List<AppCategory>,
    selectedCategoryId: Long?,
    onCategorySelected: (Long?) -> Unit,
    onCreateCategory: () -> Unit,
    onEditCategory: (AppCategory) -> Unit,
    onDeleteCategory: (AppCategory) -> Unit,
    onMoveCategory: (AppCategory, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the category whose long-press menu is open, or null when no menu is shown.
    val showCategoryMenu = remember { mutableStateOf<AppCategory?>(null) }
    // Holds the category awaiting delete confirmation; a non-null value makes the dialog at the
    // end of this function appear.
    val showDeleteConfirm = remember { mutableStateOf<AppCategory?>(null) }
    // Built on each recomposition from the callbacks and both state holders, then called for each
    // index in the items block below with the LazyItemScope as receiver.
    val itemContent = CategoryTabRowItem(
        categories, selectedCategoryId, onCategorySelected, showCategoryMenu,
        onMoveCategory, categories, onEditCategory, showDeleteConfirm
    )
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed string keys keep these chips stable while category chips are inserted, removed or
        // reordered around them.
        item(key = "all") {
            WtaChip(selected = selectedCategoryId == null, onClick = { onCategorySelected(null) }) { Text(Strings.all) }
        }
        item(key = "uncategorized") {
            // -1L stands for uncategorized and is distinct from null, which means all categories.
            WtaChip(selected = selectedCategoryId == -1L, onClick = { onCategorySelected(-1L) }) {
                Text(Strings.uncategorized)
            }
        }
        // The key lambda maps a category to its id, so Compose keeps each chip's state attached to
        // its category when onMoveCategory reorders the list.
        items(
            count = categories.size,
            key = CategoryTabRowKeyLambda({ _, category -> category.id }, categories),
            contentType = CategoryTabRowContentType(categories)
        ) { index -> itemContent(this, index) }
        item(key = "add") {
            WtaChip(selected = false, onClick = onCreateCategory, leadingIcon = Icons.Outlined.Add) {
                Text(Strings.addCategory)
            }
        }
    }

    // The message replaces every literal %s with the name instead of using String.format, so a
    // name of Work turns "Delete %s?" into "Delete Work?". Confirm clears the state before calling
    // onDeleteCategory, so the dialog is gone on the next recomposition whatever the callback
    // does. Dismiss and cancel only clear the state.
    showDeleteConfirm.value?.let { category ->
        AlertDialog(
            onDismissRequest = { showDeleteConfirm.value = null },
            title = { Text(Strings.deleteCategory) },
            text = { Text(Strings.deleteCategoryConfirm.replace("%s", category.name)) },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteConfirm.value = null
                    onDeleteCategory(category)
                }, content = btnDeleteRow)
            },
            dismissButton = { TextButton(onClick = { showDeleteConfirm.value = null }, content = btnCancelRow) }
        )
    }
}

/**
 * 新建（category 为 null）或编辑分类：名称与图标。
 */
@Composable
fun CategoryEditDialog(
    category: AppCategory?,
    onDismiss: () -> Unit,
    onConfirm: (name: String, icon: String) -> Unit
) {
    // Keyed on category, so opening the dialog for another category or switching to create mode
    // resets the draft instead of keeping stale text.
    var name by remember(category) { mutableStateOf(category?.name.orEmpty()) }
    // In create mode the first key of SvgIconMapper.icons is preselected; keys.first() throws on
    // an empty map, so the map needs at least one entry.
    var icon by remember(category) { mutableStateOf(category?.icon ?: SvgIconMapper.icons.keys.first()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (category == null) Strings.addCategory else Strings.editCategory) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Confirm is enabled only while this text is not blank, and the name is trimmed on
                // confirm, so "  Games " is returned as "Games".
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    label = categoryNameText,
                    placeholder = categoryNamePlaceholderText,
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                Text(Strings.categoryIcon, style = MaterialTheme.typography.labelMedium)
                Row(
                    Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Each toggle ignores the checked flag and just assigns its key, so exactly
                    // one key is checked at a time and tapping the current one leaves it selected.
                    SvgIconMapper.icons.forEach { (key, vector) ->
                        FilledIconToggleButton(checked = icon == key, onCheckedChange = { icon = key }) {
                            // The icon key doubles as the content description and is the string
                            // passed back through onConfirm.
                            Icon(vector, key)
                        }
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { onConfirm(name.trim(), icon) }, enabled = name.isNotBlank()) {
                // Confirming does not close the dialog itself; the caller decides when to stop
                // showing it.
                Text(if (category == null) Strings.btnCreate else Strings.btnSave)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss, content = btnCancelRow2) }
    )
}
