/*
 * Packs the header's icon, texts and colors into a function object with the shape of an
 * AnimatedVisibility content lambda. invoke calls activationDialogHeader, reordering the fields
 * into that function's parameter order: colors first, then title and subtitle, then icon and
 * label, then the scope, composer and change flags.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

class EnhancedActivationDialogKtLambda6(
    private val icon: ImageVector,
    private val title: String,
    private val subtitle: String,
    private val gradientColors: Color,
    private val accentColor: Color,
    private val dialogLabel: String,
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer?, changed: Int) {
        activationDialogHeader(
            this.gradientColors, this.accentColor, this.title, this.subtitle, this.icon, this.dialogLabel, animatedVisibilityScope, composer, changed
        )
    }
}
