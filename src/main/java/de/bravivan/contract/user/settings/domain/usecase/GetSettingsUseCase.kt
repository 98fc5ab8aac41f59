/*
 * Synchronous, non-suspending lookup that may return null instead of Settings.
 */
package de.bravivan.contract.user.settings.domain.usecase

import de.bravivan.contract.user.settings.domain.model.Settings

interface GetSettingsUseCase {
    operator fun invoke(): Settings?
}
