/*
 * Suspend contract that yields mutual match photos as a plain list, with no error wrapper.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto

interface GetMutualMatchPhotosUseCase {
    suspend operator fun invoke(): List<MutualMatchPhoto>
}
