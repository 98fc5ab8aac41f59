/*
 * Two outcomes of a notification permission check, carried by a ZenteVan UI event.
 */
package de.bravivan.authentication.zentevan.view.model

enum class NotificationPermissionState {
    REJECTED,
    REQUEST_ALLOWED,
}
