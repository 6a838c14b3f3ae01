/*
 * Holds one feed entry's title and link plus its site details.
 */
package com.brimevo.ui.shell

data class FeedItem(
    val title: String,
    val url: String,
    val siteName: String,
    val siteEmoji: String,
    val siteUrl: String,
)
