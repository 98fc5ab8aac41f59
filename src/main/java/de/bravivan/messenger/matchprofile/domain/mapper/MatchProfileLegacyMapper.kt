/*
 * Converts a MatchProfile into the legacy Profile in one pass. The map method copies scalar fields
 * from the profile information, fact file, matching information and my-user sections, and rebuilds
 * nested values such as Body, Location, Education and Kids. It also turns each item list into its
 * legacy element type. Two private helpers handle the nested list types, short facts and
 * similarity categories, each mapping an outer item and then its answers. No state is kept between
 * calls, so one instance can be reused for any number of profiles.
 */
package de.bravivan.messenger.matchprofile.domain.mapper

import de.bravivan.messenger.app.profile.data.model.PartnerProfileSimilarityResponse
import de.bravivan.messenger.app.profile.data.model.PartnerProfileSimilarityValueResponse
import de.bravivan.messenger.app.profile.data.model.Profile
import de.bravivan.messenger.matchprofile.domain.model.MatchProfile
import de.bravivan.messenger.matchprofile.domain.model.MatchProfileSimilarityCategory
import de.bravivan.messenger.model.AboutMe
import de.bravivan.messenger.model.Body
import de.bravivan.messenger.model.Education
import de.bravivan.core.models.HowWeMatch
import de.bravivan.messenger.model.Interest
import de.bravivan.messenger.model.Kids
import de.bravivan.messenger.model.Location
import de.bravivan.messenger.model.PictureURL
import de.bravivan.messenger.model.ShortFact
import de.bravivan.messenger.model.ShortFactAnswer
import ea.mapWith
import app.mapping.Mapper

// Maps the match profile domain model back to the legacy Profile model.
internal class MatchProfileLegacyMapper : Mapper<MatchProfile, Profile> {

    /**
     * Wraps the result in an ArrayList because the legacy short facts field takes that type. Each
     * identifier is turned into a String with toString, and each answer list becomes an array.
     */
    private fun mapShortFacts(matchProfile: MatchProfile): ArrayList<ShortFact> {
        return ArrayList(matchProfile.shortFactItems.mapWith {
            ShortFact(
                identifier = identifier.toString(),
                topic = topic,
                answers = answers.mapWith {
                    // A missing answer number becomes 0, so the legacy model cannot tell a null
                    // number apart from a real 0.
                    ShortFactAnswer(
                        number = number ?: 0,
                        answer = answer,
                        approvalStatus = approvalStatus
                    )
                }.toTypedArray(),
            )
        })
    }

    /**
     * Keeps the list shape and the identifier, topic, answer and matched values unchanged. Only
     * the wrapper types change, to the legacy response classes.
     */
    private fun mapSimilarityItems(similarityCategoryItems: List<MatchProfileSimilarityCategory>): List<PartnerProfileSimilarityResponse> {
        return similarityCategoryItems.mapWith {
            PartnerProfileSimilarityResponse(
                identifier = identifier,
                topic = topic,
                answers = answers.mapWith {
                    PartnerProfileSimilarityValueResponse(
                        identifier = identifier,
                        answer = answer,
                        matched = matched
                    )
                }
            )
        }
    }

    /**
     * Most fields are copied as they are. The exceptions are approximated, which falls back to
     * false when null, and gender, which is stored through toString. The item lists also change,
     * becoming arrays or ArrayLists as the legacy fields need.
     */
    override fun map(from: MatchProfile): Profile = Profile(
        body = Body(
            bodyType = from.factFile.bodyType,
            bodyHeight = from.factFile.bodyHeight,
        ),
        location = Location(
            zip = from.factFile.location.zip,
            region = from.factFile.location.region,
            city = from.factFile.location.city,
            formattedRegion = from.factFile.location.formattedRegion,
            distanceRangeName = from.factFile.location.distanceRangeName
        ),
        chiffre = from.profileInformation.chiffre,
        sportivity = from.factFile.sportivity,
        smoker = from.factFile.smoker,
        maritialStatus = from.factFile.maritialStatus,
        pets = from.factFile.pets,
        personalCite = from.profileInformation.personalCite,
        aboutMeItems = from.questionItems.mapWith {
            // The question item's id field feeds the legacy identifier.
            AboutMe(
                answer = answer,
                topic = topic,
                identifier = id
            )
        }.toTypedArray(),
        shortFacts = mapShortFacts(from),
        verified = from.profileInformation.verified,
        online = from.profileInformation.online,
        isFavorite = from.profileInformation.isFavorite,
        howWeMatch = HowWeMatch(
            matchingpoints = from.matchingInformation.matchingpoints,
            habits = from.matchingInformation.habits,
            interests = from.matchingInformation.interests,
            personality = from.matchingInformation.personality,
            approximated = from.matchingInformation.approximated ?: false
        ),
        backgroundImage = from.profileInformation.backgroundImage,
        occupation = from.factFile.occupation,
        education = Education(
            highestEducation = from.factFile.education.highestEducation,
            title = from.factFile.education.title,
            acadamicDegree = from.factFile.education.acadamicDegree,
            courseOfStudy = from.factFile.education.courseOfStudy,
            university = from.factFile.education.university
        ),
        gender = from.profileInformation.gender.toString(),
        firstnameAndPhotoOptinGiven = from.profileInformation.firstnameAndPhotoOptinGiven,
        interests = from.interestItems.mapWith {
            // Unlike question items, interest items already carry a field named identifier.
            Interest(
                answer = answer,
                topic = topic,
                identifier = identifier
            )
        }.toTypedArray(),
        languages = from.factFile.languages,
        pictureURL = ArrayList(from.profileInformation.pictures.mapWith {
            // url and description are passed by position, so their order here decides which
            // PictureURL parameter each one fills.
            PictureURL(url, description)
        }),
        kids = Kids(
            atHome = from.factFile.kids.atHome,
            total = from.factFile.kids.total
        ),
        childDesire = from.factFile.childDesire,
        age = from.profileInformation.age,
        isContact = from.profileInformation.isContact,
        displayName = from.profileInformation.displayName,
        myProfilePictureUrl = from.myUser.myProfilePictureUrl,
        lastLogin = from.profileInformation.lastLogin,
        religion = from.factFile.religion,
        zodiacSign = from.factFile.zodiacSign,
        isUnlockedByMe = from.profileInformation.isUnlockedByMe,
        whatMakesMeSpecial = from.profileInformation.whatMakesMeSpecial,
        ethnicity = from.factFile.ethnicity,
        drinkingHabits = from.factFile.drinkingHabits,
        politicalView = from.factFile.politicalView,
        similarityItems = mapSimilarityItems(from.similarityCategoryItems)
    )
}
