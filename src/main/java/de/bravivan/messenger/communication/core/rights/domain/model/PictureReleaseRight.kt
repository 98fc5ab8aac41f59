/*
 * Decides whether a picture release can be offered by combining the isAllowed flag with the
 * release status.
 */
package de.bravivan.messenger.communication.core.rights.domain.model

private const val STATUS_NOT_RELEASED = "NOT_RELEASED"

data class PictureReleaseRight(
    override val isAllowed: Boolean,
    override val notAllowedReasonCode: String? = null,
    override val notAllowedReasonText: String? = null,
    val status: String = STATUS_NOT_RELEASED
) : CommunicationRight {
    /**
     * Any status other than NOT_RELEASED, including an unknown one, yields false.
     */
    fun isPictureReleaseAllowed(): Boolean =
        isAllowed && status == STATUS_NOT_RELEASED
}
