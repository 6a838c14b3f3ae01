/*
 * Orders provider groups by thenBy first and breaks its ties by ascending displayName.
 */
package com.brimevo.ui.agent

internal class ProviderGroupDisplayNameComparator(private val thenBy: Comparator<ProviderGroup>) : Comparator<ProviderGroup> {
    override fun compare(a: ProviderGroup, b: ProviderGroup) = thenBy.compare(a, b).takeIf { it != 0 } ?: compareValues(a.displayName, b.displayName)
}
