/*
 * Declares a suspending yes-or-no check that takes no arguments.
 */
package de.bravivan.contract.syvalio.domain.usecase

interface IsRegistrationFeaturedProfileBlurredPictureEnabledUseCase {
    suspend operator fun invoke(): Boolean
}
