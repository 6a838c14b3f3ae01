package com.brimevo.ui.design

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

// ============================================================
// Transitions
// ============================================================

/** Fade-in duration in milliseconds. */
private const val DUR_ENTER = 200

/** Fade-out duration in milliseconds; shorter so leaving content gets out of the way. */
private const val DUR_EXIT = 100

// ============================================================
// Generic presets — Compose's AnimatedVisibility / AnimatedContent
// ============================================================

/** Content appearing: fade only. */
val WtaFadeIn: EnterTransition = fadeIn(
    animationSpec = WtaMotion.enterTween(DUR_ENTER),
)

/** Content disappearing: quick fade, out of the way. */
val WtaFadeOut: ExitTransition = fadeOut(
    animationSpec = WtaMotion.exitTween(DUR_EXIT),
)

/** Expand content vertically + fade. */
val WtaExpandIn: EnterTransition = expandVertically(
    animationSpec = WtaMotion.settleSpring(),
) + WtaFadeIn

/** Shrink content vertically + fade. */
val WtaShrinkOut: ExitTransition = shrinkVertically(
    animationSpec = WtaMotion.snapSpring(),
) + WtaFadeOut

/** Popup appearing: scale up + fade. */
val WtaPopIn: EnterTransition = scaleIn(
    animationSpec = WtaMotion.pressSpring(),
    initialScale = 0.92f,
) + WtaFadeIn

/** Popup disappearing: scale down + fade. */
val WtaPopOut: ExitTransition = scaleOut(
    animationSpec = WtaMotion.snapSpring(),
    targetScale = 0.95f,
) + WtaFadeOut

// ============================================================
// Tab transitions — direction-aware slide + fade
//
//   direction > 0 → forward (slide up)
//   direction < 0 → backward (slide down)
//   direction = 0 → settle in place
// ============================================================

/**
 * Tab content entering: slides up/down toward the settled position while fading in,
 * driven by the settle spring.
 */
fun wtaTabEnterTransition(direction: Int): EnterTransition =
    slideInVertically(
        animationSpec = WtaMotion.settleSpring(),
        initialOffsetY = { fullHeight -> (fullHeight / 8) * direction },
    ) + WtaFadeIn

/**
 * Tab content leaving: slides out along the direction of travel and fades out.
 * Exits use the snap spring so the old content gets out of the way quickly.
 */
fun wtaTabExitTransition(direction: Int): ExitTransition =
    slideOutVertically(
        animationSpec = WtaMotion.snapSpring(),
        targetOffsetY = { fullHeight -> (fullHeight / 10) * -direction },
    ) + WtaFadeOut
