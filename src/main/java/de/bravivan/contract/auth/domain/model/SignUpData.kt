/*
 * Mutable, Serializable holder for sign-up values; every field has a default (empty string, empty
 * list, false or null), so an instance can start blank and be filled in later.
 */
package de.bravivan.contract.auth.domain.model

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
        var userIntent: UserIntent? = null
) : Serializable
