/*
 * Builds the per-index row lambda for a lazy list of style references. Each row casts its item to
 * StyleReference and marks it selected when its id equals selectedStyleId. It then renders a
 * StyleReferenceCard whose click toggles the selection through TemplatesSheetStyleSelect.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.brimevo.core.ai.htmlcoding.StyleReference
import com.brimevo.ui.components.htmlcoding.StyleReferenceCard

/**
 * Every item must be a StyleReference, or the cast throws during composition.
 */
@Composable
internal fun TemplatesSheetStyleItem(
    items: List<Any?>,
    selectedStyleId: String?,
    onStyleSelect: (String?) -> Unit
): @Composable LazyItemScope.(Int) -> Unit =
    { index ->
        val style = items[index] as StyleReference
        val isSelected = style.id == selectedStyleId
        StyleReferenceCard(
            style = style,
            isSelected = isSelected,
            onClick = TemplatesSheetStyleSelect(
                onStyleSelect = onStyleSelect,
                style = style,
                selectedStyleId = selectedStyleId
            )
        )
    }
