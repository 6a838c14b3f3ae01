/*
 * Suspends while the requester scrolls its attached element into view.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.relocation.BringIntoViewRequester

internal suspend fun bringPackageNameIntoView(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
