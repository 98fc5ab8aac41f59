/*
 * A refusable picture release right whose status defaults to NOT_RELEASED.
 */
package de.bravivan.communication.contract.rights.domain.model

data class PictureReleaseRight (
    override val isAllowed: Boolean,
    override val notAllowedReasonCode: NotAllowedReasonCode = NotAllowedReasonCode.UNKNOWN,
    override val notAllowedReasonText: String? = null,
    val status: PictureReleaseRightStatus = PictureReleaseRightStatus.NOT_RELEASED,
) : CommunicationRight {
    /**
     * A release is offered only when allowed and not yet released, so RELEASED always yields
     * false.
     */
    val isPictureReleaseAllowed
        get() = isAllowed && status == PictureReleaseRightStatus.NOT_RELEASED
}
