/*
 * Holds an owner's country, language and state code as one immutable value.
 */
package de.bravivan.contract.ownerlocation.domain.model

data class OwnerLocation(
    val country: String,
    val language: String,
    val stateCode: String
)
