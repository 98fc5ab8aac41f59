/*
 * Declares the read side for one contact, observed as a flow that may emit null.
 */
package app.factories

import de.bravivan.chats.data.local.model.ContactEntity
import kotlinx.coroutines.flow.Flow

interface ContactLocalDataSource {
    fun getContact(userId: String): Flow<ContactEntity?>
}
