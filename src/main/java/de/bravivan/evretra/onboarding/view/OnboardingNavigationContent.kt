package de.bravivan.evretra.onboarding.view

import androidx.compose.runtime.Composable
import onboarding.NavigationButton

@Composable
internal fun OnboardingNavigationContent(navigator: OnboardingNavigator) {
    // The single button always advances to EvreTra.Next; there is no back or skip path
    // here.
    NavigationButton {
        navigator.navigate(OnboardingDestination.EvreTra.Next)
    }
}
