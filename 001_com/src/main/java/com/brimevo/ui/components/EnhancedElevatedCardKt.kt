/*
 * Provides elevated-card entry points that render through the design system's WtaCard. Tone is
 * pinned to WtaCardTone.Surface and padding to PaddingValues(0.dp). One overload is static and the
 * other is clickable. Both default the shape to RoundedCornerShape(WtaRadius.card) and pass the
 * caller's modifier, shape and ColumnScope content straight through.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaRadius

/**
 * Static variant: WtaCard gets no onClick, enabled flag or press scale, so those are left to
 * WtaCard's own defaults.
 */
@Composable
fun EnhancedElevatedCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(WtaRadius.card),
    colors: CardColors = CardDefaults.elevatedCardColors(),
    elevation: CardElevation = CardDefaults.elevatedCardElevation(),
    border: Color? = null,
    content: @Composable() (ColumnScope.() -> Unit),
) = WtaCard(
    modifier = modifier,
    tone = WtaCardTone.Surface,
    padding = PaddingValues(0.dp),
    shape = shape,
    content = content,
)

/**
 * Clickable variant: onClick and enabled go to WtaCard, and pressedScale is passed on as
 * pressScale; a null value is passed through as null.
 */
@Composable
fun EnhancedElevatedCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(WtaRadius.card),
    colors: CardColors = CardDefaults.elevatedCardColors(),
    elevation: CardElevation = CardDefaults.elevatedCardElevation(),
    border: Color? = null,
    interactionSource: MutableInteractionSource = remember(::MutableInteractionSource),
    pressedScale: Float? = null,
    content: @Composable() (ColumnScope.() -> Unit),
) = WtaCard(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    tone = WtaCardTone.Surface,
    padding = PaddingValues(0.dp),
    shape = shape,
    pressScale = pressedScale,
    content = content,
)
