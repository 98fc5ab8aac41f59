/*
 * Top-level string constants that the profile element mapper returns as tracking target ids,
 * grouped by comments into profile sections. As const val at package level, each value is inlined
 * at compile time wherever it is read, so changing one takes effect only once the code that reads
 * it is recompiled.
 */
package de.bravivan.dorsano.core.domain.tracking

// header
const val TRACKING_NOT_DEFINED = ""
const val HEADER_TRACKING_NAME = "name"

// fact file
const val FACT_FILE_TRACKING_ACADEMIC_DEGREE = "academicDegree"
const val FACT_FILE_TRACKING_ACTIVITY = "activity"
const val FACT_FILE_TRACKING_BODY_HEIGHT = "bodyHeight"
const val FACT_FILE_TRACKING_BODY_TYPE = "bodyType"
/**
 * Returned by the mapper for both KIDS_TOTAL and KIDS_AT_HOME.
 */
const val FACT_FILE_TRACKING_CHILDREN = "children"
const val FACT_FILE_TRACKING_COURSE_OF_STUDIES = "courseOfStudies"
const val FACT_FILE_TRACKING_DRINKING = "drinking"
const val FACT_FILE_TRACKING_EDUCATION_LEVEL = "educationLevel"
const val FACT_FILE_TRACKING_ETHNICITY = "ethnicity"
const val FACT_FILE_TRACKING_LANGUAGE = "language"
/**
 * Unlike the camelCase values around it, this one is all lowercase; the string is sent as is, so
 * changing its case changes the tracked id.
 */
const val FACT_FILE_TRACKING_MARITAL_STATUS = "maritalstatus"
const val FACT_FILE_TRACKING_OCCUPATION = "occupation"
const val FACT_FILE_TRACKING_PETS = "pets"
const val FACT_FILE_TRACKING_POLITICAL_VIEW = "politicalView"
const val FACT_FILE_TRACKING_RELIGION = "religion"
const val FACT_FILE_TRACKING_SMOKER = "smoker"
const val FACT_FILE_TRACKING_STAR_SIGN = "starSign"
const val FACT_FILE_TRACKING_UNIVERSITY = "university"
const val FACT_FILE_TRACKING_WISH_TO_HAVE_CHILDREN = "wishToHaveChildren"

// entertainment category
const val ENTERTAINMENT_TRACKING_FAVORITE_BOOKS = "favoriteBooks"
const val ENTERTAINMENT_TRACKING_FAVORITE_TV_SHOWS_AND_MOVIES = "favoriteTVShowsAndMovies"
const val ENTERTAINMENT_TRACKING_MUSICAL_TASTE = "musicalTaste"
