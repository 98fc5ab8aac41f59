/*
 * Resolves a partner chiffre to an online status in two steps: fetch the channel information, then
 * ask the RTM query about the partner id it holds. A repository error ends the chain early and is
 * wrapped as an error status.
 */
package de.bravivan.videocall.domain.usecase

import de.bravivan.contract.videocall.model.PartnerChiffre
import de.bravivan.core.models.Result
import de.bravivan.videocall.domain.model.CalleeOnlineStatus
import extensions.exhaustive

class QueryCalleeOnlineStatusUseCase(private val getRtcChannelInformationUseCase: GetRtcChannelInformationUseCase, private val queryCalleeRtmStatusUseCase: QueryCalleeRtmStatusUseCase) {
    suspend fun requestOnlineStatusForChiffre(partnerChiffre: PartnerChiffre): CalleeOnlineStatus {
        return when (val getRtcChannelResult = getRtcChannelInformationUseCase.invoke(partnerChiffre)) {
            is Result.Error -> CalleeOnlineStatus.ErrorRequestingCalleeStatus(getRtcChannelResult.error)
            is Result.Success -> {
                val rtcChannelData = getRtcChannelResult.data
                // Only agoraPartnerId is used here; the token and other fields are ignored.
                queryCalleeRtmStatusUseCase.invoke(QueryCalleeRtmStatusUseCase.AgoraPartnerId(rtcChannelData.agoraPartnerId))
            }
        }.exhaustive
    }
}
