/*
 * No-argument action that flips one section's membership in the shared set of expanded sections.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class ToggleSectionAction(
    private val snap: com.brimevo.ui.screens.SectionSnapshot,
    private val expandedSections: MutableState<Set<com.brimevo.ui.screens.FileSection>>
) : () -> Unit {
    // Collapses the section if it is expanded, otherwise expands it
    override fun invoke(): Unit {
        val isExpanded = this.expandedSections.value.contains(this.snap.section)
        // A new set is assigned instead of the old one being changed in place, so the MutableState
        // sees a new value and its readers recompose.
        this.expandedSections.value = if (isExpanded) this.expandedSections.value.minus(this.snap.section) else this.expandedSections.value.plus(this.snap.section)
    }
}
