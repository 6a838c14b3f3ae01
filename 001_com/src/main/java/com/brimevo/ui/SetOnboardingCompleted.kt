/*
 * Marks onboarding as done by passing true to OnboardingPrefs.setCompleted, and suspends until
 * that call returns.
 */
package com.brimevo.ui

import com.brimevo.core.onboarding.OnboardingPrefs
import kotlinx.coroutines.CoroutineScope

class SetOnboardingCompleted(private val onboardingPrefs: OnboardingPrefs) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onboardingPrefs.setCompleted(true)
    }
}
