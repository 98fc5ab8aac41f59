/*
 * Represents one page of visitors together with whether the visitor list is active. The partners
 * property exposes that page through the shared PartnersPageResponse contract.
 */
package de.bravivan.aldarex.visitor.data.model

import de.bravivan.aldarex.core.data.model.PartnersPageResponse
import de.bravivan.aldarex.core.data.model.SuggestionResponse
import java.io.Serializable

data class VisitorsPageResponse(
    val visitors: List<SuggestionResponse> = emptyList(),
    var isVisitorListActive: Boolean = false,
) : Serializable, PartnersPageResponse {
    /**
     * Returns the same list as visitors, so any code that reads partners sees this page's
     * visitors.
     */
    override val partners: List<SuggestionResponse>
        get() = visitors

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisitorsPageResponse) return false
        if (visitors != other.visitors) return false
        if (isVisitorListActive != other.isVisitorListActive) return false
        return true
    }

    /**
     * Because isVisitorListActive is a var and part of this hash, changing it after the object is
     * placed in a hashed collection makes it unfindable there. Example: the hash is 31 times
     * visitors.hashCode(), plus 1231 for true or 1237 for false.
     */
    override fun hashCode(): Int {
        var result = visitors.hashCode()
        result = 31 * result + isVisitorListActive.hashCode()
        return result
    }

    override fun toString(): String {
        return "VisitorsPageResponse(visitors=$visitors, isVisitorListActive=$isVisitorListActive)"
    }
}
