/*
 * Forwards a feature name and toggle state to the repository, passing a null enabled value on
 * unchanged.
 */
package de.bravivan.debugtoogle.domain

class ChangeDebugToggleUseCase(private val debugToggleRepository: DebugToggleRepository) {
    suspend operator fun invoke(featureName: String, enabled: Boolean?) {
        debugToggleRepository.setFeatureEnabled(featureName, enabled)
    }
}
