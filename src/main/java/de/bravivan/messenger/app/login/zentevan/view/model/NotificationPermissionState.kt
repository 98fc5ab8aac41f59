/*
 * Two-valued state: notification permission was rejected, or a request is allowed.
 */
package de.bravivan.messenger.app.login.zentevan.view.model

enum class NotificationPermissionState {
    REJECTED, REQUEST_ALLOWED
}
