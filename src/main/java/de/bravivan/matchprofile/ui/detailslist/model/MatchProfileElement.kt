/*
 * Models every kind of partner-profile detail element as a subclass of one sealed class, so a when
 * over it must cover each kind. Each element exposes an id that tells instances apart and a type()
 * string shared by elements of the same kind. One-off sections reuse their type string as id,
 * repeatable ones append a content key, and fact-file entries use their data-class hash. Photo and
 * question decks hold their entries as nested lists inside a single element.
 */
package de.bravivan.matchprofile.ui.detailslist.model

import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.matchprofile.domain.model.PartnerPicture
import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.imageloading.domain.model.RemoteImage
import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration
import de.bravivan.matchprofile.ui.core.model.OnlineStatus
import de.bravivan.mysong.contract.domain.model.Song

private const val ERROR = "error"
private const val LOADING = "loading"
private const val OPT_IN_HINT = "optInHint"
private const val ABOUT_ME_STATEMENT = "aboutMeStatement"
private const val PHOTO = "photo"
private const val PHOTO_DECK = "photoDeck"
private const val LIFESTYLE_GROUP = "lifestyleGroup"
private const val LIFESTYLE_HIGHLIGHTS = "valvoNo"
private const val COMPATIBILITY_CHECK = "compatibilityCheck"
private const val COMPATIBILITY = "compatibility"
private const val PARTNER_DETAILS = "partnerDetails"
private const val MY_SONG = "mySong"
private const val FACTFILE = "factFileItem"
private const val FACTFILE_BUTTON = "factFileButton"
private const val SINGLE_PROFILE_QUESTION = "profileQuestion"
private const val PROFILE_QUESTION_DECK = "profileQuestionDeck"

sealed class MatchProfileElement {
    /**
     * For one-off sections this equals the type string, so two PartnerDetails instances would both
     * get "partnerDetails".
     */
    abstract val id: String
    /**
     * Several subclasses return the same string, e.g. each FactFileItem and EntertainmentInfoItem
     * return "factFileItem".
     */
    abstract fun type(): String

    data object Loading : MatchProfileElement() {
        override val id: String get() = "loading"

        override fun type() = "loading"
    }

    data object Error : MatchProfileElement() {
        override val id: String get() = "error"

        override fun type() = "error"
    }

    /**
     * Age and occupation may be null; matchingPoints is text here, while Compatibility.Matching
     * holds it as an Int.
     */
    data class PartnerDetails(
        val name: String,
        val age: String?,
        val occupation: String?,
        val matchingPoints: String,
        val onlineStatus: OnlineStatus,
        val verified: Boolean,
        val realtimePhoto: Boolean,
        val showRealtimePhotoOnboarding: Boolean
    ) : MatchProfileElement() {
        override val id: String get() = "partnerDetails"

        override fun type() = "partnerDetails"
    }

    /**
     * Insight and Matching inherit one id and type, so both resolve to "compatibility" and cannot
     * be told apart by id.
     */
    sealed class Compatibility : MatchProfileElement() {
        override val id: String get() = "compatibility"

        override fun type() = "compatibility"

        data class Insight(val item: CompatibilityInsight, val likeButtonState: LikeButtonState) : Compatibility()

        data class Matching(
            val userProfilePicture: RemoteImage,
            val partnerProfilePicture: RemoteImage,
            val matchingPoints: Int,
            val isUnlocked: Boolean,
            val useNewDesign: Boolean
        ) : Compatibility()
    }

    /**
     * Holds photos and teasers together in one element; deckItems keeps their list order.
     */
    data class ProfilePhotoDeck(
        val buttonConfiguration: ButtonConfiguration,
        val deckItems: List<PhotoDeckItem>
    ) : MatchProfileElement() {
        override val id: String get() = "photoDeck"

        override fun type() = "photoDeck"
    }

    data class SingleProfilePhoto(
        val buttonConfiguration: ButtonConfiguration,
        val photo: PartnerPicture,
        val index: Int
    ) : MatchProfileElement() {
        /**
         * Appends the photo id so each photo gets its own key, e.g. photo id 7 gives "photo_7".
         */
        override val id: String get() = "photo_" + photo.id

        override fun type() = "photo"
    }

    /**
     * Each nested question is itself a SingleProfileQuestion element with its own id.
     */
    data class ProfileQuestionDeck(
        val profileQuestions: List<SingleProfileQuestion>
    ) : MatchProfileElement() {
        override val id: String get() = "profileQuestionDeck"

        override fun type() = "profileQuestionDeck"
    }

