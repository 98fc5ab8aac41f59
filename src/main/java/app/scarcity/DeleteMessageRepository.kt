/*
 * Turns the remote data source's delete outcome into the delete use case's result type.
 */
package app.scarcity

import app.messaging.send.DeleteMessageRemoteDataSource
import app.messaging.send.DeleteMessageRemoteDataSource.DeleteMessageResult
import de.bravivan.messaging.base.domain.usecase.DeleteMessageUseCase.UseCaseResult

class DeleteMessageRepository(
    private val deleteMessageRemoteDataSource: DeleteMessageRemoteDataSource
) {
    /**
     * The when is used as an expression with no else branch, so it must cover every
     * DeleteMessageResult case. Failure maps to NetworkError and Unknown maps to GenericError.
     */
    suspend fun deleteMessage(messageId: String) =
        when (deleteMessageRemoteDataSource.deleteMessage(messageId = messageId)) {
            DeleteMessageResult.Success -> UseCaseResult.Success
            DeleteMessageResult.Failure -> UseCaseResult.NetworkError
            DeleteMessageResult.Unknown -> UseCaseResult.GenericError
        }
}
