/*
 * Draws one toggle chip per model capability and keeps the shared selected set in step with each
 * tap.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.ModelCapability

internal class AddModelDialogCapabilityChips(
    private val selectedCapabilities: MutableState<Set<ModelCapability>>,
) {
    @Composable
    operator fun invoke() {
        // Chips follow the enum's declaration order, so their order stays the same across
        // recompositions.
        ModelCapability.entries.forEach { capability ->
            FilterChip(
                selected = selectedCapabilities.value.contains(capability),
                onClick = {
                    selectedCapabilities.value =
                        if (capability in selectedCapabilities.value) {
                            // The set is replaced rather than changed in place so the state write
                            // triggers recomposition; {A} tapped on B becomes {A, B}, then A again
                            // gives {B}.
                            selectedCapabilities.value - capability
                        } else {
                            selectedCapabilities.value + capability
                        }
                },
                label = { AddModelDialogCapabilityLabel(capability) }
            )
        }
    }
}
