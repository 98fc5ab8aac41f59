/*
 * Holds a match profile header's state as one immutable value. Every property has a default, so a
 * no-argument instance gives blank text, false flags, no picture and the None or NotVisible
 * configurations.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration

/**
 * Age and matching points are kept as ready strings, not numbers. Occupation text can be set while
 * occupationVisible stays false.
 */
data class MatchProfileHeader(
    val chiffre: String = "",
    val displayName: String = "",
    val age: String = "",
    val occupation: String = "",
    val occupationVisible: Boolean = false,
    val verified: Boolean = false,
    val hasRealTimePhotoBadge: Boolean = false,
    val matchingPoints: String = "",
    val lastOnlineTagConfiguration: OnlineTagConfiguration = OnlineTagConfiguration.None,
    val photosTag: PhotoTag = PhotoTag.NotVisible,
    val profilePicture: MatchProfilePicture? = null,
    val buttonConfiguration: ButtonConfiguration = ButtonConfiguration.None,
    val optInGiven: Boolean = false,
    val showUnlockedIndicator: Boolean = false,
    val shouldShowPhotoBadgeOnboarding: Boolean = false,
    val shouldHideBackButton: Boolean = false,
    val shouldHideToolbar: Boolean = false,
)
