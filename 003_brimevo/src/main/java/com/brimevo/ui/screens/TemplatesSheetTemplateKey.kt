/*
 * Turns an item-based key function into an index-based one by applying key to items[index];
 * out-of-range indexes throw.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun TemplatesSheetTemplateKey(
    key: (Any?) -> Any,
    items: List<Any?>
): (Int) -> Any =
    remember(key, items) {
        { index -> key(items[index]) }
    }
