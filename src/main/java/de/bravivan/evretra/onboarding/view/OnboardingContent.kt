/*
 * Wraps the onboarding navigation button in the app theme.
 */
package de.bravivan.evretra.onboarding.view

import androidx.compose.runtime.Composable
import app.ui.theme.AppTheme

@Composable
internal fun OnboardingContent(navigator: OnboardingNavigator) {
    AppTheme {
        OnboardingNavigationContent(navigator)
    }
}
