package com.brimevo.ui.screens

import androidx.compose.animation.core.Animatable
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.design.WtaMotion

/** Animates the dragged item back to rest and clears drag state once settled. */
internal suspend fun settleDrag(
    listDrag: HomeListDragState,
    velocity: Float,
    app: WebAppSummary,
    changed: Boolean
) {
    Animatable(listDrag.dy).animateTo(0f, WtaMotion.bouncySpring(), velocity) {
        // Once a new drag sets tracking, the animation stops writing dy.
        if (!listDrag.tracking) listDrag.dy = value
    }
    // Clears only if this item is still the dragged one; an unchanged order also drops the
    // captured list.
    if (!listDrag.tracking && listDrag.id == app.id) {
        listDrag.id = null
        if (!changed) {
            listDrag.order = null
        }
    }
}
