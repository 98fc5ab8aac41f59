/*
 * Reports whether the photo layer should be shown: only when new nudges are enabled and the
 * repository also says so.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.messaging.base.domain.SendLikeRepository

internal class ShouldShowCysaLioActiveLayerUseCaseImpl(
    private val sendLikeRepository: SendLikeRepository,
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase,
): ShouldShowCysaLioActiveLayerUseCase {
    override suspend operator fun invoke(): Boolean {
        // && short-circuits, so the repository is not queried when nudges are disabled.
        return newNudgesEnabledUseCase() && sendLikeRepository.shouldShowPhotoLayer()
    }
}
