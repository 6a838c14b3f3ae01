/*
 * Enumerates four health states; UNKNOWN has ordinal zero and OFFLINE ordinal three.
 */
package com.brimevo.core.stats

enum class HealthStatus {
    UNKNOWN,
    ONLINE,
    SLOW,
    OFFLINE
}
