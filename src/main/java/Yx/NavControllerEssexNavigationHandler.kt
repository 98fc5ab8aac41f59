/*
 * Turns Essex profile-settings navigation events into NavController calls. NavigateUp hands the
 * selected Essex to setResultAndNavigateUp.
 */
package Yx

import androidx.navigation.NavController
import app.android.ext.setResultAndNavigateUp
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.ProfileSettingsEssexNavigationEvent

class NavControllerEssexNavigationHandler (
    private val navController: NavController
) : ProfileSettingsEssexNavigator {
    private fun saveSelectedEssex(essex: Essex) {
        // The result is stored under the key "resultEssex", so any screen reading it must use that
        // exact key.
        navController.setResultAndNavigateUp("resultEssex", essex)
    }
    override fun handle(event: ProfileSettingsEssexNavigationEvent) {
        when (event) {
            is ProfileSettingsEssexNavigationEvent.NavigateUp -> {
                saveSelectedEssex(event.selectedEssex)
            }
        }
    }
}
