/*
 * Has the same shape: a suspend operator that takes a country code and returns a Boolean.
 */
package de.bravivan.diversity.contract.domain

interface IsGenderInfoForPersonDataEnabledUseCase {
    suspend operator fun invoke(countryCode: String): Boolean
}
