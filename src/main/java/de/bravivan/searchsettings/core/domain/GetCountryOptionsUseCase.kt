/*
 * Returns the list of country options held by the search options repository.
 */
package de.bravivan.searchsettings.core.domain

class GetCountryOptionsUseCase(private val searchOptionsRepository: SearchOptionsRepository) {

    operator fun invoke() = searchOptionsRepository.getCountryOptions()
}