    data class SingleProfileQuestion(
        val questionId: Int,
        val topic: String,
        val answer: String,
        val likeButtonState: LikeButtonState
    ) : MatchProfileElement() {
        /**
         * Keyed by questionId, e.g. question 12 gives "profileQuestion_12"; two entries with one
         * questionId share an id.
         */
        override val id: String get() = "profileQuestion_$questionId"

        override fun type() = "profileQuestion"

        // The question number is printed under the label "id"
        override fun toString() =
            "SingleProfileQuestion(id=$questionId, topic=$topic, answer=$answer, likeButtonState=$likeButtonState)"
    }

    /**
     * showOnboarding defaults to false, so callers pass it only when onboarding should appear.
     */
    data class AboutMeStatement(
        val aboutMeStatement: String,
        val likeButtonState: LikeButtonState,
        val showOnboarding: Boolean = false
    ) : MatchProfileElement() {
        override val id: String get() = "aboutMeStatement"

        override fun type() = "aboutMeStatement"
    }

    data class MySong(
        val song: Song,
        val likeState: LikeButtonState
    ) : MatchProfileElement() {
        override val id: String get() = "mySong"

        override fun type() = "mySong"
    }

    /**
     * Holds all highlights with their like states in one element; id and type are both "valvoNo".
     */
    data class ValvoNoItem(val valvoNo: List<LikableCydaLor>) : MatchProfileElement() {
        override val id: String get() = "valvoNo"

        override fun type() = "valvoNo"
    }

    sealed class LifestyleItem : MatchProfileElement() {
        data class SolriLorGroupItem(
            val identifier: Long,
            val lifestyleCategoryType: LifestyleCategoryType,
            val title: String,
            val lifestyleChips: List<PartnerProfileSolriLor>,
            val likeState: LifestyleGroupLikeState
        ) : LifestyleItem() {
            /**
             * Id is "lifestyleGroup_" followed by the category enum constant's name; identifier
             * plays no part, so two groups of one category share an id.
             */
            override val id: String get() = "lifestyleGroup_" + lifestyleCategoryType.name

            override fun type() = "lifestyleGroup"
        }
    }

    /**
     * Both subclasses expose iconRes and headlineText, and type() is declared once below, so each
     * returns "factFileItem".
     */
    sealed class FactFileItem : MatchProfileElement() {
        abstract val iconRes: Int
        abstract val headlineText: String

        data class LocationFactFileItem(
            override val iconRes: Int,
            override val headlineText: String,
            val distanceText: String,
            val regionAndDetailsText: String,
            val showDistance: Boolean,
            val showPremiumHint: Boolean,
            val premiumHintText: String,
            val premiumHintAccessibilityText: String
        ) : FactFileItem() {
            /**
             * Id is the data-class hash of all eight constructor fields as text, recomputed on
             * each read; equal content gives equal ids, and a negative hash gives text such as
             * "-42".
             */
            override val id: String get() = hashCode().toString()
        }

        data class BaseFactFileItem(
            val icon: Int,
            val attributeName: String,
            val value: String
        ) : FactFileItem() {
            /**
             * These getters read icon, attributeName and value, so only those three constructor
             * fields feed equals, hashCode and the id.
             */
            override val iconRes: Int get() = icon
            override val headlineText: String get() = attributeName
            val bodyText: String get() = value
            override val id: String get() = hashCode().toString()
        }

        override fun type() = "factFileItem"
    }

    data class EntertainmentInfoItem(
        val iconRes: Int,
        val headlineText: String,
        val bodyText: String
    ) : MatchProfileElement() {
        /**
         * Unlike the fact-file items, the id is stored once at construction; the constructor
         * fields are already set then, the stored id is not part of the data-class hash, and since
         * the fields are vals it stays current.
         */
        override val id: String = hashCode().toString()

        /**
         * Shares the "factFileItem" type with FactFileItem without being a subclass, so a check
         * for FactFileItem does not match it.
         */
        override fun type() = "factFileItem"
    }

    /**
     * Carries whether the fact-file toggle shows its expanded or collapsed icon and text.
     */
    data class ExpandFactFileButton(val expandableButtonState: ExpandableButtonState) : MatchProfileElement() {
        override val id: String get() = "factFileButton"

        override fun type() = "factFileButton"
    }

    data object PsapOptInHint : MatchProfileElement() {
        override val id: String get() = "optInHint"

        override fun type() = "optInHint"
    }

    data object CompatibilityCheck : MatchProfileElement() {
        override val id: String get() = "compatibilityCheck"

        override fun type() = "compatibilityCheck"
    }
}
