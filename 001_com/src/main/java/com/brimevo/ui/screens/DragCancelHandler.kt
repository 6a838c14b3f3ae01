/*
 * Clears the shared drag state on cancel, but only while this app is the one being dragged.
 */
package com.brimevo.ui.screens

import com.brimevo.data.dao.WebAppSummary

internal class DragCancelHandler(
    private val listDrag: HomeListDragState,
    private val app: WebAppSummary
) : () -> Unit {
    override fun invoke() {
        if (listDrag.id != app.id) return
        listDrag.clear()
    }
}
