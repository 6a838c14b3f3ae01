/*
 * Lifts the dragged row: its layer follows the shared drag offset, grows 2% and casts a shadow.
 */
package com.brimevo.ui.screens

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import com.brimevo.data.dao.WebAppSummary

internal class DragGraphicsLayer(
    private val app: WebAppSummary,
    private val listDrag: HomeListDragState
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        if (app.id == listDrag.id) {
            scope.translationY = listDrag.dy
            scope.scaleX = 1.02f; scope.scaleY = 1.02f
            // Shadow elevation is in pixels, so 8 dp is converted with the layer's density.
            scope.shadowElevation = with(scope) { 8.dp.toPx() }
        }
    }
}
