/*
 * Declares a lookup that pairs each given country code with one toggle's values.
 */
package de.bravivan.countrytoggle.domain

import de.bravivan.debugtoogle.domain.model.ToggleWithValues

interface GetCountryToggleValuesUseCase {
    suspend operator fun invoke(
        toggleKey: String,
        countryCodes: List<String>,
    ): List<Pair<String, ToggleWithValues>>
}
