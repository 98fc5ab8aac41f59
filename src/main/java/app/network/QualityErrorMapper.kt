/*
 * Declares the contract for turning any thrown failure into a MessageError.
 */
package app.network

import app.mapping.Mapper
import de.bravivan.contract.messaging.quality.model.MessageError

interface QualityErrorMapper: Mapper<Throwable, MessageError> {
}
