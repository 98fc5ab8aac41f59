/*
 * Contract to store a temporary owner location from a language and a country, without a state
 * code.
 */
package de.bravivan.contract.legaldocument.domain.usecase

interface StoreTemporaryOwnerLocationUseCase {
    operator fun invoke(language: String, country: String)
}
