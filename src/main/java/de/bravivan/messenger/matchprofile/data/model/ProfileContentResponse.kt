/*
 * Holds one profile's content as an immutable value, with plain strings, numbers and flags
 * alongside nested response types for kids, body, education, location, photos, interests, match
 * data and similarities.
 */
package de.bravivan.messenger.matchprofile.data.model

import de.bravivan.messenger.app.profile.data.model.PartnerProfileSimilarityResponse
import de.bravivan.core.models.Gender
import java.util.Date

/**
 * As a data class, equality, hashing, toString and copy all use every constructor property.
 * Nullable properties such as drinkingHabits, shortFacts and lastLogin may be null. The non-null
 * ones must be given at construction, so readers only need null checks for the nullable ones.
 */
data class ProfileContentResponse(
    val occupation: String,
    val gender: Gender,
    val kids: KidsResponse,
    val body: BodyResponse,
    val age: Int,
    val education: EducationResponse,
    val location: LocationResponse,
    val sportivity: String,
    val smoker: String,
    val drinkingHabits: String?,
    val politicalView: String?,
    val maritialStatus: String,
    val languages: String,
    val pets: String,
    val status: String,
    val personalCite: String?,
    val aboutMe: List<OneProfileQuestionResponse>,
    val shortFacts: List<ShortFactsResponse>?,
    val idcheck: Boolean?,
    val pictureURLs: List<PhotoResponse>,
    val online: Boolean,
    val displayName: String,
    val myName: String?,
    val interests: List<InterestResponse>,
    val howWeMatch: HowWeMatchResponse,
    val backgroundImage: String,
    val myProfilePictureUrl: String?,
    val wishToHaveChildren: String,
    val chiffre: String,
    val lastLogin: Date?,
    val isFavorite: Boolean,
    val religion: String?,
    val ethnicity: String?,
    val whatMakesMeSpecial: String?,
    val favoriteCuisine: String?,
    val zodiacSign: String?,
    val firstnameAndPhotoOptinGiven: Boolean?,
    val similarities: List<PartnerProfileSimilarityResponse>?,
    val isContact: Boolean,
    val fallbackProfileGradientId: Int
)
