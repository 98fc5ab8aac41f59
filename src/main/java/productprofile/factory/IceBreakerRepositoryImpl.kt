/*
 * Implements the icebreaker repository over a remote data source and holds no state between calls.
 * Each method switches to the context from dispatcherProvider.errorFlow(), calls one remote
 * endpoint and turns the ApiResult into a domain Result. Domain models are mapped to request
 * entities before the call, and response entities are mapped back afterwards with the injected
 * mappers. Failures become Result.Error carrying the failure's throwable, except in
 * createIcebreaker, where an error payload is kept instead.
 */
package productprofile.factory

import app.flow.ControlFlows
import app.icebreaker.data.IcebreakerDataSource
import app.icebreaker.mapping.IcebreakerImagePairEntityMapper
import app.icebreaker.mapping.IcebreakerImagePairToEntityMapper
import app.icebreaker.mapping.IcebreakerResponseMapper
import app.icebreaker.mapping.IcebreakerSelectionRequestMapper
import app.network.result.ApiResult
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.core.models.Result
import de.bravivan.icebreaker.core.domain.IceBreakerRepository
import de.bravivan.icebreaker.core.domain.model.Icebreaker
import de.bravivan.icebreaker.core.domain.model.IcebreakerImagePair
import de.bravivan.icebreaker.core.domain.model.IcebreakerSelection
import kotlinx.coroutines.withContext

internal class IceBreakerRepositoryImpl(
    private val iceBreakerRemoteDataSource: IcebreakerDataSource,
    private val dispatcherProvider: ControlFlows,
    private val icebreakerResponseToIceBreakerMapper: IcebreakerResponseMapper,
    private val icebreakerImagePairEntityToIcebreakerImagePairMapper: IcebreakerImagePairEntityMapper,
    private val icebreakerImagePairToIcebreakerImagePairEntityMapper: IcebreakerImagePairToEntityMapper,
    private val icebreakerSelectionToIcebreakerSelectionRequestMapper: IcebreakerSelectionRequestMapper
) : IceBreakerRepository {

    override suspend fun createIcebreaker(userId: String): Result<Icebreaker> {
        return withContext(dispatcherProvider.errorFlow()) {
            // ErrorWithPayload is tested before the general Failure branch, so its errorEntity,
            // not a throwable, becomes the error.
            when(val result = iceBreakerRemoteDataSource.createIcebreaker(userId)) {
                is ApiResult.Success -> Result.Success(icebreakerResponseToIceBreakerMapper.map(result.entity.icebreaker))
                is ApiResult.Failure.ErrorWithPayload -> Result.Error(result.errorEntity)
                is ApiResult.Failure -> Result.Error(result.throwable)
            }
        }
    }

    override suspend fun createIcebreakerSelection(
        partnerId: String,
        icebreakerId: String,
        selections: List<IcebreakerSelection>,
        isFirst: Boolean,
        isLast: Boolean
    ): Result<ConversationStatus> {
        // partnerId is sent as userId, isFirst as isInitiatorEvent and isLast as isReplyRequired;
        // selections are mapped one by one and keep their order.
        return withContext(dispatcherProvider.errorFlow()) {
            when (val result = iceBreakerRemoteDataSource.sendSelection(
                icebreakerId = icebreakerId,
                userId = partnerId,
                iceBreakerRequests = selections.map { icebreakerSelectionToIcebreakerSelectionRequestMapper.map(it) },
                isInitiatorEvent = isFirst,
                isReplyRequired = isLast
            )) {
                // Missing or unknown states fall back to REQUEST.
                is ApiResult.Success -> Result.Success(
                    result.entity.conversationState?.let {
                        // valueOf needs an exact, case-sensitive constant name; its
                        // IllegalArgumentException is turned into null so the elvis operator below
                        // applies the fallback, for example to a state sent in lowercase.
                        try {
                            ConversationStatus.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: ConversationStatus.REQUEST
                )
                else -> Result.Error((result as ApiResult.Failure<*>).throwable)
            }
        }
    }

    /**
     * Any non-Success result is cast to Failure and only its throwable is kept; unlike
     * createIcebreaker, no error payload is handled separately.
     */
    override suspend fun getIcebreakerById(icebreakerId: String, userId: String): Result<Icebreaker> {
        return withContext(dispatcherProvider.errorFlow()) {
            when(val result = iceBreakerRemoteDataSource.getIcebreakerById(icebreakerId, userId)) {
                is ApiResult.Success -> Result.Success(icebreakerResponseToIceBreakerMapper.map(result.entity.icebreaker))
                else -> Result.Error((result as ApiResult.Failure<*>).throwable)
            }
        }
    }

    override suspend fun replaceImagePair(
        icebreakerId: String,
        imagePairId: String,
        imagePair: IcebreakerImagePair
    ): Result<IcebreakerImagePair>{
        return withContext(dispatcherProvider.errorFlow()) {
            // The returned entity is mapped back, so the caller gets the pair from the server
            // response rather than the one it passed in.
            when(val result = iceBreakerRemoteDataSource.replaceImagePair(icebreakerId, imagePairId, icebreakerImagePairToIcebreakerImagePairEntityMapper.map(imagePair))) {
                is ApiResult.Success -> Result.Success(icebreakerImagePairEntityToIcebreakerImagePairMapper.map(result.entity.iceBreakerImagePair))
                else -> Result.Error((result as ApiResult.Failure<*>).throwable)
            }
        }
    }
}
