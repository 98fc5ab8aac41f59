/*
 * Reads one contact from the local store as a flow and maps each stored row to a domain contact.
 */
package app.factory.model

import app.factories.ContactLocalDataSource
import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.chats.domain.ContactRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class ContactRepositoryImpl(
    private val localDataSource: ContactLocalDataSource,
    private val contactEntityToDomainMapper: ContactEntityToDomainMapper
) : ContactRepository {
    override fun getContact(userId: String): Flow<Contact> = localDataSource.getContact(userId)
        .mapNotNull { it?.let { entity -> contactEntityToDomainMapper.map(entity) } }
}
