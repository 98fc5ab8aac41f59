/*
 * Holds the module-internal subcategory strings that each EditProfileElementTrackingOrigin subtype
 * passes to its parent, and JvmName fixes the Java facade class name.
 */
@file:JvmName("EditProfileElementTrackingOriginKt")

package de.bravivan.dorsano.shared.domain.model

internal const val SUBCATEGORY_PERSONAL_STATEMENT = "personal_statement"
internal const val SUBCATEGORY_DEFAULT = ""
internal const val SUBCATEGORY_ENTERTAINMENT = "entertainment"
internal const val SUBCATEGORY_FACT_FILE = "factfile"
internal const val SUBCATEGORY_HEADER = "header"
internal const val SUBCATEGORY_LIFESTYLE = "lifestyle"
internal const val SUBCATEGORY_PROFILE_QUESTIONS = "profile_questions"
