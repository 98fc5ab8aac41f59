/*
 * A contract for responses that carry a partner list, which implementers may leave null.
 */
package de.bravivan.aldarex.core.data.model

interface PartnersPageResponse {
    val partners: List<SuggestionResponse>?
}
