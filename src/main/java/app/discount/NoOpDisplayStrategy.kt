/*
 * A strategy that never shows a dialog; every input leads to Continue.
 */
package app.discount

class NoOpDisplayStrategy : DisplayStrategy {
    override suspend fun apply(input: DisplayStrategy.Input): DisplayStrategy.OnboardingNavigationTarget {
        return DisplayStrategy.OnboardingNavigationTarget.Continue
    }
}
