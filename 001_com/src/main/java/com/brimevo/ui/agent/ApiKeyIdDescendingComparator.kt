/*
 * Orders provider groups so the one whose apiKeyId equals currentKeyId comes first; all others
 * tie.
 */
package com.brimevo.ui.agent

internal class ApiKeyIdDescendingComparator(private val currentKeyId: String) : Comparator<ProviderGroup> {
    override fun compare(a: ProviderGroup, b: ProviderGroup) = compareValues(b.apiKeyId == currentKeyId, a.apiKeyId == currentKeyId)
}
