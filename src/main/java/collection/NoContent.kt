package collection

import kotlinx.serialization.Serializable

/**
 * Represents an empty TO. Used for Http responses without a body, e.g. a HTTP 204.
 */
@Serializable
object NoContent
