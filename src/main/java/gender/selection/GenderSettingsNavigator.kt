package gender.selection

import android.app.Activity
import android.content.ContextWrapper
import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import app.android.ext.setNavigationResult
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import de.bravivan.diversity.contract.domain.model.Gender as QuameTraGender

/**
 * [GenderSettingsRouter] over a nav controller. The saved gender and attribute go back to the
 * profile settings screen under "resultUserGender" and "resultUserQuameTra", the keys that screen
 * reads; when the screen is the first of its graph (its own activity), leaving finishes the
 * activity.
 */
class GenderSettingsNavigator(
    private val navController: NavController,
    private val directionsProvider: GenderDirectionsProvider,
) : GenderSettingsRouter {

    override fun handleEvent(event: GenderSettingsRouter.Event) {
        when (event) {
            is GenderSettingsRouter.Event.DismissEvent -> leave()
            is GenderSettingsRouter.Event.OpenAttributeSelectionEvent ->
                openAttributeSelection(event.selectedGender, event.attribute)
            is GenderSettingsRouter.Event.CloseSettingsEvent -> close(event.gender, event.quameTra)
        }
    }

    private fun openAttributeSelection(gender: Gender, attribute: QuameTra?) {
        // Origin SETTINGS_SCREEN tells the attribute screen it was opened from the settings.
        val arguments = SelectQuameTraNavArguments(gender.toQuameTraGender(), attribute, Origin.SETTINGS_SCREEN)
        // The arguments are built here, so the destination's graph stays behind the directions
        // provider.
        NavigationHelper.navigate(navController, directionsProvider.toDirections(arguments))
    }

    private fun close(gender: Gender, quameTra: QuameTra?) {
        // Both results, a null attribute included, are written before leave(), so they are in
        // place when the settings screen becomes current again.
        navController.setNavigationResult(RESULT_USER_QUAME_TRA, quameTra)
        navController.setNavigationResult(RESULT_USER_GENDER, gender)
        leave()
    }

    private fun leave() {
        // navigateUp fails when this is the graph's first screen, as in its own activity. In that
        // case the activity is finished instead.
        if (!navController.navigateUp()) {
            navController.context.findActivity()?.finish()
        }
    }

    /**
     * The nav controller's context may be a wrapper, so wrappers are unwrapped until an Activity
     * is found. The result is null if there is none.
     */
    private fun android.content.Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }

    /**
     * This when has no else, so a new Gender value stops the build here until it is mapped.
     */
    private fun Gender.toQuameTraGender(): QuameTraGender = when (this) {
        Gender.MALE -> QuameTraGender.MALE
        Gender.FEMALE -> QuameTraGender.FEMALE
        Gender.DIVERSE -> QuameTraGender.DIVERSE
        Gender.UNKNOWN -> QuameTraGender.UNKNOWN
    }

    /**
     * Builds one navigator per nav controller, all with the same directions provider.
     */
    class Factory(private val directionsProvider: GenderDirectionsProvider) : GenderSettingsRouter.RouterFactory {
        /**
         * Each call gives a new navigator bound to the given controller.
         */
        override fun create(navController: NavController): GenderSettingsRouter =
            GenderSettingsNavigator(navController, directionsProvider)
    }

    private companion object {
        /**
         * These keys must match what the profile settings screen reads. Renaming either one loses
         * that result.
         */
        const val RESULT_USER_GENDER = "resultUserGender"
        const val RESULT_USER_QUAME_TRA = "resultUserQuameTra"
    }
}
