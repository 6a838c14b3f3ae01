/*
 * Forwards every text edit from the search field to the view model's search, unchanged.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.MainViewModel

internal class HomeScreenSearchChanged(
    private val viewModel: MainViewModel,
) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.search(query)
    }
}
