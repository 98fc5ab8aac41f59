/*
 * Lists the profile element identifiers that a response may carry. UNKNOWN is the last constant
 * and the only one marked with the Fallback annotation.
 */
package de.bravivan.elementvalues.data.model

import fallback.FallbackValue as Fallback

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = false tells Moshi's code generator not to create an adapter for this enum, so
 * its conversion is left to the other adapter factories in the Moshi setup.
 */
@JsonClass(generateAdapter = false)
internal enum class ProfileElementIdResponse {
    ACADEMIC_DEGREE,
    ACTIVITY,
    AGE,
    ANIMAL,
    BACKGROUND_IMAGE,
    BODY_HEIGHT,
    BODY_TYPE,
    COURSE_OF_STUDIES,
    DRINKING_HABITS,
    EDUCATION,
    ETHNICITY,
    FAVORITE_CUISINE,
    HOLIDAY,
    INTEREST,
    KIDS_AT_HOME,
    KIDS_TOTAL,
    LANGUAGE,
    LEISURE,
    MARITAL_STATUS,
    MUSICAL_TASTE,
    MY_NAME,
    MY_SEX,
    GENDER_ATTRIBUTE,
    OCCUPATION,
    POLITICAL_VIEW,
    REGION,
    RELIGION,
    SMOKER,
    SPORT,
    TITLE,
    UNIVERSITY,
    WISH_TO_HAVE_CHILDREN,
    ZIP_CODE,
    ZODIAC_SIGN,
    THINGS_IM_THANKFUL_FOR,
    HOW_MY_FRIENDS_DESCRIBE_ME,
    THINGS_I_CANT_LIVE_WITHOUT,
    BEST_LIFE_SKILLS,
    FAVORITE_BOOK,
    SPORT_LIKE_TO_WATCH,
    FAVORITE_TV_SHOWS_AND_MOVIES,
    ABOUT_ME_STATEMENT,
    @Fallback
    UNKNOWN,
}
