/*
 * Thin suspend wrapper that passes a partner chiffre to the repository and returns its Result
 * unchanged, so callers can invoke the use case like a function.
 */
package de.bravivan.videocall.domain.usecase

import de.bravivan.contract.videocall.model.PartnerChiffre
import de.bravivan.core.models.Result
import de.bravivan.videocall.domain.model.RtcChannelInformation
import oc0.RtcChannelInformationRepository

class GetRtcChannelInformationUseCase(private val rtcChannelInformationRepository: RtcChannelInformationRepository) {
    suspend operator fun invoke(partnerChiffre: PartnerChiffre): Result<RtcChannelInformation> =
        rtcChannelInformationRepository.getRtcChannelInformation(partnerChiffre)
}
