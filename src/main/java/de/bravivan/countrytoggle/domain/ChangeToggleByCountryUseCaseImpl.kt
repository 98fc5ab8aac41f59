/*
 * Implements the country toggle change by handing all three arguments, unchanged, to the debug
 * toggle repository.
 */
package de.bravivan.countrytoggle.domain

import de.bravivan.debugtoogle.domain.DebugToggleRepository

class ChangeToggleByCountryUseCaseImpl(private val debugToggleRepository: DebugToggleRepository) :
    ChangeToggleByCountryUseCase {
    /**
     * Returns whatever setToggleByCountry returns, and a null toggleValue is passed through as is.
     */
    override suspend operator fun invoke(
        toggleKey: String,
        countryCode: String,
        toggleValue: Boolean?,
    ) = debugToggleRepository.setToggleByCountry(toggleKey, countryCode, toggleValue)
}
