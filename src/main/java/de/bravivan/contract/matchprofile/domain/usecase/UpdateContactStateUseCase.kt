/*
 * Non-suspending contract that takes a partner id and a ContactState and returns nothing.
 */
package de.bravivan.contract.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.ContactState

interface UpdateContactStateUseCase {
    operator fun invoke(partnerId: String, contactState: ContactState)
}
