/*
 * Suspending entry point, invoked like a function, that submits an edited gender list and returns
 * a list.
 */
package de.bravivan.settings.profilesettings.searchgender.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender

interface UpdateSearchGendersUseCase {
    suspend operator fun invoke(searchGenders: List<SearchGender>): Result<List<SearchGender>>
}
