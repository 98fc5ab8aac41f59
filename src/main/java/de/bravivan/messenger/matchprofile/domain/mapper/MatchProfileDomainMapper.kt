/*
 * Converts a ProfileResponse into the MatchProfile domain model, with one private helper for each
 * section. Its sections are header information, fact file, own user, answered questions, short
 * facts, interests, matching scores and similarities. Optional parts get defaults here: missing
 * short facts, similarities or answers become empty lists, and missing flags become false. The
 * mapper has no fields, so one instance can map any number of responses.
 */
package de.bravivan.messenger.matchprofile.domain.mapper

import de.bravivan.messenger.gallery.domain.model.MatchPicture
import de.bravivan.messenger.matchprofile.data.model.EducationResponse
import de.bravivan.messenger.matchprofile.data.model.KidsResponse
import de.bravivan.messenger.matchprofile.data.model.LocationResponse
import de.bravivan.messenger.matchprofile.data.model.PhotoResponse
import de.bravivan.messenger.matchprofile.data.model.ProfileResponse
import de.bravivan.messenger.matchprofile.domain.model.MatchProfile
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileEducation
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileFactFile
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileHowWeMatch
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileInterest
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileKids
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileLocation
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileMyUser
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileQuestion
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileShortFact
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileShortFactAnswer
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileSimilarityAnswer
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileSimilarityCategory
import ea.mapWith
import app.mapping.Mapper

class MatchProfileDomainMapper : Mapper<ProfileResponse, MatchProfile> {

    /**
     * The block reads id, topic, answer and approvalStatus from each aboutMe entry as its
     * receiver, not from the mapper.
     */
    private fun mapAboutMeItems(from: ProfileResponse) = from.profile.aboutMe.mapWith {
        MatchProfileQuestion(id, topic, answer, approvalStatus)
    }

    /**
     * Arguments are passed by position, so they must follow the declaration order of
     * MatchProfileEducation's constructor. If same-typed parameters were reordered, their values
     * would swap without a compile error.
     */
    private fun mapEducation(education: EducationResponse) = MatchProfileEducation(
        education.highestEducation,
        education.title,
        education.academicDegree,
        education.university,
        education.courseOfStudy
    )

    /**
     * Splits body into bodyType and bodyHeight and hands location, education and kids to their own
     * helpers.
     */
    private fun mapFactFile(from: ProfileResponse) = with(from.profile) {
        MatchProfileFactFile(
            location = mapLocation(location),
            occupation = occupation,
            bodyType = body.bodyType,
            bodyHeight = body.height,
            education = mapEducation(education),
            languages = languages,
            smoker = smoker,
            sportivity = sportivity,
            pets = pets,
            maritalStatus = maritialStatus,
            kids = mapKids(kids),
            wishToHaveChildren = wishToHaveChildren,
            ethnicity = ethnicity,
            drinkingHabits = drinkingHabits,
            politicalView = politicalView,
            zodiacSign = zodiacSign,
            religion = religion,
            favoriteCuisine = favoriteCuisine
        )
    }

    private fun mapInterestItems(from: ProfileResponse) = from.profile.interests.mapWith {
        MatchProfileInterest(identifier, topic, answer)
    }

    private fun mapKids(kids: KidsResponse) = MatchProfileKids(kids.atHome, kids.total)

    private fun mapLocation(location: LocationResponse) = MatchProfileLocation(
        location.region,
        location.zip,
        location.city,
        location.maxDistance,
        location.distancePrefix,
        location.distanceRangeName,
        location.formattedRegion
    )

    private fun mapMatchingInformation(from: ProfileResponse) = with(from.profile.howWeMatch) {
        MatchProfileHowWeMatch(matchingpoints, personality, habits, interests, approximated)
    }

    private fun mapMyUser(from: ProfileResponse) = MatchProfileMyUser(from.profile.myName, from.profile.myProfilePictureUrl)

    /**
     * idcheck and userUnlockedByMe may be null, and null counts as false. userUnlockedByMe sits on
     * the response itself rather than on profile, so it is read through from inside this with
     * block.
     */
    private fun mapProfileInformation(from: ProfileResponse) = with(from.profile) {
        MatchProfileInformation(
            chiffre = chiffre,
            displayName = displayName,
            gender = gender,
            age = age,
            status = status,
            personalCite = personalCite,
            idCheck = idcheck ?: false,
            profilePictures = mapProfilePicture(pictureURLs),
            online = online,
            lastLogin = lastLogin,
            isFavorite = isFavorite,
            firstnameAndPhotoOptinGiven = firstnameAndPhotoOptinGiven,
            isContact = isContact,
            backgroundImage = backgroundImage,
            unlockedByMe = from.userUnlockedByMe ?: false,
            whatMakesMeSpecial = whatMakesMeSpecial,
            fallbackProfileGradientId = fallbackProfileGradientId
        )
    }

    /**
     * A null description becomes an empty string, so each MatchPicture gets non-null text.
     */
    private fun mapProfilePicture(pictureURLs: List<PhotoResponse>) = pictureURLs.mapWith {
        MatchPicture(id, url, description ?: "")
    }

    /**
     * There are two levels of defaults here. A null shortFacts list yields emptyList(). A fact
     * whose answers are null is still kept, but with an empty answer list.
     */
    private fun mapShortFactItems(from: ProfileResponse): List<MatchProfileShortFact> = from.profile.shortFacts?.run {
        mapWith {
            MatchProfileShortFact(
                identifier = identifier,
                topic = topic,
                answers = answers?.mapWith {
                    MatchProfileShortFactAnswer(number, answerKey, answer, approvalStatus)
                } ?: emptyList()
            )
        }
    } ?: emptyList()

    /**
     * The names cross over here: the response's identifier becomes topic, and its topic becomes
     * categoryName. A null similarities list yields emptyList().
     */
    private fun mapSimilarityCategoryItems(from: ProfileResponse) = from.profile.similarities?.run {
        mapWith {
            MatchProfileSimilarityCategory(
                topic = identifier,
                categoryName = topic,
                questions = answers.mapWith {
                    // In this nested block, identifier, answer and matched come from each answer
                    // item and shadow the category's identifier used above.
                    MatchProfileSimilarityAnswer(identifier, answer, matched)
                }
            )
        }
    } ?: emptyList()

    /**
     * The response's aboutMe list ends up as matchProfileAnsweredQuestions.
     */
    override fun map(from: ProfileResponse) = MatchProfile(
        matchProfileInformation = mapProfileInformation(from),
        matchProfileFactFile = mapFactFile(from),
        matchProfileMyUser = mapMyUser(from),
        matchProfileAnsweredQuestions = mapAboutMeItems(from),
        matchProfileShortFacts = mapShortFactItems(from),
        matchProfileInterests = mapInterestItems(from),
        matchProfileHowWeMatch = mapMatchingInformation(from),
        matchProfileSimilarities = mapSimilarityCategoryItems(from)
    )
}
