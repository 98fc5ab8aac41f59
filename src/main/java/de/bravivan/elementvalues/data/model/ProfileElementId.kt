/*
 * Names each kind of profile element used by ProfileElementValue, from personal data such as AGE
 * to free-text prompts such as ABOUT_ME_STATEMENT. Moshi adapter generation is turned off for this
 * enum, and UNKNOWN is the only constant marked with the imported Fallback annotation.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonClass
import fallback.FallbackValue as Fallback

@JsonClass(generateAdapter = false)
enum class ProfileElementId {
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
    UNKNOWN
}
