/*
 * Translates each paywall origin into a set of tracking parameters. Every origin maps to a
 * subcategory and a target id. Most origins use fixed strings, while discount layers and sort
 * options pass through a value taken from the origin itself. All sets share the same
 * three-parameter shape built by one helper, with the action always set to click.
 */
package de.bravivan.messenger.payment.domain

import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.tracking.core.model.TrackingParameter
import app.mapping.Mapper

class PaywallOriginToTrackingParameterSetMapper : Mapper<PaywallOrigin, Set<TrackingParameter>> {
    override fun map(from: PaywallOrigin): Set<TrackingParameter> {
        // This when has no else branch, so it compiles only while it covers every PaywallOrigin
        // subtype, and a new subtype must be mapped here. For example, FavoriteList yields
        // subcategory "lists" and target id "favorites".
        return when (from) {
            is PaywallOrigin.SearchSettingsDistance -> generateParameters("search_settings", "distance")
            is PaywallOrigin.SearchSettingsEducation -> generateParameters("search_settings", "education")
            is PaywallOrigin.SearchSettingsEthnicity -> generateParameters("search_settings", "ethnicity")
            is PaywallOrigin.SearchSettingsIncome -> generateParameters("search_settings", "income")
            is PaywallOrigin.SearchSettingsReligion -> generateParameters("search_settings", "religion")
            is PaywallOrigin.ProfilePersonality -> generateParameters("own_profile", "personality_profile")
            is PaywallOrigin.ChatList -> generateParameters("lists", "contacts")
            is PaywallOrigin.FavoriteList -> generateParameters("lists", "favorites")
            is PaywallOrigin.MatchList -> generateParameters("lists", "matches")
            is PaywallOrigin.VisitorList -> generateParameters("lists", "visitors")
            is PaywallOrigin.BlurredVisitor -> generateParameters("lists", "blurred_visitor")
            is PaywallOrigin.DiscountLayer -> generateParameters("layer", from.discountType)
            is PaywallOrigin.PartnerProfilePicture -> generateParameters("partner_profile", "partner_picture")
            is PaywallOrigin.PartnerProfileSendMessage -> generateParameters("partner_profile", "send_message")
            is PaywallOrigin.ConversationSendMessage -> generateParameters("messaging", "send_message")
            is PaywallOrigin.BlurredMessage -> generateParameters("messaging", "blurred_message")
            is PaywallOrigin.PhotoHint -> generateParameters("messaging", "photo_hint")
            is PaywallOrigin.MarketingPushNotification -> generateParameters("push_notification", "marketing_push")
            is PaywallOrigin.Unknown -> generateParameters("unknown", "unknown")
            is PaywallOrigin.FactFileItemDistance -> generateParameters("partner_profile", "distance")
            is PaywallOrigin.PremiumTeaserPhotoDeck -> generateParameters("partner_profile", "card_photo_deck")
            is PaywallOrigin.RalnorioDistance -> generateParameters("lists", "distance")
            is PaywallOrigin.RalnorioMessagingButton -> generateParameters("lists", "send_message")
            is PaywallOrigin.SortOptions -> generateParameters("match_list_sorting", from.sortOption)
        }
    }

    /**
     * Each parameter has a different key, so the set always holds three entries, even when
     * subCategory and targetId are equal, as with the Unknown origin's "unknown" and "unknown".
     */
    private fun generateParameters(subCategory: String, targetId: String): Set<TrackingParameter> {
        return setOf(
            TrackingParameter("subcategory", subCategory),
            TrackingParameter("target_id", targetId),
            TrackingParameter("action", "click"),
        )
    }
}
