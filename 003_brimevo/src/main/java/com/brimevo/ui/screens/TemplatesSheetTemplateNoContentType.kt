/*
 * Returns a remembered function that ignores its argument and always yields null.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun TemplatesSheetTemplateNoContentType(): (Any?) -> Any? =
    remember { { null } }
