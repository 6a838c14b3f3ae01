/*
 * Reorders categories after a drag by moving one item to its new index and then storing each new
 * sort position.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppCategory

suspend fun MainViewModel.moveCategory(
    currentList: List<AppCategory>,
    fromIndex: Int,
    toIndex: Int
) {
    try {
        val mutableList = currentList.toMutableList()
        val item = mutableList.removeAt(fromIndex)
        mutableList.add(toIndex, item)

        // 仅更新排序值发生变化的分类
        mutableList.forEachIndexed { index, category ->
            if (category.sortOrder != index) {
                // Only changed entries are written, so every sortOrder afterwards equals its list
                // index.
                categoryRepository.updateCategory(category.copy(sortOrder = index))
            }
        }
    } catch (e: Exception) {
        // Any exception, including a bad index, becomes an error message.
        _uiState.value = UiState.Error(Strings.failedUpdateCategory.replaceFirst("%s", e.message ?: ""))
    }
}
