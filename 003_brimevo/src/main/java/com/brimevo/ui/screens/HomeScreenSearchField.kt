/*
 * Draws the title area of the home screen, showing either a search text field or the plain app
 * title, depending on the search-active flag. The field displays whatever searchQuery holds and
 * sends each edit only to the view model through HomeScreenSearchChanged. The typed text therefore
 * appears only once searchQuery is updated, because the field never writes its own value.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * Keeps only references to state. Because invoke reads them, recomposition follows changes to the
 * flag and the query.
 */
internal class HomeScreenSearchField(
    private val isSearchActive: MutableState<Boolean>,
    private val searchQuery: State<String>,
    private val viewModel: MainViewModel,
) {
    @Composable
    operator fun invoke() {
        if (isSearchActive.value) {
            // Search input shown in place of the title while searching
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = HomeScreenSearchChanged(viewModel),
                modifier = Modifier.widthIn(max = 200.dp).height(48.dp),
                textStyle = MaterialTheme.typography.bodyMedium,
                placeholder = HomeScreenComposableSingletons.lambda1,
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = MaterialTheme.colorScheme.outline
                )
            )
        } else {
            // Shown whenever search is inactive, so closing search brings the title back.
            Text(
                text = "BrimeVo",
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
