package legaldocument.menu

/**
 * Common type for menu events, so handlers can take events from outside the sealed set.
 */
interface MenuEventMarker
