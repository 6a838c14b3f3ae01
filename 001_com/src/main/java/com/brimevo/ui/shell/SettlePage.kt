package com.brimevo.ui.shell

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import com.brimevo.ui.design.WtaMotion
import com.brimevo.ui.design.performHaptic
import java.util.concurrent.CancellationException

internal suspend fun settlePage(
    pageAnim: Animatable<Float, AnimationVector1D>,
    pager: TopTabPagerController,
    page: Int,
    velocityPages: Float,
    ticket: Int,
    fromDrag: Boolean,
    hapticsEnabled: Boolean,
    hapticView: View,
    selectedTab: MutableIntState,
) {
    try {
        // Snap the animator onto the current position, then animate to the target page
        // with the settle spring, feeding each frame back into the pager position.
        pageAnim.snapTo(pager.position)
        pageAnim.animateTo(
            targetValue = page.toFloat(),
            animationSpec = WtaMotion.settleSpring(),
            initialVelocity = velocityPages.coerceIn(-12f, 12f),
        ) {
            // Frames write position only while this ticket matches epoch and the pager is not
            // held.
            if (ticket == pager.epoch && !pager.holding) pager.position = value
        }
        // Checked again because the ticket may have gone stale during the animation. In that case
        // no state is changed.
        if (ticket == pager.epoch && !pager.holding) {
            pager.position = page.toFloat()
            pager.pendingTarget = null
            // The haptic plays only for drags that end on a different page than they started on.
            if (fromDrag && page != pager.gestureStartPage && hapticsEnabled) {
                performHaptic(hapticView)
            }
            if (selectedTab.intValue != page) selectedTab.intValue = page
        }
    } catch (_: CancellationException) {
        return // a cancelled settle leaves the pager untouched
    }
}
