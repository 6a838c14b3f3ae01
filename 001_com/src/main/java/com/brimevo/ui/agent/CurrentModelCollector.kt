package com.brimevo.ui.agent

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CurrentModelCollector(private val model: AgentViewModel) : FlowCollector<Pair<SavedModel?, String?>> {
    override suspend fun emit(value: Pair<SavedModel?, String?>) {
        val m = value.first
        // Chip label: the alias if set, else the model name, else the default label.
        val alias = m?.alias?.takeIf { it.isNotBlank() } ?: m?.model?.name ?: Strings.agentModelChipLabel
        // modelMissing follows the resolved model being null, even though the label falls back to
        // a default.
        model._ui.update { it.copy(modelAlias = alias, modelMissing = m == null) }
    }
}
