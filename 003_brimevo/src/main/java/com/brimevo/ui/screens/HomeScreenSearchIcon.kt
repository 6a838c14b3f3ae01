/*
 * Draws the icon for the search toggle at 20dp, a close icon while search is active and a search
 * icon otherwise.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class HomeScreenSearchIcon(
    private val isSearchActive: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.size(20.dp)
        // Reading the flag here makes the icon switch on recomposition once HomeScreenToggleSearch
        // flips it.
        val imageVector = if (isSearchActive.value) Icons.Default.Close else Icons.Default.Search
        Icon(
            imageVector = imageVector,
            contentDescription = "搜索",
            modifier = modifier
        )
    }
}
