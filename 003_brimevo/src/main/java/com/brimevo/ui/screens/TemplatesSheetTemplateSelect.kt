package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.brimevo.core.ai.htmlcoding.StyleTemplate

/**
 * Toggles the template selection: selecting the already selected template clears it.
 */
@Composable
internal fun TemplatesSheetTemplateSelect(
    onTemplateSelect: (String?) -> Unit,
    template: StyleTemplate,
    selectedTemplateId: String?
): () -> Unit =
    remember(onTemplateSelect, template, selectedTemplateId) {
        { onTemplateSelect(if (template.id == selectedTemplateId) null else template.id) }
    }
