/*
 * Draws three step dots in the top bar. Each dot reads the current step from the state during
 * composition, so the dots follow changes to the step.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * 顶栏中的三步进度指示点，当前步骤的点更大。
 */
internal class TopBarStepIndicator(
    private val currentStepState: MutableIntState,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(receiver: RowScope) {
        Row(
            modifier = Modifier.padding(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // There are always three dots. A step below 1 leaves all dots 8 dp and outlineVariant,
            // and a step above 3 leaves all dots 8 dp and primary.
            for (step in 1..3) {
                // Only the current step's dot is 10 dp. Dots up to and including the current step
                // are primary, so step 2 shows two primary dots, the second one larger, followed
                // by one outlineVariant dot.
                Box(
                    modifier = Modifier
                        .size(if (step == currentStepState.intValue) 10.dp else 8.dp)
                        .clip(CircleShape)
                        .background(
                            if (step <= currentStepState.intValue)
                                MaterialTheme.colorScheme.primary
                            else
                                MaterialTheme.colorScheme.outlineVariant
                        )
                )
            }
        }
    }
}
