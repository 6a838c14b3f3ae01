/*
 * Turns an item-based content-type function into an index-based one by applying it to
 * items[index]; an index outside the list throws.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun TemplatesSheetStyleContentType(
    contentType: (Any?) -> Any,
    items: List<Any?>
): (Int) -> Any =
    remember(contentType, items) {
        { index -> contentType(items[index]) }
    }
