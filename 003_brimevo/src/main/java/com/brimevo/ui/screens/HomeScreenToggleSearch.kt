/*
 * Toggles the search-active flag. Opening search leaves the view model untouched.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.ui.viewmodel.MainViewModel

internal class HomeScreenToggleSearch(
    private val viewModel: MainViewModel,
    private val isSearchActive: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val active = isSearchActive.value
        // For example, true becomes false and the check below then runs, while false becomes true
        // and skips it.
        isSearchActive.value = active.not()
        // Clear the query when the search field is closed
        if (!isSearchActive.value) {
            viewModel.search("")
        }
    }
}
