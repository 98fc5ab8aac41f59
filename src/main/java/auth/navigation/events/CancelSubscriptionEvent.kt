/*
 * Menu event that makes the navigator open the subscription cancellation web page.
 */
package auth.navigation.events

import legaldocument.menu.MenuEventMarker

data object CancelSubscriptionEvent : MenuEventMarker
