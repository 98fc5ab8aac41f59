/*
 * Holds what the downtime alert screen shows: string resource ids for the texts, flags for the
 * portal button, the refresh indicator and the feed, and a ready-made footer string.
 */
package downtime.alert

import androidx.annotation.StringRes

data class DowntimeAlertUiState(@StringRes val headline: Int,
                                @StringRes val subline: Int,
                                val isPortalButtonVisible: Boolean = false,
                                val isRefreshing: Boolean = false,
                                @StringRes val portalButton: Int = 0,
                                val portalButtonUrl: String = "",
                                val shouldShowTwitterFeed: Boolean = false,
                                val copyrightBrandFooter: String)
