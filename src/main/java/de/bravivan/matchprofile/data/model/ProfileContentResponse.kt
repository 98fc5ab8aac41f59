package de.bravivan.matchprofile.data.model

import serialization.DateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Decoded by kotlinx.serialization: only valvoNo has a default, so every other
 * property must be present in the payload, and nullable ones may carry null but not be omitted.
 * Non-null fields such as occupation fail decoding when the server sends null. lastLogin is parsed
 * through DateSerializer rather than as a plain string.
 */
@Serializable
data class ProfileContentResponse(
    val occupation: String,
    val gender: String?,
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
    val aboutMe: List<OneProfileQuestionResponse>,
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
    @Serializable(DateSerializer::class)
    val lastLogin: Date?,
    val isFavorite: Boolean,
    val religion: String?,
    val ethnicity: String?,
    val favoriteCuisine: String?,
    val zodiacSign: String?,
    val firstnameAndPhotoOptinGiven: Boolean?,
    val similarities: List<MatchProfileSimilarityResponse>?,
    val valvoNo: List<ProfileCydaLorResponse>? = listOf(),
    val isContact: Boolean,
    val fallbackProfileGradientId: Int,
    val aboutMeStatement: String?,
    val quameTra: String?,
    val userGender: String?,
    val hasRealTimePhotoBadge: Boolean?
)
