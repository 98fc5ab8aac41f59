/*
 * Contract for a suspending check that answers true or false for a country code.
 */
package de.bravivan.diversity.contract.domain

interface IsDiversityRegistrationForCountryEnabledUseCase {
    suspend operator fun invoke(countryCode: String): Boolean
}
