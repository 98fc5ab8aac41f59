/*
 * Streams one contact by userId as a Flow whose values may be null.
 */
package de.bravivan.chats.contract.domain.usecase

import de.bravivan.chats.contract.domain.model.Contact
import kotlinx.coroutines.flow.Flow

interface GetContactUseCase {
    operator fun invoke(userId: String): Flow<Contact?>
}
