/*
 * Builds a category placed after the existing ones and stores it, turning any failure into an
 * error state.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppCategory

/**
 * 创建分类
 */
internal suspend fun MainViewModel.createCategory(name: String, icon: String, color: String) {
        try {
            // sortOrder is the current category count, so it is 3 when three categories exist.
            val category = AppCategory(
                name = name,
                icon = icon,
                color = color,
                sortOrder = categories.value.size
            )
            categoryRepository.createCategory(category)
        } catch (e: Exception) {
            _uiState.value = UiState.Error(Strings.failedCreateCategory.replaceFirst("%s", e.message ?: ""))
        }
}
