/*
 * Models the match profile screen as a closed set of list elements, each reporting an identity
 * string through getId() and a view kind through type(). Most variants return fixed strings, so
 * each kind can occur once per list, while repeatable items build their id from a field or from
 * their data class hashCode. Several variants share one type string, so a renderer keyed on type()
 * treats them alike. Nested sealed classes group fact file items, lifestyle groups and
 * compatibility content under common type logic.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import de.bravivan.elementvalues.domain.model.LifestyleCategoryType
import de.bravivan.imageloading.domain.model.RemoteImage
import de.bravivan.matchprofile.domain.model.MatchPicture
import de.bravivan.musicplayer.contract.domain.model.PlayerState
import de.bravivan.musicplayer.contract.domain.model.Song

sealed class MatchProfileElement {
    /**
     * Identity string for the element; fixed for singleton kinds and computed from content or ids
     * for repeatable ones.
     */
    abstract fun getId(): String
    abstract fun type(): String

    /**
     * Error and Loading are data objects, so each has exactly one instance and fixed id and type
     * strings.
     */
    data object Error : MatchProfileElement() {
        override fun getId(): String = "error"
        override fun type(): String = "error"
    }

    data object Loading : MatchProfileElement() {
        override fun getId(): String = "loading"
        override fun type(): String = "loading"
    }

    data class AboutMeStatement(
        val aboutMeStatement: String,
        val likeButtonState: LikeButtonState,
        val showOnboarding: Boolean = false,
    ) : MatchProfileElement() {
        override fun getId(): String = "aboutMeStatement"

        override fun type(): String = "aboutMeStatement"
    }

    data class ValvoNoItem(
        val valvoNo: List<LikableCydaLor>,
    ) : MatchProfileElement() {
        override fun getId(): String = "valvoNo"

        override fun type(): String = "valvoNo"
    }

    /**
     * Both subtypes inherit the "factFileItem" type, and code can read iconRes and headlineText
     * without knowing which subtype it holds.
     */
    sealed class FactFileItem : MatchProfileElement() {
        override fun type(): String = "factFileItem"
        abstract val iconRes: Int
        abstract val headlineText: String

        data class BaseFactFileItem(override val iconRes: Int, override val headlineText: String, val bodyText: String) : FactFileItem() {
            /**
             * The id is the data class hashCode, so editing any field, bodyText included, yields a
             * new id, and two items with equal fields share one id.
             */
            override fun getId(): String = hashCode().toString()
        }

        data class LocationFactFileItem(
            override val iconRes: Int,
            override val headlineText: String,
            val distanceText: String,
            val regionAndDetailsText: String,
            val showDistance: Boolean,
            val showPremiumHint: Boolean,
            val premiumHintText: String,
            val premiumHintAccessibilityText: String,
        ) : FactFileItem() {
            /**
             * All eight fields feed hashCode, so toggling showDistance or showPremiumHint alone
             * changes this item's id.
             */
            override fun getId(): String = hashCode().toString()
        }
    }

    data class ExpandFactFileButton(val expandableButtonState: ExpandableButtonState) : MatchProfileElement() {
        override fun getId(): String = "factFileButton"

        override fun type(): String = "factFileButton"
    }

    data class EntertainmentInfoItem(
        val iconRes: Int,
        val headlineText: String,
        val bodyText: String,
    ) : MatchProfileElement() {
        /**
         * This class is not a FactFileItem, yet it reports the same "factFileItem" type, so it
         * renders as a fact file row.
         */
        override fun getId(): String = hashCode().toString()

        override fun type(): String = "factFileItem"
    }

    sealed class LifestyleItem : MatchProfileElement() {
        data class SolriLorGroupItem(
            val identifier: Long,
            val lifestyleCategoryType: LifestyleCategoryType,
            val title: String,
            val lifestyleChips: List<PartnerProfileSolriLor>,
            val likeState: LifestyleGroupLikeState,
        ) : LifestyleItem() {
            /**
             * The id uses only the category enum name, so identifier, title, chips and likeState
             * don't affect it; two groups of the same category share an id.
             */
            override fun getId(): String = "lifestyleGroup_${lifestyleCategoryType.name}"

            override fun type(): String = "lifestyleGroup"
        }
    }

    sealed class Compatibility : MatchProfileElement() {
        /**
         * Matching and Insight inherit the same id and type, so code that keys on getId() or
         * type() alone can't tell them apart.
         */
        override fun getId(): String = "compatibility"
        override fun type(): String = "compatibility"

        data class Matching(
            val userProfilePicture: RemoteImage,
            val partnerProfilePicture: RemoteImage,
            val matchingPoints: Int,
            val isUnlocked: Boolean,
            val useNewDesign: Boolean,
        ) : Compatibility()

        data class Insight(val item: CompatibilityInsight) : Compatibility()
    }

    data class ProfileQuestionDeck(
        val profileQuestions: List<SingleProfileQuestion>,
    ) : MatchProfileElement() {
        override fun getId(): String = "profileQuestionDeck"

        override fun type(): String = "profileQuestionDeck"
    }

    data class SingleProfileQuestion(
        // Numeric question id; the list item id is derived from it in getId().
        val id: Int,
        val topic: String,
        val answer: String,
        val likeButtonState: LikeButtonState,
    ) : MatchProfileElement() {
        /**
         * For example, id 7 yields "profileQuestion_7", so the id holds steady while topic, answer
         * or likeButtonState change.
         */
        override fun getId(): String = "profileQuestion_$id"

        override fun type(): String = "profileQuestion"
    }

    data class ProfilePhotoDeck(
        val deckItems: List<PhotoDeckItem>,
    ) : MatchProfileElement() {
        override fun getId(): String = "photoDeck"

        override fun type(): String = "photoDeck"
    }

    data class SingleProfilePhoto(
        val photo: MatchPicture,
        val index: Int,
    ) : MatchProfileElement() {
        /**
         * Only photo.id forms the id; index is left out, so a photo keeps its id when its position
         * changes.
         */
        override fun getId(): String = "photo_${photo.id}"

        override fun type(): String = "photo"
    }

    data class MySong(val song: Song, val playerState: PlayerState) : MatchProfileElement() {
        override fun getId(): String = "mySong"

        override fun type(): String = "mySong"
    }

    data object PsapOptInHint : MatchProfileElement() {
        override fun getId(): String = "optInHint"

        override fun type(): String = "optInHint"
    }
}
