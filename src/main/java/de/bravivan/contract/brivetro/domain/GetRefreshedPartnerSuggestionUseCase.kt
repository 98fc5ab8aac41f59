/*
 * Argument-free operator call exposing a Flow that emits PartnerSuggestion values or null.
 */
package de.bravivan.contract.brivetro.domain

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import kotlinx.coroutines.flow.Flow

interface GetRefreshedPartnerSuggestionUseCase {
    operator fun invoke(): Flow<PartnerSuggestion?>
}
