/*
 * Turns a ProfileResponse from the network layer into a domain MatchProfile. map splits the work
 * into sections, and each private helper reads its own slice of response.profile, or top-level
 * response fields, and builds one domain object. Nullable flags and lists get defaults such as
 * false, an empty string or an empty list. Unrecognised enum strings fall back to UNKNOWN or
 * NOCONTACT. The only dependency is DistanceRangeMapper, which converts the location's distance
 * range. No state is kept between calls, so one instance can map any number of responses.
 */
package de.bravivan.matchprofile.domain.mapper

import app.mapping.Mapper

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.core.models.Gender
import de.bravivan.matchprofile.data.model.EducationResponse
import de.bravivan.matchprofile.data.model.KidsResponse
import de.bravivan.matchprofile.data.model.LocationResponse
import de.bravivan.matchprofile.data.model.PhotoResponse
import de.bravivan.matchprofile.data.model.ProfileResponse
import de.bravivan.matchprofile.domain.model.MatchPicture
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.domain.model.MatchProfileEducation
import de.bravivan.matchprofile.domain.model.MatchProfileFactFile
import de.bravivan.matchprofile.domain.model.MatchProfileHowWeMatch
import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.domain.model.MatchProfileInterest
import de.bravivan.matchprofile.domain.model.MatchProfileKids
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleAnswer
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleCategory
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleIdentifier
import de.bravivan.matchprofile.domain.model.MatchProfileLocation
import de.bravivan.matchprofile.domain.model.MatchProfileMyUser
import de.bravivan.matchprofile.domain.model.MatchProfileQuestion

import app.location.distance.DistanceRangeMapper

import extensions.mapWith
import extensions.toBoolean

/**
 * distanceRangeMapper is used only by mapLocation, and it is the only collaborator this mapper
 * holds.
 */
class MatchProfileDomainMapper(private val distanceRangeMapper: DistanceRangeMapper) : Mapper<ProfileResponse, MatchProfile> {
    private fun mapProfileInformation(response: ProfileResponse) = with(response.profile) {
        // alreadyOpenedProfile comes from the top-level response rather than from profile.
        // idcheck, hasRealTimePhotoBadge and userUnlockedByMe default to false when null.
        // firstnameAndPhotoOptinGiven is exposed under the name allowImageMessages.
        MatchProfileInformation(
                chiffre = chiffre,
                name = displayName,
                // Missing or unknown values fall back to Gender.UNKNOWN
                gender = gender?.let {
                    // Enum valueOf needs the exact constant name, so a value such as "unknown" in
                    // lower case throws, becomes null and still ends as Gender.UNKNOWN.
                    try {
                        Gender.valueOf(it)
                    } catch (exception: IllegalArgumentException) {
                        null
                    }
                } ?: Gender.UNKNOWN,
                age = age,
                status = status,
                idcheck = idcheck ?: false,
                hasRealTimePhotoBadge = hasRealTimePhotoBadge ?: false,
                pictures = mapProfilePicture(pictureURLs),
                online = online,
                lastLogin = lastLogin,
                isFavorite = isFavorite,
                allowImageMessages = firstnameAndPhotoOptinGiven,
                isContact = isContact,
                backgroundImage = backgroundImage,
                alreadyOpenedProfile = response.userUnlockedByMe ?: false,
                fallbackProfileGradientId = fallbackProfileGradientId,
                aboutMe = aboutMeStatement
        )
    }

    private fun mapProfilePicture(list: List<PhotoResponse>): List<MatchPicture> = list.mapWith {
        // Each photo gets a non-null description, "" when missing, and a badge flag that is false
        // when realTimePhoto is null.
        MatchPicture(id = id, url = url, description = description ?: "", hasRealTimePhotoBadge = realTimePhoto ?: false)
    }

    private fun mapFactFile(response: ProfileResponse) = with(response.profile) {
        // Location, education and kids go through their own helpers, while height and bodyType are
        // lifted out of the nested body object. All other fields are copied unchanged.
        MatchProfileFactFile(
                location = mapLocation(location),
                occupation = occupation,
                bodyType = body.bodyType,
                height = body.height,
                education = mapEducation(education),
                languages = languages,
                isSmoker = smoker,
                sportivity = sportivity,
                pets = pets,
                maritialStatus = maritialStatus,
                kids = mapKids(kids),
                wishToHaveChildren = wishToHaveChildren,
                ethnicity = ethnicity,
                drinkingHabits = drinkingHabits,
                politicalView = politicalView,
                zodiacSign = zodiacSign,
                religion = religion,
                favoriteCuisine = favoriteCuisine,
                quameTra = quameTra,
                userGender = userGender
        )
    }

