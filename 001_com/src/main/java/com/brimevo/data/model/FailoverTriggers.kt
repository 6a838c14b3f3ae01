/*
 * Four flags; by default network errors and 5xx are on, 4xx and timeouts off.
 */
package com.brimevo.data.model

data class FailoverTriggers(
    val networkError: Boolean = true,
    val http5xx: Boolean = true,
    val http4xx: Boolean = false,
    val timeout: Boolean = false
)
