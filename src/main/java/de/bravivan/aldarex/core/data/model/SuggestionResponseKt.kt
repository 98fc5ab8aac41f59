@file:JvmName("SuggestionResponseKt")

package de.bravivan.aldarex.core.data.model

fun SuggestionResponse.deepCopy(
    isFavorite: Boolean = this.isFavorite,
    obfuscated: Boolean? = this.obfuscated,
) = SuggestionResponse(
    chiffre = chiffre,
    displayName = displayName,
    age = age,
    gender = gender,
    occupation = occupation,
    lastLogin = lastLogin,
    visited = visited,
    newEntry = newEntry,
    howWeMatch = howWeMatch,
    whatMakesMeSpecial = whatMakesMeSpecial,
    online = online,
    pictureURLs = pictureURLs,
    isFavorite = isFavorite,
    backgroundId = backgroundId,
    userUnlockedByMe = userUnlockedByMe,
    ethnicity = ethnicity,
    lastVisit = lastVisit,
    isContact = isContact,
    obfuscated = obfuscated,
)
