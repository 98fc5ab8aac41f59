/*
 * Menu event that makes the navigator hand the context to the force-update flag source.
 */
package auth.navigation.events

import legaldocument.menu.MenuEventMarker

data object ShowAppVersionNotSupportedDialog : MenuEventMarker
