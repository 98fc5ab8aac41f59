/*
 * Converts a ProfileResponse from the data layer into the MatchProfile domain model. map builds
 * each section of the result through a private helper that reads one part of response.profile, or
 * of the top-level response, and wraps it in a domain type. Apart from the injected
 * DistanceRangeMapper, which handles only the location's distance range, no state is shared
 * between calls. String codes for contact state, gender, interest identifier and picture
 * mitigation are resolved by name through enumValueOfOrNull and fall back to fixed defaults.
 * Nullable flags, texts and lists in several places default to false, an empty string or an empty
 * list.
 */
package app.matchprofile.mapping

import app.location.distance.DistanceRangeMapper
import app.mapping.Mapper
import app.util.mapList
import app.util.toBooleanOrFalse
import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.matchprofile.domain.model.PictureMitigation
import de.bravivan.core.models.Gender
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.matchprofile.data.model.CompatibilityInsightResponse
import de.bravivan.matchprofile.data.model.EducationResponse
import de.bravivan.matchprofile.data.model.InterestResponse
import de.bravivan.matchprofile.data.model.KidsResponse
import de.bravivan.matchprofile.data.model.LocationResponse
import de.bravivan.matchprofile.data.model.MatchProfileSimilarityResponse
import de.bravivan.matchprofile.data.model.MatchProfileSimilarityValueResponse
import de.bravivan.matchprofile.data.model.OneProfileQuestionResponse
import de.bravivan.matchprofile.data.model.PermissionResponse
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

