/*
 * Menu event telling the navigator to start the survey activity and finish this one.
 */
package auth.navigation.events

import legaldocument.menu.MenuEventMarker

data object NavigateToQuestionnaire : MenuEventMarker
