/*
 * Returns a click handler that toggles the style selection. With "a" selected, clicking style "a"
 * passes null, and clicking style "b" passes "b".
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.brimevo.core.ai.htmlcoding.StyleReference

@Composable
internal fun TemplatesSheetStyleSelect(
    onStyleSelect: (String?) -> Unit,
    style: StyleReference,
    selectedStyleId: String?
): () -> Unit =
    remember(onStyleSelect, style, selectedStyleId) {
        { onStyleSelect(if (style.id == selectedStyleId) null else style.id) }
    }
