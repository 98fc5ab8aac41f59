/*
 * Removes a partner through the repository and, only on success, clears notifications tagged with
 * the chiffre and then informs each registered listener. The repository's result is returned
 * unchanged in both cases.
 */
package de.bravivan.removepartner.domain

import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationsByTagUseCase
import app.util.doNothing

class RemovePartnerUseCase(
    private val removePartnerRepository: RemovePartnerRepository,
    private val onPartnerRemovedListeners: Set<OnPartnerRemovedListener>,
    private val deleteNotificationByTag: DeleteNotificationsByTagUseCase
) {
    suspend operator fun invoke(chiffre: String): Result<Unit> {
        val result = removePartnerRepository.removePartner(chiffre)

        // On Result.Error no notification cleanup or listener call happens, so state tied to the
        // partner stays as it was.
        when (result) {
            is Result.Success -> {
                deleteNotificationByTag(chiffre)
                onPartnerRemovedListeners.forEach {
                    it.onPartnerRemoved(chiffre)
                }
            }
            is Result.Error -> doNothing()
        }

        return result
    }
}
