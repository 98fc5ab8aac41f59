package de.bravivan.settings.profilesettings.searchgender.view

import androidx.navigation.NavController
import app.android.ext.setResultAndPop
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderNavigationEvent

/**
 * Carries out the navigation events of the search gender settings screen; the chosen genders go
 * back to the previous screen under "resultSearchGender", where the profile settings read them.
 */
class SearchGenderNavigator(private val navController: NavController) {

    fun navigate(event: SearchGenderNavigationEvent) {
        // The "resultSearchGender" key must match the one the profile settings read the chosen
        // genders from.
        when (event) {
            is SearchGenderNavigationEvent.SetResultAndBack ->
                navController.setResultAndPop("resultSearchGender", event.selectedGendersBundle)
            // Pops without setting a result, so nothing is passed back under "resultSearchGender".
            SearchGenderNavigationEvent.Back -> navController.popBackStack()
        }
    }

    /**
     * Builds a navigator per view, since the NavController is known only once the view exists.
     */
    class Factory {
        fun create(navController: NavController): SearchGenderNavigator = SearchGenderNavigator(navController)
    }
}
