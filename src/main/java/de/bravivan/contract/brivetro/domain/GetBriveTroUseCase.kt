/*
 * Suspending lookup of a BriveTroWrapper for several chiffres, returned inside a Resource.
 */
package de.bravivan.contract.brivetro.domain

import core.resource.Resource
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper

interface GetBriveTroUseCase {
    suspend fun getBriveTro(chiffres: List<String>): Resource<BriveTroWrapper>
}
