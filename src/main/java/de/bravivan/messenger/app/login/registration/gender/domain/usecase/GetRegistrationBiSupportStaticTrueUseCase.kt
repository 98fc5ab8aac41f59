/*
 * Implementation of the toggle contract that ignores any stored setting and always returns true.
 */
package de.bravivan.messenger.app.login.registration.gender.domain.usecase

import javax.inject.Inject

class GetRegistrationBiSupportStaticTrueUseCase @Inject constructor() : GetRegistrationBiSupportDebugToggleUseCase {
    override fun invoke(): Boolean {
        return true
    }
}