    private fun mapLocation(locationResponse: LocationResponse) = with(locationResponse) {
        // The formatted region is copied as text, but the raw distanceRange is handed to the
        // injected DistanceRangeMapper for conversion.
        MatchProfileLocation(region = formattedRegion, distanceRange = distanceRangeMapper.map(distanceRange))
    }

    private fun mapEducation(education: EducationResponse) = with(education) {
        // Field names change on the way: highestEducation becomes school, title becomes profession
        // and academicDegree becomes degree.
        MatchProfileEducation(
                school = highestEducation,
                profession = title,
                degree = academicDegree,
                university = university,
                courseOfStudy = courseOfStudy
        )
    }

    private fun mapKids(kids: KidsResponse) = with(kids) {
        // Both kid counts are copied unchanged, with no defaults applied.
        MatchProfileKids(atHome = atHome, total = total)
    }

    /**
     * Each interest's identifier, topic and answer are copied as they are, with the element as the
     * lambda receiver.
     */
    private fun mapInterestItems(response: ProfileResponse) = response.profile.interests.mapWith {
        MatchProfileInterest(identifier = identifier, topic = topic, answer = answer)
    }

    private fun mapAboutMeItems(response: ProfileResponse) = response.profile.aboutMe.mapWith {
        // approvalStatus is passed through untouched, so about-me answers awaiting approval are
        // not filtered out here.
        MatchProfileQuestion(id = id, topic = topic, answer = answer, approvalStatus = approvalStatus)
    }

    private fun mapMyUser(response: ProfileResponse) = with(response.profile) {
        // These are the viewer's own name and picture, taken from the same profile object as the
        // match's data.
        MatchProfileMyUser(myName = myName, myProfilePictureUrl = myProfilePictureUrl)
    }

    private fun mapMatchingInformation(response: ProfileResponse) = with(response.profile.howWeMatch) {
        // The five howWeMatch fields are copied one to one without conversion.
        MatchProfileHowWeMatch(
                matchingpoints = matchingpoints,
                personality = personality,
                habits = habits,
                interests = interests,
                approximated = approximated
        )
    }

    /**
     * A null similarities list yields an empty list instead of null, so the domain model never
     * holds a missing lifestyle list.
     */
    private fun mapLifestyleCategoryItems(response: ProfileResponse) = response.profile.similarities?.mapWith {
        MatchProfileLifestyleCategory(
                identifier = identifier,
                topic = topic,
                answers = answers.mapWith {
                    // Inside this inner lambda the receiver is each answer, so identifier here is
                    // the answer's identifier, not the enclosing category's.
                    MatchProfileLifestyleAnswer(identifier = identifier, answer = answer, matched = matched)
                }
        )
    } ?: emptyList()

    /**
     * A null valvoNo list becomes an empty list. Each isSimilarity value is turned into a Boolean
     * by the toBoolean extension.
     */
    private fun mapValvoNo(response: ProfileResponse) = response.profile.valvoNo?.map {
        MatchProfileLifestyleIdentifier(identifier = it.identifier, isMatched = it.isSimilarity.toBoolean())
    } ?: emptyList()

    /**
     * Every helper receives the same response and none depends on another's output, so the order
     * of the sections does not matter. Because of with(from), contactState below is read from the
     * top level of the response.
     */
    override fun map(from: ProfileResponse) = with(from) {
        MatchProfile(
                information = mapProfileInformation(this),
                myUser = mapMyUser(this),
                matchingInformation = mapMatchingInformation(this),
                factFile = mapFactFile(this),
                aboutMeItems = mapAboutMeItems(this),
                interests = mapInterestItems(this),
                lifestyleCategories = mapLifestyleCategoryItems(this),
                valvoNo = mapValvoNo(this),
                // Missing or unknown values fall back to ContactState.NOCONTACT
                contactState = contactState?.let {
                    try {
                        ContactState.valueOf(it)
                    } catch (exception: IllegalArgumentException) {
                        null
                    }
                } ?: ContactState.NOCONTACT
        )
    }
}
