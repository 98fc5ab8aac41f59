/*
 * Satisfies ContactLocalDataSource by passing the id straight to ContactDao, so every emission,
 * null included, comes unchanged from the query.
 */
package app.factories

import de.bravivan.chats.data.local.model.ContactEntity
import kotlinx.coroutines.flow.Flow

class ContactRepositoryImpl(private val contactDao: ContactDao) : ContactLocalDataSource {
    override fun getContact(
        userId: String
    ): Flow<ContactEntity?> {
        return contactDao.getContact(userId)
    }

}
