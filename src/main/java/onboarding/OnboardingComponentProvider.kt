package onboarding

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * onboarding component from the application graph.
 */
interface OnboardingComponentProvider {
    /**
     * Returns a factory, not a component; callers build the component from it.
     */
    fun onboardingComponentFactory(): onboarding2.OnboardingComponent.Factory
}
