/*
 * Defines a suspending use case that is invoked like a function with a PartnerChiffre and yields a
 * Personality wrapped in Result.
 */
package de.bravivan.soldafen.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.PartnerChiffre
import de.bravivan.soldafen.domain.model.Personality

interface GetMatchingWithPartnerUseCase {
    suspend operator fun invoke(partnerChiffre: PartnerChiffre): Result<Personality>
}
