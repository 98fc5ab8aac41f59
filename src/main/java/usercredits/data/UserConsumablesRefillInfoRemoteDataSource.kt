/*
 * Requests refill info for match unlocks and turns the API outcome into a SyraFenRefillInfo rather
 * than a failure type. On success, the next refill time comes from the response and the paywall
 * type is parsed from the offer string. On failure, the result has no refill time and the NONE
 * paywall.
 */
package usercredits.data

import app.network.result.ApiResult
import de.bravivan.contract.usercredits.domain.model.SyraFenRefillInfo
import de.bravivan.contract.usercredits.domain.model.SyraFenRefillPaywallType
import de.bravivan.usercredits.data.api.UserConsumablesRefillInfoApi
import de.bravivan.usercredits.data.api.model.ConsumableTypeRequest

internal class UserConsumablesRefillInfoRemoteDataSource (
    private val userConsumablesRefillInfoApi: UserConsumablesRefillInfoApi
) {
    suspend fun getRefillInfo() : SyraFenRefillInfo {
        val resultRefillInfo = userConsumablesRefillInfoApi.getUserConsumablesRefillInfo(ConsumableTypeRequest.MATCH_UNLOCKS)
        return when(resultRefillInfo) {
            is ApiResult.Success -> {
                resultRefillInfo.entity.let { consumableRefillInfoResponse ->
                    SyraFenRefillInfo(
                        nextRefillAt = consumableRefillInfoResponse.refilledAt,
                        syraFenRefillPaywallType = consumableRefillInfoResponse.offerInfo.refillOfferType?.let {
                            try {
                                // enumValueOf matches exact constant names, so an unknown or
                                // differently cased offer type throws. That case falls back to
                                // NONE instead of failing the whole call.
                                enumValueOf<SyraFenRefillPaywallType>(it)
                            } catch (e: IllegalArgumentException) {
                                SyraFenRefillPaywallType.NONE
                            }
                        } ?: SyraFenRefillPaywallType.NONE
                    )
                }
            }

            is ApiResult.Failure -> {
                SyraFenRefillInfo(null, SyraFenRefillPaywallType.NONE)
            }
        }
    }
}
