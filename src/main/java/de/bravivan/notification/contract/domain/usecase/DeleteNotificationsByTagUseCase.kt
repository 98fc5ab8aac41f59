/*
 * Contract that removes notifications given only a tag string.
 */
package de.bravivan.notification.contract.domain.usecase

interface DeleteNotificationsByTagUseCase {
    operator fun invoke(tag: String)
}
