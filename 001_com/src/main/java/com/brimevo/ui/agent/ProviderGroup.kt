/*
 * Groups ModelChoice entries under one apiKeyId and display name, exposed through Kotlin's
 * read-only List type.
 */
package com.brimevo.ui.agent

data class ProviderGroup(
    val apiKeyId: String,
    val displayName: String,
    val models: List<ModelChoice>,
)
