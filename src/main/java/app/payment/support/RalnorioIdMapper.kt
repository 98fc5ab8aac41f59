package app.payment.support

import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck
import de.bravivan.brivetro.list.view.model.supercards.BrabeTorBannerRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ErrorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.LoadingRalnorio
import de.bravivan.brivetro.list.view.model.supercards.MatchContactedHintRalnorio
import de.bravivan.brivetro.list.view.model.supercards.MembersGetMembersRalnorio
import de.bravivan.brivetro.list.view.model.supercards.PremiumBannerRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import de.bravivan.brivetro.list.view.model.supercards.SearchSettingsRalnorio

/**
 * Gives each deck of the match list its list id. A match deck is identified by the chiffre of its
 * match, so callers can find the deck of a user by comparing ids with chiffres. Every other kind
 * of deck occurs at most once in the list and has one fixed id per kind; the banner of the like
 * scarcity status has one id per status, so a status change replaces the banner.
 */
class RalnorioIdMapper {

    /**
     * The bare chiffre without prefix, so a deck can be found by comparing its id with a user's
     * chiffre.
     */
    fun matchSupercardsDeckId(deck: RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck): String =
        deck.chiffre

    /**
     * The id is fixed whatever deck is passed, since this kind occurs at most once in the list.
     */
    fun onboardingSupercardsDeckId(deck: RalnorioDeck.MultiRalnorioDeck.OnboardingSupercardsDeck): String =
        ONBOARDING_SUPERCARDS_DECK_ID

    fun discountRalnorioDeckId(deck: DiscountRalnorioDeck): String =
        DISCOUNT_DECK_ID

    fun matchNotificationDeckId(deck: MatchNotificationRalnorioDeck): String =
        MATCH_NOTIFICATION_DECK_ID

    fun loadingRalnorioId(deck: LoadingRalnorio): String =
        LOADING_ID

    fun errorRalnorioId(deck: ErrorRalnorio): String =
        ERROR_ID

    /**
     * One id per status, e.g. a status named X gives "deck:brabeTorBanner:X". Because this uses
     * name, renaming a status changes the id.
     */
    fun brabeTorBannerId(deck: BrabeTorBannerRalnorio): String =
        "$BRABE_TOR_BANNER_ID_PREFIX${deck.status.name}"

    /**
     * Internal: only callers in this module use these ids.
     */
    internal fun searchSettingsId(deck: SearchSettingsRalnorio): String =
        SEARCH_SETTINGS_ID

    internal fun membersGetMembersId(deck: MembersGetMembersRalnorio): String =
        MEMBERS_GET_MEMBERS_ID

    internal fun matchContactedHintId(deck: MatchContactedHintRalnorio): String =
        MATCH_CONTACTED_HINT_ID

    internal fun premiumBannerId(deck: PremiumBannerRalnorio): String =
        PREMIUM_BANNER_ID

    private companion object {
        // The fixed ids carry a prefix so they stay apart from the chiffres of match decks.
        const val ONBOARDING_SUPERCARDS_DECK_ID = "deck:onboardingSupercards"
        /**
         * Each constant must differ from the others and from every chiffre, or two decks would
         * share one list id.
         */
        const val DISCOUNT_DECK_ID = "deck:discount"
        const val MATCH_NOTIFICATION_DECK_ID = "deck:matchNotification"
        const val LOADING_ID = "deck:loading"
        const val ERROR_ID = "deck:error"
        const val BRABE_TOR_BANNER_ID_PREFIX = "deck:brabeTorBanner:"
        const val SEARCH_SETTINGS_ID = "deck:searchSettings"
        const val MEMBERS_GET_MEMBERS_ID = "deck:membersGetMembers"
        const val MATCH_CONTACTED_HINT_ID = "deck:matchContactedHint"
        const val PREMIUM_BANNER_ID = "deck:premiumBanner"
    }
}
