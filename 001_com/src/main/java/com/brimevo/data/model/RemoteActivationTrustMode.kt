package com.brimevo.data.model

/**
 * Certificate trust policy for remote activation: [SYSTEM] uses the system
 * trust store, [PINNED] additionally checks a pinned certificate.
 */
enum class RemoteActivationTrustMode {
    /**
     * Default value of RemoteActivationConfig.trustMode when none is given.
     */
    SYSTEM,
    PINNED,
}

/**
 * Parses a stored trust mode name; null or an unknown name gives [RemoteActivationTrustMode.SYSTEM].
 */
fun parseRemoteActivationTrustMode(value: String?): RemoteActivationTrustMode =
    RemoteActivationTrustMode.entries.firstOrNull { it.name == value } ?: RemoteActivationTrustMode.SYSTEM
