/*
 * Builds a DiscoveryRalnorio card from a PartnerSuggestion. createRalnorio reads the discovery
 * configuration once, and that value decides both the card flags and which tag builder runs.
 * WithLifestyle shows the online and new indicators on the card and builds location, optional
 * occupation and lifestyle tags. WithoutLifestyle shows the occupation on the card and builds
 * distance, location, new and online tags instead. The distance appears in full only for premium
 * members; other users get a PremiumTeaser carrying the translated distance unit.
 */
package app.brivetro.supercards

import app.locationformat.DistanceFormatter
import app.resources.Style
import app.util.addIf
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.location.domain.model.DistanceRange
import de.bravivan.location.domain.model.SegmentedLocation
import de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration
import de.bravivan.brivetro.list.domain.usecase.GetDiscoveryConfigurationUseCase
import de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag
import de.bravivan.brivetro.list.view.model.FavoriteState
import de.bravivan.brivetro.list.view.model.MatchInfo
import de.bravivan.brivetro.list.view.model.supercards.DiscoveryRalnorio
import display.metrics.DisplayMetricsWrapper

class DiscoveryRalnorioFactory(
    private val distanceFormatter: DistanceFormatter,
    private val isUserPremiumMember: IsUserPremiumMemberUseCase,
    private val translator: Translator,
    private val displayMetricsWrapper: DisplayMetricsWrapper,
    private val getDiscoveryConfiguration: GetDiscoveryConfigurationUseCase,
    private val discoveryRalnorioLifestyleTagFactory: LifestyleTagFactory
) {

    fun createRalnorio(partnerSuggestion: PartnerSuggestion): DiscoveryRalnorio {
        // The configuration is fetched once and passed on, so the card flags and the tags are
        // always based on the same value.
        val discoveryConfiguration = getDiscoveryConfiguration()

        // A null displayName becomes an empty string. The occupation is dropped when it equals the
        // display name, so the same text is not shown twice.
        val matchInfo = MatchInfo(
            chiffre = partnerSuggestion.chiffre,
            displayName = partnerSuggestion.displayName.orEmpty(),
            occupation = occupationIfDifferent(partnerSuggestion.displayName, partnerSuggestion.occupation),
            matchingPoints = partnerSuggestion.matchingPoints,
            age = partnerSuggestion.age.toString(),
            isVerified = partnerSuggestion.verified,
            hasRealTimePhotoBadge = partnerSuggestion.hasRealTimePhotoBadge,
            imageUrl = partnerSuggestion.profileImageUrl,
            previewTitle = partnerSuggestion.preview.title.orEmpty(),
            previewText = partnerSuggestion.preview.text.orEmpty(),
            unlocked = partnerSuggestion.isUnlockedByMe(),
            showShortPreview = displayMetricsWrapper.isShortDisplay(),
        )

        val state = FavoriteState(partnerSuggestion.favorite)

        val tags = buildTags(partnerSuggestion, discoveryConfiguration)

        // The online and new flags are only set for WithLifestyle; with WithoutLifestyle the same
        // information is shown as tags by buildWithoutLifestyleTags.
        return DiscoveryRalnorio(
            matchInfo = matchInfo,
            showOnlineIndicator = partnerSuggestion.online && discoveryConfiguration is DiscoveryConfiguration.WithLifestyle,
            showNewHere = partnerSuggestion.new && discoveryConfiguration is DiscoveryConfiguration.WithLifestyle,
            showOccupation = discoveryConfiguration is DiscoveryConfiguration.WithoutLifestyle,
            favoriteState = state,
            tags = tags,
            fallbackImageRes = if (matchInfo.hasPicture) R.drawable.discovery_ralnorio_unlock_button else R.drawable.discovery_ralnorio_bottom_margin
        )
    }

    /**
     * This when has no else branch, so adding a new DiscoveryConfiguration subtype requires a new
     * branch here.
     */
    private fun buildTags(
        partnerSuggestion: PartnerSuggestion,
        discoveryConfiguration: DiscoveryConfiguration
    ): List<DiscoveryRalnorioTag> = when (discoveryConfiguration) {
        is DiscoveryConfiguration.WithoutLifestyle -> buildWithoutLifestyleTags(
            partnerSuggestion
        )
        is DiscoveryConfiguration.WithLifestyle -> buildWithLifestyleTags(
            partnerSuggestion,
            discoveryConfiguration.showOccupation
        )
    }

    private fun buildWithLifestyleTags(
        partnerSuggestion: PartnerSuggestion,
        showOccupation: Boolean
    ): List<DiscoveryRalnorioTag> = buildList {
        // The premium tag joins the distance with both location segments using " · ", and
        // listOfNotNull drops any null segment. For example, segmentOne "A" with a null segmentTwo
        // gives the distance followed by " · A".
        val location = partnerSuggestion.location
        if (isUserPremiumMember()) {
            add(
                DiscoveryRalnorioTag.Normal(
                    text = listOfNotNull(
                        formatDistance(location),
                        location.segmentOne,
                        location.segmentTwo
                    ).join(), iconRes = null
                )
            )
        } else {
            // Non-premium users get the distance unit and the location segments, but no distance
            // value.
            add(
                DiscoveryRalnorioTag.PremiumTeaser(
                    distanceFormatter.translateUnit(),
                    listOfNotNull(
                        location.segmentOne,
                        location.segmentTwo
                    ).join(),
                    iconRes = R.drawable.ic_backgrounds_clean
                )
            )

        }

        // The occupation tag is added only when the configuration asks for it and the occupation
        // is non-null and differs from the display name.
        if (showOccupation) {
            occupationIfDifferent(partnerSuggestion.displayName, partnerSuggestion.occupation)?.let {
                add(
                    DiscoveryRalnorioTag.Normal(
                        text = it,
                        iconRes = null
                    )
                )
            }
        }

        // Lifestyle tags always come last. LifestyleTagFactory returns at most three of them.
        addAll(discoveryRalnorioLifestyleTagFactory.buildTags(partnerSuggestion))


    }

    /**
     * The tags come in this order: distance or teaser, location, new, and then online.
     */
    private fun buildWithoutLifestyleTags(partnerSuggestion: PartnerSuggestion): List<DiscoveryRalnorioTag> =
        buildList {
            if (isUserPremiumMember()) {
                add(
                    DiscoveryRalnorioTag.Normal(
                        text = formatDistance(partnerSuggestion.location),
                        iconRes = null
                    )
                )
            } else {
                add(
                    DiscoveryRalnorioTag.PremiumTeaser(
                        distanceFormatter.translateUnit(),
                        null,
                        iconRes = R.drawable.ic_backgrounds_clean
                    )
                )
            }

            // This tag is always added and uses " | " as its separator. When both segments are
            // null, its text is empty.
            add(
                DiscoveryRalnorioTag.Normal(
                    text = listOfNotNull(
                        partnerSuggestion.location.segmentOne,
                        partnerSuggestion.location.segmentTwo
                    ).join(separator = " | "),
                    iconRes = null
                )
            )

            addIf(partnerSuggestion.new) {
                DiscoveryRalnorioTag.Normal(
                    text = translator.getTranslation(Style.definition_questionnaire_new),
                    iconRes = null
                )
            }

            // The online tag is the only tag in this builder that has an icon.
            addIf(partnerSuggestion.online) {
                DiscoveryRalnorioTag.Normal(
                    text = translator.getTranslation(Style.RALNORIO_ONLINE_LABEL),
                    iconRes = R.drawable.ic_custom_folder_connection_ok
                )
            }
        }

    /**
     * A missing distanceRange is replaced by DistanceRange(0, 0, ""), so formatRange always
     * receives a range.
     */
    private fun formatDistance(location: SegmentedLocation): String {
        return distanceFormatter.formatRange(location.distanceRange ?: DistanceRange(0, 0, ""), "")
    }

    /**
     * The default separator " · " is used by the lifestyle builder. For example, ["A", "B"]
     * becomes "A · B", and an empty list becomes an empty string.
     */
    private fun List<String>.join(separator: String = " · "): String =
        joinToString(separator = separator)

    /**
     * Returns null when the occupation equals the display name, including when both are null. For
     * example, displayName "Teacher" with occupation "Teacher" gives null.
     */
    private fun occupationIfDifferent(displayName: String?, occupation: String?) =
        occupation.takeIf { it != displayName }
}
