/*
 * Suspends while sending a smile to a user, tagged with its tracking origin, and returns the
 * shared SendMessageResult.
 */
package de.bravivan.contract.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.tracking.core.model.TrackingOrigin

interface SendSmileMessageUseCase {
    suspend fun sendSmileMessage(userId: String, trackingOrigin: TrackingOrigin): SendMessageResult
}
