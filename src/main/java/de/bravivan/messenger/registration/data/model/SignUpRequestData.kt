package de.bravivan.messenger.registration.data.model

/**
 * Fields common to the sign-up request bodies; only quameTra and userIntent may be null.
 */
interface SignUpRequestData {
    val country: String
    val language: String
    val mysex: String
    val essex: String
    val searchGenders: List<String>
    val promotionCode: String?
    val email: String
    val quameTra: String?
    val showGenderInProfile: Boolean
    val userIntent: UserIntentData? get() = null
}
