/*
 * Immutable pair of a plan path and its content, compared by value like any data class.
 */
package com.brimevo.ui.agent

data class PlanReview(
    val planPath: String,
    val content: String,
)
