/*
 * Builds the per-index row lambda for a lazy list of style templates. Each row casts its item to
 * StyleTemplate and marks it selected when its id equals selectedTemplateId. It then renders a
 * StyleTemplateCard whose click toggles the selection through TemplatesSheetTemplateSelect.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.brimevo.core.ai.htmlcoding.StyleTemplate
import com.brimevo.ui.components.htmlcoding.StyleTemplateCard

/**
 * Every item must be a StyleTemplate, or the cast throws when that row is composed.
 */
@Composable
internal fun TemplatesSheetTemplateItem(
    items: List<Any?>,
    selectedTemplateId: String?,
    onTemplateSelect: (String?) -> Unit
): @Composable LazyItemScope.(Int) -> Unit =
    { index ->
        val template = items[index] as StyleTemplate
        val isSelected = template.id == selectedTemplateId
        StyleTemplateCard(
            template = template,
            isSelected = isSelected,
            onClick = TemplatesSheetTemplateSelect(
                onTemplateSelect = onTemplateSelect,
                template = template,
                selectedTemplateId = selectedTemplateId
            )
        )
    }
