/*
 * A click action that, when invoked, passes the stored item's id to onSelectApp.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebApp

internal class ExportAppCardSelectAppAction(
    private val onSelectApp: (Long) -> Unit,
    private val item: WebApp,
) : Function0<Unit> {
    override fun invoke() {
        onSelectApp(item.id)
    }
}
