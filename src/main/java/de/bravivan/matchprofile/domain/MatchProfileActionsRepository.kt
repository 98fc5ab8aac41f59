/*
 * Declares a channel for match-profile actions: observers collect them as a Flow, while posting
 * one is a plain non-suspending call.
 */
package de.bravivan.matchprofile.domain

import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import kotlinx.coroutines.flow.Flow

interface MatchProfileActionsRepository {
    fun observeMatchProfileActions(): Flow<MatchProfileAction>
    fun postMatchProfileAction(action: MatchProfileAction)
}
