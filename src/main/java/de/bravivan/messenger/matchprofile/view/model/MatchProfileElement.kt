/*
 * Models each row of a match profile list as a closed set of variants. Each variant answers two
 * questions, its String id and its Int view type, by passing itself to the factory method made for
 * its own class. The id and type rules therefore live in the two factories, not in the models.
 * Nested sealed groups collect the photo, lifestyle and fact file variants so callers can branch
 * on a whole group. Data class variants compare by value, while object variants each have a single
 * instance.
 */
package de.bravivan.messenger.matchprofile.view.model

import de.bravivan.messenger.matchprofile.view.ExpandableButtonState
import de.bravivan.messenger.similarities.model.PartnerSimilarityTile
import profilepicture.ProfilePictureModel
import itemfactory.MatchProfileElementIdFactory
import itemfactory.MatchProfileElementItemTypeFactory

/**
 * Every subclass is declared inside this class, so a when over a MatchProfileElement can cover all
 * cases without an else branch.
 */
sealed class MatchProfileElement {
    /**
     * Returns whatever the factory yields for this variant, so whether ids are unique or stable
     * depends on the factory, not on this class.
     */
    abstract fun getId(idFactory: MatchProfileElementIdFactory): String

    /**
     * Same dispatch as getId, but the factory method returns an Int view type for this variant.
     */
    abstract fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int

