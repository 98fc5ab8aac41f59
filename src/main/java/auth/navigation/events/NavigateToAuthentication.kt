/*
 * Menu event whose authentication type decides which graph arguments and action the navigator
 * uses.
 */
package auth.navigation.events

import de.bravivan.authentication.common.domain.model.AuthenticationType
import legaldocument.menu.MenuEventMarker

data class NavigateToAuthentication(val authType: AuthenticationType) : MenuEventMarker
