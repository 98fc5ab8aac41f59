/*
 * Holds the data shown in a match profile's header; every field has a default, so an empty header
 * can be built without arguments.
 */
package de.bravivan.matchprofile.ui.core.model

data class MatchProfileHeader(
    val chiffre: String = "",
    val displayName: String = "",
    val online: Boolean = false,
    val profilePicture: MatchProfilePicture? = null,
    val buttonConfiguration: ButtonConfiguration = ButtonConfiguration.None,
    val optInGiven: Boolean = false,
    val showUnlockedIndicator: Boolean = false,
    val shouldHideBackButton: Boolean = false,
    val shouldHideToolbar: Boolean = false,
)
