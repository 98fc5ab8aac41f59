/*
 * Reports whether the conversation with the given user is active. It asks the active conversation
 * store whether that id is its partner chiffre.
 */
package de.bravivan.messaging.base.domain.usecase

import app.scarcity.ActiveConversationStore
import de.bravivan.contract.messaging.base.domain.usecase.IsConversationActiveWithUseCase

class IsConversationActiveWithUseCaseImpl(private val activeConversationStore: ActiveConversationStore) :
    IsConversationActiveWithUseCase {
    override operator fun invoke(userId: String) = activeConversationStore.isPartnerChiffre(userId)
}
