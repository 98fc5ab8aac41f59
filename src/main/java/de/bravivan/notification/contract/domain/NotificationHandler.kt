/*
 * Suspending single-method callback; the operator lets instances be called like functions.
 */
package de.bravivan.notification.contract.domain

import de.bravivan.notification.contract.domain.model.NotificationMessage

fun interface NotificationHandler {
    suspend operator fun invoke(message: NotificationMessage)
}
