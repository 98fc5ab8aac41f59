/*
 * Maps a profile element id to the target id string that tracking events carry. The when has no
 * else branch, so as an expression it covers every ProfileElementId value, and a new id needs its
 * own branch here. Several ids share a target, and elements without a tracking id map to
 * TRACKING_NOT_DEFINED. The comments in the when name profile sections, but some ids map to a
 * constant from a different section group.
 */
package de.bravivan.dorsano.core.domain.tracking

import app.mapping.Mapper

import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

/** Returns tracking target ids for profileElementIds for tracking events */
class ProfileElementIdToProfileElementTrackingTargetIdMapper : Mapper<ProfileElementId, String> {
    /**
     * Holds no state, so the result depends only on from and repeated calls give the same string.
     */
    override fun map(from: ProfileElementId): String {
        return when (from) {
            /* Header */
            ProfileElementId.MY_NAME -> HEADER_TRACKING_NAME
            // An untracked element still yields a string rather than null, so a caller can tell it
            // apart only by comparing with TRACKING_NOT_DEFINED.
            ProfileElementId.BACKGROUND_IMAGE -> TRACKING_NOT_DEFINED
            ProfileElementId.TITLE -> TRACKING_NOT_DEFINED
            ProfileElementId.AGE -> TRACKING_NOT_DEFINED
            // ZODIAC_SIGN is listed under the header but maps to the fact-file star sign target.
            ProfileElementId.ZODIAC_SIGN -> FACT_FILE_TRACKING_STAR_SIGN
            ProfileElementId.REGION -> TRACKING_NOT_DEFINED

            /* Fact file */
            ProfileElementId.OCCUPATION -> FACT_FILE_TRACKING_OCCUPATION
            ProfileElementId.EDUCATION -> FACT_FILE_TRACKING_EDUCATION_LEVEL
            ProfileElementId.UNIVERSITY -> FACT_FILE_TRACKING_UNIVERSITY
            ProfileElementId.COURSE_OF_STUDIES -> FACT_FILE_TRACKING_COURSE_OF_STUDIES
            ProfileElementId.ACADEMIC_DEGREE -> FACT_FILE_TRACKING_ACADEMIC_DEGREE
            ProfileElementId.RELIGION -> FACT_FILE_TRACKING_RELIGION
            ProfileElementId.ETHNICITY -> FACT_FILE_TRACKING_ETHNICITY
            ProfileElementId.POLITICAL_VIEW -> FACT_FILE_TRACKING_POLITICAL_VIEW
            ProfileElementId.MARITAL_STATUS -> FACT_FILE_TRACKING_MARITAL_STATUS
            // KIDS_TOTAL and KIDS_AT_HOME both map to the children target, so their events can't
            // be told apart by target id.
            ProfileElementId.KIDS_TOTAL -> FACT_FILE_TRACKING_CHILDREN
            ProfileElementId.KIDS_AT_HOME -> FACT_FILE_TRACKING_CHILDREN
            ProfileElementId.ANIMAL -> FACT_FILE_TRACKING_PETS
            ProfileElementId.LANGUAGE -> FACT_FILE_TRACKING_LANGUAGE
            ProfileElementId.SMOKER -> FACT_FILE_TRACKING_SMOKER
            ProfileElementId.DRINKING_HABITS -> FACT_FILE_TRACKING_DRINKING
            ProfileElementId.BODY_HEIGHT -> FACT_FILE_TRACKING_BODY_HEIGHT
            ProfileElementId.WISH_TO_HAVE_CHILDREN -> FACT_FILE_TRACKING_WISH_TO_HAVE_CHILDREN
            ProfileElementId.BODY_TYPE -> FACT_FILE_TRACKING_BODY_TYPE

            /* Statement */
            ProfileElementId.ABOUT_ME_STATEMENT -> TRACKING_NOT_DEFINED
            // ACTIVITY is listed under Statement yet returns a fact-file target.
            ProfileElementId.ACTIVITY -> FACT_FILE_TRACKING_ACTIVITY

            /* Interests */
            ProfileElementId.INTEREST -> TRACKING_NOT_DEFINED

            /* Entertainment */
            ProfileElementId.MUSICAL_TASTE -> ENTERTAINMENT_TRACKING_MUSICAL_TASTE
            ProfileElementId.SPORT -> TRACKING_NOT_DEFINED
            ProfileElementId.SPORT_LIKE_TO_WATCH -> TRACKING_NOT_DEFINED
            ProfileElementId.HOLIDAY -> TRACKING_NOT_DEFINED
            ProfileElementId.LEISURE -> TRACKING_NOT_DEFINED
            ProfileElementId.FAVORITE_BOOK -> ENTERTAINMENT_TRACKING_FAVORITE_BOOKS
            ProfileElementId.FAVORITE_TV_SHOWS_AND_MOVIES -> ENTERTAINMENT_TRACKING_FAVORITE_TV_SHOWS_AND_MOVIES
            ProfileElementId.FAVORITE_CUISINE -> TRACKING_NOT_DEFINED

            // None of the ids from here to the end have a group comment, and each of them maps to
            // TRACKING_NOT_DEFINED.
            ProfileElementId.THINGS_IM_THANKFUL_FOR -> TRACKING_NOT_DEFINED
            ProfileElementId.HOW_MY_FRIENDS_DESCRIBE_ME -> TRACKING_NOT_DEFINED
            ProfileElementId.THINGS_I_CANT_LIVE_WITHOUT -> TRACKING_NOT_DEFINED
            ProfileElementId.BEST_LIFE_SKILLS -> TRACKING_NOT_DEFINED
            ProfileElementId.UNKNOWN -> TRACKING_NOT_DEFINED
            ProfileElementId.GENDER_ATTRIBUTE -> TRACKING_NOT_DEFINED
            ProfileElementId.MY_SEX -> TRACKING_NOT_DEFINED
            ProfileElementId.ZIP_CODE -> TRACKING_NOT_DEFINED
        }
    }
}
