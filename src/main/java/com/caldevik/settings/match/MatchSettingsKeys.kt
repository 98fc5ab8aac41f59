package com.caldevik.settings.match

/**
 * Property names of the match settings and of the member's own profile fields edited on the match
 * settings screens. They are the keys of the payloads sent to the match preference endpoint and to
 * the profile fields endpoint, the names the server uses in recommendations and updated
 * properties, and the tags of the preference rows.
 *
 * Match preference keys follow the JSON names of [com.caldevik.dto.settings.Matching]; profile
 * keys follow the key paths of [com.caldevik.editprofile.FieldKey], where a dotted value names a
 * nested member such as religion under selfSelects.
 */
object MatchSettingsKeys {

    //region match preferences
    const val wantsMatches = "wantsMatches"
    const val autoArchive = "autoArchive"

    /**
     * A preference and its importance are separate properties. Importance keys start with "imp".
     */
    const val ageMin = "matchAgeMin"
    const val ageMax = "matchAgeMax"
    const val ageImportance = "impAge"

    const val smokingPreference = "matchSmoking"
    const val smokingImportance = "impSmoking"
    const val drinkingPreference = "matchDrinking"
    const val drinkingImportance = "impDrinking"

    const val acceptsChildren = "acceptsChildren"

    /** The distance row and the stored distance share the one property. */
    const val matchDistance = "matchDistance"
    /**
     * An alias, so rows tagged with either name read and write the same value.
     */
    const val distancePreference = matchDistance
    const val distanceImportance = "impDistance"
    const val matchCountries = "matchCountries"
    const val matchStates = "matchStates"

    const val matchReligions = "matchReligions"
    const val religionImportance = "impReligion"
    const val matchDenominations = "matchDenominations"
    const val denominationImportance = "impDenomination"
    const val matchSpiritualities = "matchSpiritualities"

    const val matchEthnicities = "matchEthnicities"
    const val ethnicityImportance = "impEthnicity"

    const val educationImportance = "impEducation"
    const val incomeImportance = "impIncome"
    /**
     * Named for the member, but it belongs to the match preferences and goes in the match payload.
     */
    const val userIncomeLevel = "userIncomeLevel"
    //endregion

    //region the member's own profile
    const val userSmoking = "smokingLevel"
    const val userDrinking = "drinkingLevel"
    const val userNumberOfChildren = "numberOfChildren"
    const val userWantsChildren = "wantsChildren"
    const val userEducation = "education"
    /**
     * The whole dotted string is the key path. For example "matchingAddress.postalCode" names
     * postalCode inside matchingAddress.
     */
    const val userReligion = "selfSelects.religion"
    const val userDenominations = "selfSelects.denomination"
    const val userSpirituality = "selfSelects.spirituality"
    const val userEthnicity = "selfSelects.ethnicity"
    const val userCountry = "matchingAddress.countryCode"
    const val userPostal = "matchingAddress.postalCode"
    const val userCity = "matchingAddress.city"
    //endregion

    //region languages
    /**
     * Holds the spoken languages to save in the profile payload; they go to the languages
     * endpoint, not with the other profile fields.
     */
    const val languagesEndpointKey = "userLanguages"

    /** Holds the language codes to delete in the match payload; they go to their own call. */
    const val languagesDeletionKey = "deletedUserLanguages"
    //endregion
}
