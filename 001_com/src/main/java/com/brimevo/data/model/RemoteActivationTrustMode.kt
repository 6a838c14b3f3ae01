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
