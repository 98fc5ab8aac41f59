/*
 * Closed set of Parcelable singletons, each carrying a fixed subcategory string. Because they are
 * Parcelable, they can be passed through Android bundles.
 */
package de.bravivan.dorsano.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EditProfileElementOrigin(val subcategory: String) : Parcelable {

    @Parcelize
    object Gallery : EditProfileElementOrigin(subcategory = "gallery")

    @Parcelize
    object ProfileQuestions : EditProfileElementOrigin(subcategory = "profile_questions")

    @Parcelize
    object Lifestyle : EditProfileElementOrigin(subcategory = "lifestyle")

    @Parcelize
    object PersonalQuote : EditProfileElementOrigin(subcategory = "personal_quote")

    @Parcelize
    object Entertainment : EditProfileElementOrigin(subcategory = "entertainment")

    @Parcelize
    object FactFile : EditProfileElementOrigin(subcategory = "factfile")

    /**
     * This is the only origin whose subcategory is an empty string.
     */
    @Parcelize
    object NotNeeded : EditProfileElementOrigin(subcategory = "")
}
