/*
 * Maps a semantic card tone to theme colors, a border and an elevation, then draws the content in
 * a padded column inside either a clickable card or a static card. Both WtaCard overloads call
 * resolveTone first. A border passed by the caller overrides the tone's border. The card is drawn
 * as an OutlinedCard when a border results and as a plain Card otherwise. The clickable overload
 * also passes onClick through rememberHapticClick, and one remembered interaction source feeds
 * both the press-scale modifier and the card.
 */
package com.brimevo.ui.design

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.brimevo.ui.theme.LocalIsDarkTheme

// 语义色调 -> 具体视觉，颜色统一取自主题配色方案
@Composable
private fun resolveTone(tone: WtaCardTone): WtaCardSpec {
    // resolveTone must be @Composable because it reads MaterialTheme and LocalIsDarkTheme, so its
    // result follows theme and dark-mode changes on recomposition.
    val colors = MaterialTheme.colorScheme
    // 深色主题用浅色描边，浅色主题用深色描边
    val outlineColor = if (LocalIsDarkTheme.current) {
        Color.White.copy(alpha = 0.08f)
    } else {
        Color.Black.copy(alpha = 0.06f)
    }
    // The stroke is built on every call, but only the Surface tone uses it. The other three tones
    // return a null border.
    val outlineStroke = BorderStroke(1.dp, outlineColor)
    // The when has no else branch, so any new tone value needs its own branch here before the code
    // compiles.
    return when (tone) {
        WtaCardTone.Surface -> WtaCardSpec(
            container = colors.surface,
            content = colors.onSurface,
            border = outlineStroke,
            elevation = WtaElevation.level0,
        )
        WtaCardTone.Elevated -> WtaCardSpec(
            container = colors.surfaceContainer,
            content = colors.onSurface,
            border = null,
            elevation = WtaElevation.level1,
        )
        WtaCardTone.Highlighted -> WtaCardSpec(
            container = colors.primaryContainer,
            content = colors.onPrimaryContainer,
            border = null,
            elevation = WtaElevation.level0,
        )
        WtaCardTone.Critical -> WtaCardSpec(
            container = colors.errorContainer,
            content = colors.onErrorContainer,
            border = null,
            elevation = WtaElevation.level0,
        )
    }
}

/**
 * 可点击卡片（统一走 Material3 Card，自带 ripple + clickable 语义）。
 * 触感反馈在内部统一 rememberHapticClick 派发。
 */
@Composable
fun WtaCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tone: WtaCardTone = WtaCardTone.Surface,
    enabled: Boolean = true,
    padding: PaddingValues = PaddingValues(WtaSpacing.large),
    shape: Shape = RoundedCornerShape(WtaRadius.card),
    border: BorderStroke? = null,
    pressScale: Float? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val spec = resolveTone(tone)
    val clickWithHaptic = rememberHapticClick(onClick)
    val cardColors = CardDefaults.cardColors(
        containerColor = spec.container,
        contentColor = spec.content,
    )
    // Pressed and focused elevation equal the resting elevation, so only hovering changes the
    // shadow.
    val elevation = CardDefaults.cardElevation(
        defaultElevation = spec.elevation,
        pressedElevation = spec.elevation,
        focusedElevation = spec.elevation,
        hoveredElevation = if (spec.elevation > 0.dp) spec.elevation + 1.dp else 1.dp,
    )
    // A null caller border falls back to the tone's border, so only Surface gets an outline by
    // default. Passing a border with Elevated, for example, switches that card to OutlinedCard.
    val resolvedBorder = border ?: spec.border
    // The source is remembered so it survives recomposition. It is handed to both wtaPressScale
    // and the card, so the scale reacts to the card's own presses.
    val interactionSource = remember { MutableInteractionSource() }
    // pressScale != null 时叠加列表卡片按压微缩；null 保持默认无缩放
    val cardModifier = if (pressScale != null) {
        modifier.wtaPressScale(interactionSource = interactionSource, pressedScale = pressScale, enabled = true)
    } else {
        modifier
    }

    // The two branches differ only in the card type and the border argument. Keep their other
    // arguments in sync when editing.
    if (resolvedBorder != null) {
        OutlinedCard(
            onClick = clickWithHaptic,
            modifier = cardModifier,
            enabled = enabled,
            shape = shape,
            colors = cardColors,
            elevation = elevation,
            border = resolvedBorder,
            interactionSource = interactionSource,
        ) {
            // Padding is applied inside the card, so the container color fills the padded area
            // too.
            Column(modifier = Modifier.padding(padding), content = content)
        }
    } else {
        Card(
            onClick = clickWithHaptic,
            modifier = cardModifier,
            enabled = enabled,
            shape = shape,
            colors = cardColors,
            elevation = elevation,
            border = null,
            interactionSource = interactionSource,
        ) {
            Column(modifier = Modifier.padding(padding), content = content)
        }
    }
}

/**
 * 静态容器卡片（不可点击）。
 */
@Composable
fun WtaCard(
    modifier: Modifier = Modifier,
    tone: WtaCardTone = WtaCardTone.Surface,
    padding: PaddingValues = PaddingValues(WtaSpacing.large),
    shape: Shape = RoundedCornerShape(WtaRadius.card),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val spec = resolveTone(tone)
    val cardColors = CardDefaults.cardColors(
        containerColor = spec.container,
        contentColor = spec.content,
    )
    // Only the resting elevation is set here, so the other states keep the CardDefaults values.
    val elevation = CardDefaults.cardElevation(defaultElevation = spec.elevation)
    val resolvedBorder = border ?: spec.border

    // This uses the same border rule as the clickable overload: the caller's border first, then
    // the tone's, and a plain Card when both are null.
    if (resolvedBorder != null) {
        OutlinedCard(
            modifier = modifier,
            shape = shape,
            colors = cardColors,
            elevation = elevation,
            border = resolvedBorder,
        ) {
            Column(modifier = Modifier.padding(padding), content = content)
        }
    } else {
        Card(
            modifier = modifier,
            shape = shape,
            colors = cardColors,
            elevation = elevation,
            border = null,
        ) {
            Column(modifier = Modifier.padding(padding), content = content)
        }
    }
}