// Resolves an enum constant by name; null for a missing or unknown name.
private inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String?): T? =
    name?.let {
        // enumValueOf matches the constant name exactly and case-sensitively, and it throws
        // IllegalArgumentException when no constant matches; that exception becomes null here, so
        // callers can chain a default with ?:.
        try {
            enumValueOf<T>(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

/**
 * Holds only the distance range mapper, so a single instance can map any number of responses.
 */
class ProfileResponseMapper(
    private val distanceRangeMapper: DistanceRangeMapper,
) : Mapper<ProfileResponse, MatchProfile> {

    /**
     * Each helper reads only from `from`, so the order of these named arguments does not matter. A
     * contact state that is null or names no ContactState constant becomes NOCONTACT.
     */
    override fun map(from: ProfileResponse) =
        MatchProfile(
            profileInformation = mapInformation(from),
            myUser = mapMyUser(from),
            matchingInformation = mapHowWeMatch(from),
            factFile = mapFactFile(from),
            questionItems = mapQuestions(from),
            interestItems = mapInterests(from),
            lifestyleCategoryItems = mapLifestyleCategories(from),
            valvoNoIdentifier = mapLifestyleIdentifiers(from),
            contactState = from.contactState?.let { enumValueOfOrNull<ContactState>(it) }
                ?: ContactState.NOCONTACT,
            compatibilityInsight = mapCompatibilityInsight(from.compatibilityInsight)
        )

    private fun mapQuestions(response: ProfileResponse) = response.profile.aboutMe.mapList { mapQuestion(it) }

    /**
     * Copies the id, topic and answer of one aboutMe entry unchanged; mapQuestions applies it to
     * each entry of response.profile.aboutMe.
     */
    private fun mapQuestion(response: OneProfileQuestionResponse) =
        MatchProfileQuestion(
            id = response.id,
            topic = response.topic,
            answer = response.answer
        )

    private fun mapCompatibilityInsight(response: CompatibilityInsightResponse?) = with(response) {
        when {
            // A missing insight and one whose identifier is empty or whitespace-only both give
            // null, so an insight without an id is dropped even when it has a title. Otherwise the
            // response's description is stored as the insight's claim.
            this == null || identifier.isBlank() -> null
            else -> CompatibilityInsight(
                id = identifier,
                title = title,
                claim = description
            )
        }
    }

    /**
     * The response's academicDegree is passed to the parameter spelled acadamicDegree; the other
     * four fields keep their names.
     */
    private fun mapEducation(response: EducationResponse) =
        MatchProfileEducation(
            highestEducation = response.highestEducation,
            title = response.title,
            acadamicDegree = response.academicDegree,
            university = response.university,
            courseOfStudy = response.courseOfStudy
        )

    /**
     * Flattens the nested body object into bodyType and bodyHeight and stores wishToHaveChildren
     * as childDesire. Location, education and kids go through their own helpers, and every other
     * field is copied as it is.
     */
    private fun mapFactFile(response: ProfileResponse) =
        with(response.profile) {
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
                maritialStatus = maritialStatus,
                kids = mapKids(kids),
                childDesire = wishToHaveChildren,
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

    private fun mapInterests(response: ProfileResponse) = response.profile.interests.mapList { mapInterest(it) }

    private fun mapInterest(response: InterestResponse) =
        MatchProfileInterest(
            identifier = enumValueOfOrNull<ProfileElementId>(response.identifier) ?: ProfileElementId.UNKNOWN,
            topic = response.topic,
            answer = response.answer
        )

    /**
     * Copies the two kid counts without checking them, so a total smaller than atHome passes
     * through.
     */
    private fun mapKids(response: KidsResponse) =
        MatchProfileKids(
            atHome = response.atHome,
            total = response.total
        )

    /**
     * A null similarities list yields an empty list, not null. Each category's answers are mapped
     * through mapLifestyleAnswer, which keeps the matched flag as given.
     */
    private fun mapLifestyleCategories(response: ProfileResponse) =
        response.profile.similarities?.mapList { mapLifestyleCategory(it) } ?: listOf()

    private fun mapLifestyleCategory(response: MatchProfileSimilarityResponse) =
        MatchProfileLifestyleCategory(
            identifier = response.identifier,
            topic = response.topic,
            answers = response.answers.mapList { mapLifestyleAnswer(it) }
        )

    private fun mapLifestyleAnswer(response: MatchProfileSimilarityValueResponse) =
        MatchProfileLifestyleAnswer(
            identifier = response.identifier,
            answer = response.answer,
            matched = response.matched
        )

    /**
     * A null valvoNo list yields an empty list through orEmpty. isSimilarity is converted by
     * toBooleanOrFalse, and a null text becomes an empty string.
     */
    private fun mapLifestyleIdentifiers(response: ProfileResponse) =
        response.profile.valvoNo?.map {
                MatchProfileLifestyleIdentifier(
                    identifier = it.identifier,
                    isSimilarity = it.isSimilarity.toBooleanOrFalse(),
                    text = it.text.orEmpty()
                )
            }.orEmpty()

    /**
     * Only the distance range is delegated to the injected mapper; formattedRegion is copied
     * unchanged.
     */
    private fun mapLocation(response: LocationResponse) =
        MatchProfileLocation(
            formattedRegion = response.formattedRegion,
            distanceRange = distanceRangeMapper.map(from = response.distanceRange),
        )

    /**
     * Copies the matching scores field by field from profile.howWeMatch.
     */
    private fun mapHowWeMatch(response: ProfileResponse) =
        with(response.profile.howWeMatch) {
            MatchProfileHowWeMatch(
                matchingpoints = matchingpoints,
                personality = personality,
                habits = habits,
                interests = interests,
                approximated = approximated
            )
        }

    private fun mapMyUser(response: ProfileResponse) =
        with(response.profile) {
            MatchProfileMyUser(
                myName = myName,
                myProfilePictureUrl = myProfilePictureUrl
            )
        }

    /**
     * A granted permission always gives NONE, whatever mitigation the response carries. Otherwise
     * a mitigation that is null or names no PictureMitigation constant becomes UNKNOWN.
     */
    private fun mapPictureMitigation(response: PermissionResponse): PictureMitigation {
        return if (response.granted) {
            PictureMitigation.NONE
        } else {
            response.mitigation
                ?.let { enumValueOfOrNull<PictureMitigation>(it) }
                ?: PictureMitigation.UNKNOWN
        }
    }

    /**
     * userUnlockedByMe is the only field taken from the top-level response rather than from
     * response.profile. A gender that is null or unknown becomes Gender.UNKNOWN, and a null
     * idcheck or hasRealTimePhotoBadge becomes false.
     */
    private fun mapInformation(response: ProfileResponse) =
        with(response.profile) {
            MatchProfileInformation(
                chiffre = chiffre,
                displayName = displayName,
                gender = gender?.let { enumValueOfOrNull<Gender>(it) } ?: Gender.UNKNOWN,
                age = age,
                status = status,
                verified = idcheck ?: false,
                hasRealTimePhotoBadge = hasRealTimePhotoBadge ?: false,
                pictures = mapPictures(this.pictureURLs),
                online = online,
                lastLogin = lastLogin,
                isFavorite = isFavorite,
                firstnameAndPhotoOptinGiven = firstnameAndPhotoOptinGiven,
                isContact = isContact,
                backgroundImage = backgroundImage,
                isUnlockedByMe = response.userUnlockedByMe ?: false,
                aboutMeStatement = aboutMeStatement
            )
        }

    /**
     * A photo without an id takes its position in the list as its id, so the third photo in the
     * list gets id 2. Each photo's permission decides its mitigation through mapPictureMitigation.
     */
    private fun mapPictures(list: List<PhotoResponse>) =
        list.mapIndexed { index, photo ->
            MatchPicture(
                id = photo.id ?: index,
                url = photo.url,
                description = photo.description.orEmpty(),
                realTimePhoto = photo.realTimePhoto ?: false,
                mitigation = mapPictureMitigation(photo.permission)
            )
        }
}
