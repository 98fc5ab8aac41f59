/*
 * Value object holding a country, language and state code as strings.
 */
package de.bravivan.legaldocument.domain.model

data class OwnerLocation(val country: String, val language: String, val stateCode: String)
