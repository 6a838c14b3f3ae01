/*
 * Supplies the Application to each new AgentViewModel.
 */
package com.brimevo.ui.agent

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * ViewModel factory that builds [AgentViewModel] from the [Application].
 */
@Suppress("UNCHECKED_CAST")
class AgentViewModelFactory(private val app: Application) : ViewModelProvider.Factory {
    /**
     * Returns an AgentViewModel for any requested modelClass, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AgentViewModel(app) as T
}
