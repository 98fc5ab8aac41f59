/*
 * Creates celebration ViewModels, returning the concrete implementation type.
 */
package celebration.paywall

interface CelebrationViewModelFactory {
    fun create(): CelebrationViewModelImpl
}
