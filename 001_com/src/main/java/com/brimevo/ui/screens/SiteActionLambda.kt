package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.MultiWebSite

// Click action for a site row; classId picks which action runs.
class SiteActionLambda(
    val classId: Int,
    val state: MutableState<*>,
    val site: MultiWebSite
) : () -> Unit {

    override fun invoke() {
        // Only 0 edits; every other classId value runs the remove action on this site.
        when (classId) {
            0 -> siteEditAction(site, state)
            else -> siteRemoveAction(site, state)
        }
    }
}
