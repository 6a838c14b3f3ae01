/*
 * Pairs the view model's text model resolved from the list with the given string.
 */
package com.brimevo.ui.agent

import com.brimevo.data.model.SavedModel

internal class ObserveCurrentModelResolver(private val model: AgentViewModel) {
    suspend operator fun invoke(list: List<SavedModel>, s: String?) = model.resolveTextModel(list) to s
}
