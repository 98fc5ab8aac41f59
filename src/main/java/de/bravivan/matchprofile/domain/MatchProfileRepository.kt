/*
 * Declares the match-profile data source. It streams per-profile results as Flows and loads
 * partner profiles through suspending calls that return Result. It also tracks whether photo badge
 * onboarding was seen, receives sent-message callbacks and supports reset.
 */
package de.bravivan.matchprofile.domain

import reset.Resettable
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.core.models.Result
import de.bravivan.matchprofile.domain.model.PartnerProfileResult
import kotlinx.coroutines.flow.Flow

interface MatchProfileRepository : OnMessageSentListener, Resettable {
    fun observeMatchProfile(profileId: String): Flow<MatchProfileResult>

    fun updateContactState(profileId: String, contactState: ContactState)

    /**
     * Redeclared from Resettable without a body, so it stays abstract and each implementer must
     * supply it.
     */
    override fun reset()

    suspend fun loadPartnerProfile(profileId: String, isRefreshEnabled: Boolean): Result<PartnerProfileResult>

    suspend fun hasSeenPhotoBadgeOnboarding(): Boolean

    suspend fun setPhotoBadgeOnboardingSeen()
}
