/*
 * Plain value pairing an app's id with its name and URL.
 */
package com.brimevo.data.dao

data class WebAppStartupCandidate(
    val id: Long,
    val name: String,
    val url: String
)
