package videocallrepository

import app.network.result.ApiResult
import de.bravivan.contract.videocall.model.PartnerChiffre
import de.bravivan.core.models.Result
import de.bravivan.videocall.data.remote.api.VideocallChannelTokenApi
import de.bravivan.videocall.domain.model.RtcChannelInformation

/**
 * The channel of a call with a partner, as the server hands it out: its token, name, the two
 * users' Agora ids and its encryption.
 */
class RtcChannelInformationRepository(private val videocallChannelTokenApi: VideocallChannelTokenApi) {

    /**
     * Suspends on the request. A failure becomes Result.Error with its throwable; a success copies
     * the six channel fields in constructor order.
     */
    suspend fun getRtcChannelInformation(partnerChiffre: PartnerChiffre): Result<RtcChannelInformation> =
        when (val result = videocallChannelTokenApi.getVideocallChannelToken(partnerChiffre.value)) {
            is ApiResult.Success -> with(result.entity.agoraChannelToken) {
                Result.Success(RtcChannelInformation(token, channelName, agoraUserId, agoraPartnerId, cipherName, sharedSecret))
            }
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
}
