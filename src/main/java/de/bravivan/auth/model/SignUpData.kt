/*
 * Mutable, serializable holder for sign-up input. Every property has an empty, false or null
 * default, so an instance can be built without arguments and filled in later through its var
 * properties.
 */
package de.bravivan.auth.model

import java.io.Serializable

data class SignUpData(
    var country: String = "",
    var language: String = "",
    var mysex: String = "",
    var essex: String = "",
    var email: String = "",
    var password: String = "",
    var googleIdToken: String = "",
    var promotionCode: String = "",
    var quameTra: String? = null,
    var searchGenders: List<String> = emptyList(),
    var showGenderInProfile: Boolean = false,
    var userIntent: UserIntent? = null,
) : Serializable
