/*
 * Contract for fetching contacts page by page while updating a cache, and for observing whether
 * the list needs a refresh.
 */
package de.bravivan.contacts.domain

import androidx.lifecycle.LiveData
import de.bravivan.contacts.domain.model.ContactList
import de.bravivan.core.models.Result
import de.bravivan.partner.core.domain.PartnerListInvalidationListener

interface ContactListRepository : PartnerListInvalidationListener {
    suspend fun getContactsAndUpdateCache(
        offset: Int,
        amount: Int
    ): Result<ContactList>

    fun listNeedsRefresh(): LiveData<Boolean>
}
