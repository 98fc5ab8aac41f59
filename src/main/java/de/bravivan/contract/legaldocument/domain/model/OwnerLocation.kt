/*
 * Holds an owner's country, language and state code as plain strings.
 */
package de.bravivan.contract.legaldocument.domain.model

data class OwnerLocation(
    val country: String,
    val language: String,
    val stateCode: String,
)