    /**
     * Both isExpanded and likeButtonState are part of data class equality, so toggling either one
     * produces a value that is not equal to the old one.
     */
    data class AboutMeStatement(
        val aboutMeStatement: String,
        val isExpanded: Boolean,
        val likeButtonState: LikeButtonState,
    ) : MatchProfileElement() {
        override fun getId(idFactory: MatchProfileElementIdFactory): String {
            return idFactory.aboutMeStatementId(this)
        }

        override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
            return matchProfileElementItemTypeFactory.aboutMeStatementItemType(this)
        }
    }

    /**
     * Holds only the button state; two instances are equal exactly when their states are equal.
     */
    data class ExpandFactFileButton(
        val expandableButtonState: ExpandableButtonState,
    ) : MatchProfileElement() {
        override fun getId(idFactory: MatchProfileElementIdFactory): String {
            return idFactory.expandFactFileButtonId(this)
        }

        override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
            return matchProfileElementItemTypeFactory.expandFactFileButtonItemType(this)
        }
    }

    /**
     * matchingPoints is a plain Int with no range check here; any bounds must be kept by whoever
     * builds the instance.
     */
    data class Matching(
        val userProfilePicture: ProfilePictureModel,
        val partnerProfilePicture: ProfilePictureModel,
        val matchingPoints: Int,
    ) : MatchProfileElement() {
        override fun getId(idFactory: MatchProfileElementIdFactory): String {
            return idFactory.matchingId(this)
        }

        override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
            return matchProfileElementItemTypeFactory.matchingItemType(this)
        }
    }

    /**
     * The Int id field is stored here, yet getId still goes through the factory, so the String id
     * may or may not be built from it.
     */
    data class SingleProfileQuestion(
        val id: Int,
        val topic: String,
        val answer: String,
        val isExpanded: Boolean,
        val likeButtonState: LikeButtonState,
    ) : MatchProfileElement() {
        /**
         * Copies other with this instance's like state, then uses data class equality, so every
         * field except likeButtonState must match. For example, two questions with the same id,
         * topic, answer and isExpanded but different like states give true; if isExpanded differs,
         * the result is false.
         */
        fun equalsExceptLikeButtonState(other: SingleProfileQuestion): Boolean {
            return this == other.copy(likeButtonState = this.likeButtonState)
        }

        override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
            return matchProfileElementItemTypeFactory.singleProfileQuestionItemType(this)
        }

        override fun getId(idFactory: MatchProfileElementIdFactory): String {
            return idFactory.singleProfileQuestionId(this)
        }
    }

    /**
     * Equality compares the list element by element, so a change in one question, including its
     * like state, makes the whole deck unequal to its old value.
     */
    data class ProfileQuestionDeck(
        val profileQuestions: List<SingleProfileQuestion>,
    ) : MatchProfileElement() {
        override fun getId(idFactory: MatchProfileElementIdFactory): String {
            return idFactory.profileQuestionDeckId(this)
        }

        override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
            return matchProfileElementItemTypeFactory.profileQuestionDeckItemType(this)
        }
    }

    /**
     * Groups the photo row variants; the deck also belongs to the group, which lets a deck hold
     * other decks.
     */
    sealed class ProfilePhotoItem : MatchProfileElement() {
        /**
         * Only url and index are required; id is nullable and defaults to null, and description
         * has a default, so callers may leave both out.
         */
        data class SingleProfilePhoto(
            val id: Int? = null,
            val url: String,
            val description: String = "",
            val index: Int,
        ) : ProfilePhotoItem() {
            override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
                return matchProfileElementItemTypeFactory.singleProfilePhotoItemType(this)
            }

            override fun getId(idFactory: MatchProfileElementIdFactory): String {
                return idFactory.singleProfilePhotoId(this)
            }
        }

        data class PremiumTeaser(
            val headline: String,
            val bodyText: String,
            val buttonText: String,
        ) : ProfilePhotoItem() {
            override fun getId(idFactory: MatchProfileElementIdFactory): String {
                return idFactory.premiumTeaserId(this)
            }

            override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
                return matchProfileElementItemTypeFactory.premiumTeaserItemType(this)
            }
        }

        /**
         * deckItems is typed as ProfilePhotoItem, so a deck can mix single photos, premium teasers
         * and nested decks, and nothing here limits how deep that goes.
         */
        data class ProfilePhotoDeck(
            val deckItems: List<ProfilePhotoItem>,
        ) : ProfilePhotoItem() {
            override fun getId(idFactory: MatchProfileElementIdFactory): String {
                return idFactory.profilePhotoDeckId(this)
            }

            override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
                return matchProfileElementItemTypeFactory.profilePhotoDeckItemType(this)
            }
        }
    }

    /**
     * Holds an icon value and two texts; all three take part in equality.
     */
    data class EntertainmentInfoItem(
        val iconRes: Int,
        val headlineText: String,
        val bodyText: String,
    ) : MatchProfileElement() {
        override fun getId(idFactory: MatchProfileElementIdFactory): String {
            return idFactory.entertainmentInfoItemId(this)
        }

        override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
            return matchProfileElementItemTypeFactory.entertainmentInfoItemItemType(this)
        }
    }

    sealed class LifestyleItem : MatchProfileElement() {
        /**
         * A single shared instance with no fields, so every Title is equal to every other Title.
         */
        object Title : LifestyleItem() {
            override fun getId(idFactory: MatchProfileElementIdFactory): String {
                return idFactory.titleId(this)
            }

            override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
                return matchProfileElementItemTypeFactory.titleItemType(this)
            }
        }

        /**
         * Equality depends on the tile list and on how PartnerSimilarityTile defines equality.
         */
        data class LifestyleBlock(
            val lifestyleTiles: List<PartnerSimilarityTile>,
        ) : LifestyleItem() {
            override fun getId(idFactory: MatchProfileElementIdFactory): String {
                return idFactory.lifestyleBlockId(this)
            }

            override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
                return matchProfileElementItemTypeFactory.lifestyleBlockItemType(this)
            }
        }
    }

    /**
     * The abstract headlineText and iconRes let callers read these two values from any fact file
     * row without checking which variant it is.
     */
    sealed class FactFileItem : MatchProfileElement() {
        abstract val headlineText: String
        abstract val iconRes: Int

        data class BaseFactFileItem(
            override val iconRes: Int,
            override val headlineText: String,
            val bodyText: String,
        ) : FactFileItem() {
            override fun getId(idFactory: MatchProfileElementIdFactory): String {
                return idFactory.baseFactFileItemId(this)
            }

            override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
                return matchProfileElementItemTypeFactory.baseFactFileItemType(this)
            }
        }

        /**
         * The distance and premium hint texts are stored even when showDistance or showPremiumHint
         * is false; the flags only say whether to use them.
         */
        data class LocationFactFileItem(
            override val iconRes: Int,
            override val headlineText: String,
            val distanceText: String,
            val regionAndDetailsText: String,
            val showDistance: Boolean,
            val showPremiumHint: Boolean,
            val premiumHintText: String,
        ) : FactFileItem() {
            override fun getId(idFactory: MatchProfileElementIdFactory): String {
                return idFactory.locationFactFileItemId(this)
            }

            override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
                return matchProfileElementItemTypeFactory.locationFactFileItemType(this)
            }
        }
    }

    /**
     * Has no fields, so every loading row is the same instance and compares equal to any other.
     */
    object Loading : MatchProfileElement() {
        override fun getId(idFactory: MatchProfileElementIdFactory): String {
            return idFactory.loadingId(this)
        }

        override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
            return matchProfileElementItemTypeFactory.loadingItemType(this)
        }
    }

    /**
     * Like Loading, this is a single stateless instance; its id and type come only from the
     * factory.
     */
    object Error : MatchProfileElement() {
        override fun getId(idFactory: MatchProfileElementIdFactory): String {
            return idFactory.errorId(this)
        }

        override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
            return matchProfileElementItemTypeFactory.errorItemType(this)
        }
    }

    /**
     * Another stateless single instance, dispatched through its own factory methods like every
     * other variant.
     */
    object PsapOptInHint : MatchProfileElement() {
        override fun getId(idFactory: MatchProfileElementIdFactory): String {
            return idFactory.psapOptInHintId(this)
        }

        override fun type(matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory): Int {
            return matchProfileElementItemTypeFactory.psapOptInHintItemType(this)
        }
    }
}
