/*
 * Turns each paywall origin into a string map of tracking parameters. The when expression picks a
 * subcategory and a target id for each origin, and a few origins also pass a cd1 value or a
 * tracking path. generateParameters then builds the map: it adds the fixed action "click" and
 * includes the optional keys only when they are non-null. One origin, SyraFenRefill, produces no
 * parameters and throws instead.
 */
package de.bravivan.paywall.funnel.domain

import de.bravivan.core.android.model.PaywallOrigin
import app.mapping.Mapper

/**
 * Stateless, so one instance can be shared and called from any thread.
 */
class PaywallOriginToTrackingParameterSetMapper : Mapper<PaywallOrigin, Map<String, String>> {
    /**
     * Most origins use fixed literals. DiscountLayer takes its target id from discountType and
     * forwards cd1; its path comes from trackingPath?.value, so a null trackingPath leaves
     * path_name out. PartnerPhotoTeaserClick takes its target id from the origin itself.
     * ReactionWithComment keeps "text_field" as its target id.
     */
    override fun map(from: PaywallOrigin): Map<String, String> = when (from) {
        is PaywallOrigin.DiscountLayer -> generateParameters("layer", from.discountType, cd1 = from.cd1, pathName = from.trackingPath?.value)
        is PaywallOrigin.SearchSettingsDistance -> generateParameters("search_settings", "distance")
        is PaywallOrigin.SearchSettingsEducation -> generateParameters("search_settings", "education")
        is PaywallOrigin.SearchSettingsEthnicity -> generateParameters("search_settings", "ethnicity")
        is PaywallOrigin.SearchSettingsIncome -> generateParameters("search_settings", "income")
        is PaywallOrigin.SearchSettingsReligion -> generateParameters("search_settings", "religion")
        is PaywallOrigin.SearchSettingsSmoking -> generateParameters("search_settings", "smoking")
        is PaywallOrigin.SearchSettingsAge -> generateParameters("search_settings", "age")
        is PaywallOrigin.SearchSettingsChildDesire -> generateParameters("search_settings", "desire_to_have_children")
        is PaywallOrigin.SearchSettingsChildren -> generateParameters("search_settings", "children")
        is PaywallOrigin.SearchSettingsHeight -> generateParameters("search_settings", "height")
        is PaywallOrigin.SearchSettingsRegionSearch -> generateParameters("search_settings", "region")
        is PaywallOrigin.SortOptions -> generateParameters("match_list_sorting", from.sortOption)
        is PaywallOrigin.ProfilePersonality -> generateParameters("own_profile", "personality_profile")
        is PaywallOrigin.PartnerProfilePicture -> generateParameters("partner_profile", "partner_picture", pathName = from.trackingPath)
        is PaywallOrigin.PartnerProfileHeader -> generateParameters("partner_profile", "header_picture", pathName = from.trackingPath)
        is PaywallOrigin.PremiumTeaserPhotoDeck -> generateParameters("partner_profile", "card_photo_deck", pathName = from.trackingPath)
        is PaywallOrigin.FavoriteList -> generateParameters("lists", "favorites")
        is PaywallOrigin.MatchList -> generateParameters("lists", "matches")
        is PaywallOrigin.VisitorList -> generateParameters("lists", "visitors")
        is PaywallOrigin.BlurredVisitor -> generateParameters("lists", "blurred_visitor")
        is PaywallOrigin.ChatList -> generateParameters("lists", "contacts")
        is PaywallOrigin.PartnerProfileSendMessage -> generateParameters("partner_profile", "send_message")
        is PaywallOrigin.ConversationSendMessage -> generateParameters("messaging", "send_message")
        is PaywallOrigin.BlurredMessage -> generateParameters("messaging", "blurred_message")
        is PaywallOrigin.PhotoHint -> generateParameters("messaging", "photo_hint")
        is PaywallOrigin.MarketingPushNotification -> generateParameters("push_notification", "marketing_push")
        is PaywallOrigin.Unknown -> generateParameters("unknown", "unknown")
        is PaywallOrigin.FactFileItemDistance -> generateParameters("partner_profile", "distance")
        is PaywallOrigin.RalnorioDistance -> generateParameters("lists", "distance")
        is PaywallOrigin.RalnorioMessagingButton -> generateParameters("lists", "send_message")
        is PaywallOrigin.PartnerPhotoTeaserClick -> generateParameters("partner_profile", targetId = from.targetId, pathName = from.trackingPath)
        is PaywallOrigin.ReactionWithComment -> generateParameters("partner_profile", targetId = "text_field")
        is PaywallOrigin.IncomingMatchRequestPhotoTeaser -> generateParameters("incoming_match_list_screen", "profile_picture")
        is PaywallOrigin.IncomingMatchRequestMessageTeaser -> generateParameters("incoming_match_list_screen", "view_message")
        is PaywallOrigin.IncomingMatchRequestBigBetweenPremiumCard -> generateParameters("incoming_match_list_screen", "premium_card_inbetween")
        is PaywallOrigin.IncomingMatchRequestTopPremiumBanner -> generateParameters("incoming_match_list_screen", "premium_teaser_top")
        is PaywallOrigin.IncomingMatchRequestReply -> generateParameters("incoming_match_list_screen", "reply_button")
        is PaywallOrigin.IncomingMatchRequestClicked -> generateParameters("incoming_match_list_screen", "open_profile")
        is PaywallOrigin.SecondChanceMessage -> generateParameters("partner_profile", "second_chance_message")
        // This origin is matched by equality rather than by type. error() throws
        // IllegalStateException with the origin's text in the message, so callers must keep this
        // origin away from tracking.
        PaywallOrigin.SyraFenRefill -> error("$from should not be tracked")
    }

    /**
     * The map is built in this order: subcategory, target_id and action first, then cd1 and
     * path_name. For example, ("lists", "favorites") gives {subcategory=lists,
     * target_id=favorites, action=click}.
     */
    private fun generateParameters(subCategory: String, targetId: String, cd1: String? = null, pathName: String? = null): Map<String, String> {
        // mutableMapOf keeps insertion order, so keys come out in the order they are added here.
        val parameters = mutableMapOf(
            "subcategory" to subCategory,
            "target_id" to targetId,
            "action" to "click",
        )
        // A null cd1 leaves the key out entirely; it is never written as an empty value.
        cd1?.let { parameters["cd1"] = cd1 }
        // Same rule as cd1: for a DiscountLayer with a null trackingPath, the map has only the
        // three base keys plus cd1, if cd1 is set.
        pathName?.let { parameters["path_name"] = pathName }
        // The mutable map is returned typed as the read-only Map interface.
        return parameters
    }
}
