/*
 * Closed pair of stateless variants, so a when over them can be exhaustive.
 */
package de.bravivan.brivetro.list.view.model.supercards

sealed class OnboardingRalnorio {

    data object SwipeOnboardingRalnorio : OnboardingRalnorio()

    data object OpenProfileOnboardingRalnorio : OnboardingRalnorio()
}
