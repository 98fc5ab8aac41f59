package de.bravivan.matchrequest.incoming.domain.usecase

/**
 * Flags the incoming match request of the given user for removal from the incoming list, once a
 * message was sent to that user or the user was removed as a partner.
 */
interface FlagIncomingMatchRequestForRemovalUseCase {
    /**
     * Flagging goes by the chiffre alone; nothing else identifies the request.
     */
    suspend operator fun invoke(chiffre: String)
}
