/*
 * Maps a downtime type to the alert screen's UI state. create picks one of three private builders.
 * Each builder sets the headline and subline ids, passes isRefreshing through and adds a freshly
 * translated footer. Only the API-down state turns on the portal button and fills its URL from the
 * translator.
 */
package downtime.alert

import app.notification.strings.StringIds
import app.time2.TimeSource
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.downtime.model.DowntimeType

class DowntimeAlertUiStateFactory(private val timeProvider: TimeSource, private val translator: Translator) {
    /**
     * This is the only builder that makes the portal button visible. Its URL is a translated
     * string, not a resource id.
     */
    private fun createApiDownState(isRefreshing: Boolean) =
        DowntimeAlertUiState(
            headline = StringIds.d4s_desc_summary_error,
            subline = StringIds.d4s_desc_summary_error_description,
            isPortalButtonVisible = true,
            portalButton = StringIds.d4s_button_navigate_to_misc,
            portalButtonUrl = translator.getTranslation(StringIds.url_misc_portal),
            isRefreshing = isRefreshing,
            copyrightBrandFooter = formatCurrentTime()
        )


    /**
     * Portal button and feed keep their defaults, so maintenance shows only texts, the refresh
     * flag and the footer.
     */
    private fun createPlannedState(isRefreshing: Boolean) =
        DowntimeAlertUiState(
            headline = StringIds.d4s_desc_summary_maintenance,
            subline = StringIds.d4s_desc_summary_maintenance_description,
            isRefreshing = isRefreshing,
            copyrightBrandFooter = formatCurrentTime()
        )


    private fun createUnplannedState(isRefreshing: Boolean) =
        DowntimeAlertUiState(
            headline = StringIds.d4s_desc_summary_outage,
            subline = StringIds.d4s_desc_summary_outage_description,
            isRefreshing = isRefreshing,
            copyrightBrandFooter = formatCurrentTime()
        )

    private fun formatCurrentTime(): String {
        return translator.getTranslation(StringIds.copyright_footer_brand, timeProvider.getOffsetMinutes())
    }

    fun create(downtimeType: DowntimeType, isRefreshing: Boolean) =
        when (downtimeType) {
            DowntimeType.PLANNED -> createPlannedState(isRefreshing)
            // UNKNOWN falls back to the outage texts, exactly as UNPLANNED does.
            DowntimeType.UNPLANNED, DowntimeType.UNKNOWN -> createUnplannedState(isRefreshing)
            // Reuses the outage state and flips only shouldShowTwitterFeed, so the headline,
            // subline and footer stay the outage ones.
            DowntimeType.UNPLANNED_WITH_TWITTER_FEED ->
                createUnplannedState(isRefreshing).copy(
                    shouldShowTwitterFeed = true
                )

            DowntimeType.API_DOWN -> createApiDownState(isRefreshing)
        }
}
