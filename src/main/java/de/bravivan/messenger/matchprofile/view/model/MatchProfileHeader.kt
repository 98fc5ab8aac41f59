/*
 * Holds the match profile header as display-ready strings and flags, along with nested
 * configurations for the online tag, photos tag, picture, buttons and like button.
 */
package de.bravivan.messenger.matchprofile.view.model

internal data class MatchProfileHeader(
    val chiffre: String,
    val displayName: String,
    val age: String,
    val occupation: String,
    val occupationVisible: Boolean,
    val verified: Boolean,
    val matchingPoints: String,
    val lastOnlineTagConfiguration: OnlineTagConfiguration,
    val photosTag: PhotoTag,
    val profilePicture: MatchProfilePicture,
    val buttonConfiguration: ButtonConfiguration,
    val optInGiven: Boolean,
    val likeButtonState: LikeButtonState
)
