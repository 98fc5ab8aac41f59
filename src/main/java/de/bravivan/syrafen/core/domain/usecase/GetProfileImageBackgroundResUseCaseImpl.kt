/*
 * Maps an unlocked flag to a background resource id for the profile image, where unlocked profiles
 * get the id from ViewIds.
 */
package de.bravivan.syrafen.core.domain.usecase

import app.notification.strings.ViewIds
import de.bravivan.contract.profileunlock.domain.usecase.GetProfileImageBackgroundResUseCase

class GetProfileImageBackgroundResUseCaseImpl: GetProfileImageBackgroundResUseCase {
    override fun invoke(isUnlocked: Boolean): Int {
        return if (isUnlocked) {
            ViewIds.profileImageBackground
        } else {
            // Zero is Android's null resource id, so a locked profile gets no background.
            0
        }
    }
}
