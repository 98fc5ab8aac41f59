/*
 * Exposes the factory that creates an OnboardingComponent.
 */
package onboarding2

interface ComponentProvider {
    fun getOnboardingComponentFactory(): OnboardingComponent.Factory
}
