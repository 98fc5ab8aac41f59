/*
 * Fetches match-unlock consumables from the API and folds each outcome into a
 * UserConsumableResult. A success is mapped to credits, a failure with a payload keeps its
 * message, and any other failure becomes an Error that carries no server message.
 */
package usercredits.data

import app.mapping.Mapper
import app.network.result.ApiResult
import app.util.coalesce
import de.bravivan.contract.usercredits.domain.model.UserConsumableResult
import de.bravivan.contract.usercredits.domain.model.UserCredits
import de.bravivan.usercredits.data.api.UserConsumablesApi
import de.bravivan.usercredits.data.api.model.ConsumableTypeRequest
import de.bravivan.usercredits.data.api.model.UserConsumablesResponse

internal class UserConsumableRemoteDataSource(
    private val userConsumablesApi: UserConsumablesApi,
    private val userConsumableResponseToUserCreditsMapper: Mapper<UserConsumablesResponse, UserCredits>,
) : UserConsumableDataSource {

    override suspend fun fetchUserConsumables(): UserConsumableResult =
        when (val result = userConsumablesApi.getUserConsumables(ConsumableTypeRequest.MATCH_UNLOCKS)) {
            is ApiResult.Success -> {
                result.entity.toUserConsumableResult()
            }
            is ApiResult.Failure.ErrorWithPayload -> {
                UserConsumableResult.Error(result.errorEntity.message)
            }
            is ApiResult.Failure -> {
                UserConsumableResult.Error("")
            }
        }

    // Falls back to None when the response maps to no credits.
    private fun UserConsumablesResponse.toUserConsumableResult(): UserConsumableResult =
        userConsumableResponseToUserCreditsMapper.map(this)
            ?.let(UserConsumableResult::Success)
            .coalesce(UserConsumableResult.None)

}
