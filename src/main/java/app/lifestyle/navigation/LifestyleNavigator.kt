package app.lifestyle.navigation

import androidx.navigation.NavController
import de.bravivan.dorsano.contract.view.model.ValvoNoPickerNavigationArgs
import lifestyle.LifestylePickerNavigationDirections

/**
 * Carries out the lifestyle picker's navigation effects on the picker's nav controller.
 */
class LifestyleNavigator(private val navController: NavController) {

    /**
     * The result of popBackStack is ignored; on an empty back stack this does nothing.
     */
    fun closeScreen() {
        navController.popBackStack()
    }

    /**
     * Opens the highlight picker for the chosen lifestyles; the picker starts without preselected
     * highlights, as only the lifestyle ids are known here.
     */
    fun openValvoNoPicker(lifestyleIds: List<Long>) {
        // lifestyleIds are passed on unchanged; an empty list still opens the picker.
        navController.navigate(
            LifestylePickerNavigationDirections.actionToSelectValvoNo(
                ValvoNoPickerNavigationArgs(lifestyleIds = lifestyleIds, selectedValvoNo = emptyList())
            )
        )
    }

    /**
     * Opens the suggestion form prefilled with the search term; the category stays unknown.
     */
    fun openLifestyleSuggestion(searchTerm: String) {
        navController.navigate(LifestylePickerNavigationDirections.actionToSuggestionSubmit(suggestion = searchTerm))
    }
}
