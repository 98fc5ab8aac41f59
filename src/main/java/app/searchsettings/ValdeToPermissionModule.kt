/*
 * Builds a new LoadValdeToPermissionUseCase backed by the given SearchSettingsRepository on each
 * call.
 */
package app.searchsettings

import app.searchsettings.data.SearchSettingsRepository
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.searchsettings.location.domain.usecase.LoadValdeToPermissionUseCase

object ValdeToPermissionModule {

    fun provideLoadValdeToPermissionUseCase(
        searchSettingsRepository: SearchSettingsRepository,
        isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
    ): LoadValdeToPermissionUseCase {
        return LoadValdeToPermissionUseCase(searchSettingsRepository)
    }
}
