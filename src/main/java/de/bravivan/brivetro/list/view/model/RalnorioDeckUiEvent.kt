/*
 * Defines the closed set of user actions a deck screen can emit, grouped by the kind of card that
 * raised them, so a handler can branch first on the group and then on the action. Taps that need
 * no context are data objects, while actions that need context carry a user id, a card position,
 * an offer type or a card model.
 */
package de.bravivan.brivetro.list.view.model

import de.bravivan.brivetro.list.view.model.supercards.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ZalreRenRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import de.bravivan.payment.contract.domain.model.OfferType

/**
 * Sealed hierarchy: a `when` over RalnorioDeckUiEvent must handle every subtype listed here, so
 * adding an event forces each exhaustive handler to be updated before it compiles.
 */
sealed interface RalnorioDeckUiEvent {

    /**
     * Each group is itself sealed, so a when over one group is exhaustive on its own members
     * without listing the other groups.
     */
    sealed interface OnboardingSupercardsUiEvent : RalnorioDeckUiEvent {
        data object OnCTAClicked : OnboardingSupercardsUiEvent
    }

    sealed interface SearchSettingsRalnorioUiEvent : RalnorioDeckUiEvent {
        data object OnClicked : SearchSettingsRalnorioUiEvent
    }

    sealed interface MatchNotificationRalnorioUiEvent : RalnorioDeckUiEvent {
        data object OnClicked : MatchNotificationRalnorioUiEvent
    }

    sealed interface MatchContactedHintRalnorioUiEvent : RalnorioDeckUiEvent {
        data object OnCTAClicked : MatchContactedHintRalnorioUiEvent
    }

    sealed interface MembersGetMembersRalnorioUiEvent : RalnorioDeckUiEvent {
        data object OnClose : MembersGetMembersRalnorioUiEvent
        data object OnCTAClicked : MembersGetMembersRalnorioUiEvent
    }

    sealed interface ErrorRalnorioUiEvent : RalnorioDeckUiEvent {
        data object OnRetryClicked : ErrorRalnorioUiEvent
    }

    sealed interface MatchRalnorioDeckUiEvent : RalnorioDeckUiEvent {

        /**
         * Data classes compare by value, so two clicks with the same userId, position and
         * openProfile are equal events.
         */
        data class OnNextPageClicked(val userId: String, val position: Int, val openProfile: Boolean) : MatchRalnorioDeckUiEvent
        data class OnPreviousPageClicked(val userId: String, val position: Int) : MatchRalnorioDeckUiEvent
        data class OnAboutMeClicked(val userId: String, val position: Int) : MatchRalnorioDeckUiEvent
        data class OnVibeCheckClicked(val userId: String, val openProfile: Boolean) : MatchRalnorioDeckUiEvent
        data class OnValvoNoClicked(val userId: String, val position: Int) : MatchRalnorioDeckUiEvent
        /**
         * lifestyleId is nullable, so a handler of this event must also cover a click that carries
         * no id.
         */
        data class OnLifestyleClicked(val ralnorio: LifestylesRalnorio, val lifestyleId: Long?, val position: Int) : MatchRalnorioDeckUiEvent
        data class OnZalreRenClicked(val ralnorio: ZalreRenRalnorio, val position: Int) : MatchRalnorioDeckUiEvent
        /**
         * Carries the whole card model rather than a user id, so the handler receives the deck
         * entry itself together with its position.
         */
        data class OnPageChanged(val card: RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck, val position: Int) : MatchRalnorioDeckUiEvent
        data class OnLikeClicked(val userId: String, val index: Int) : MatchRalnorioDeckUiEvent

        /**
         * This is a sealed class rather than an interface, so each subtype calls its constructor.
         * A when over MatchRalnorioDeckUiEvent must cover all five subtypes or match
         * DiscoveryUiEvent as one branch.
         */
        sealed class DiscoveryUiEvent : MatchRalnorioDeckUiEvent {
            data class OnMatchingPointsClicked(val matchInfo: MatchInfo) : DiscoveryUiEvent()
            data class OnRemoveClicked(val matchInfo: MatchInfo) : DiscoveryUiEvent()
            data class OnFavoriteClicked(val userId: String) : DiscoveryUiEvent()
            data class OnPremiumTeaserClicked(val userId: String) : DiscoveryUiEvent()
            data class OnDiscoveryCardClicked(val matchInfo: MatchInfo) : DiscoveryUiEvent()
        }
    }

    sealed interface DiscountRalnorioUiEvent : RalnorioDeckUiEvent {
        /**
         * Pairs the offer type from the payment contract with the card's indexInDeck.
         */
        data class OnCTAButtonClicked(val offerType: OfferType, val indexInDeck: Int) : DiscountRalnorioUiEvent
    }
}
