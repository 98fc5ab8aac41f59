/*
 * Shared contract for sign-up request bodies, so callers can read the common fields whatever the
 * sign-up method.
 */
package de.bravivan.authentication.registration.common.data.model

interface SignUpRequestData {
    val country: String
    val language: String
    val mysex: String
    val essex: String
    val searchGenders: List<String>
    /**
     * Nullable in the interface, so an implementation may narrow it to non-null.
     */
    val promotionCode: String?
    val email: String
    val quameTra: String?
    val showGenderInProfile: Boolean
    val userIntent: UserIntentData?
}
