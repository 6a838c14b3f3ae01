/*
 * Holds a single prebuilt composable lambda for the onboarding screen, which draws the skip label
 * inside a RowScope. It is created once with composableLambdaInstance and captures nothing. It is
 * cast to a three-parameter function type taking the scope, the Composer and an Int.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.brimevo.core.i18n.Strings

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$OnboardingScreenKt` {

    internal val `lambda$_1040547134`: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            -1040547134,
            false,
            @Composable { _: RowScope ->
                Text(Strings.onboardingSkip)
            }
        ) as (RowScope, Composer, Int) -> Unit
}
