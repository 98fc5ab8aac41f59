/*
 * Contract for reporting one quality error to event tracking.
 */
package de.bravivan.messaging.quality.domain

import de.bravivan.contract.messaging.quality.model.MessageError

interface TrackBelteRiaDialogUseCase {

    operator fun invoke(error: MessageError.QualityError)
}
