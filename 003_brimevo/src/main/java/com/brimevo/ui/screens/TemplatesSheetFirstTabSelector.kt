/*
 * Returns a callback, remembered per state object, that sets the shared selected tab index to 0.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun TemplatesSheetFirstTabSelector(
    selectedTab: MutableState<Int>
): () -> Unit =
    remember(selectedTab) {
        { selectedTab.value = 0 }
    }
