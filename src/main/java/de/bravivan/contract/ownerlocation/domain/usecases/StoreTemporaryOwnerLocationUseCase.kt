/*
 * Declares a non-suspending invoke operator taking a country and a language but, unlike
 * OwnerLocation, no state code.
 */
package de.bravivan.contract.ownerlocation.domain.usecases

interface StoreTemporaryOwnerLocationUseCase {
    operator fun invoke(country: String, language: String)
}
