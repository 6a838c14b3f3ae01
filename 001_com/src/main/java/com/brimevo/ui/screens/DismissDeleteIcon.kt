/*
 * Draws the background and icon revealed behind a row swiped end-to-start for deletion; one
 * animated value from 0 to 1 drives the background tint, icon tint and icon scale together.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaRadius

/**
 * 滑动删除区的删除图标：
 * - 进度两级：reveal = targetValue 命中 EndToStart 即 1F
 * - 颜色/透明度 = error.copy(alpha)，普通渐显路径无弹簧过冲
 * - 背景用 error 色的 alpha 色块（拖动中实时渐显）
 */
@Composable
internal fun RowScope.DismissDeleteIcon(dismissState: SwipeToDismissBoxState) {
    // reveal：目标态命中 EndToStart 即 1F，无中间量。删除图标不需要弹簧过冲，普通渐显。
    val bgAlpha by animateFloatAsState(
        targetValue = if (dismissState.targetValue == SwipeToDismissBoxValue.EndToStart) 1f else 0f,
        label = "dismissBgAlpha"
    )
    // Clipping to the card radius keeps the tint inside the card's rounded outline, and at full
    // reveal the error color is applied at only 15% alpha.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(WtaRadius.card))
            .background(MaterialTheme.colorScheme.error.copy(alpha = bgAlpha * 0.15f), RectangleShape)
            .padding(end = 24.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Icon(
            imageVector = Icons.Outlined.DeleteOutline,
            contentDescription = Strings.btnDelete,
            modifier = Modifier
                .size(28.dp)
                .graphicsLayer {
                    // Scale grows linearly from 0.7 to 1.0 with the reveal, so bgAlpha 0.5 gives
                    // 0.85; scaling in the graphics layer does not change the icon's 28dp layout
                    // size.
                    val s = 0.7f + bgAlpha * 0.3f
                    scaleX = s; scaleY = s
                },
            tint = MaterialTheme.colorScheme.error.copy(alpha = bgAlpha)
        )
    }
}
