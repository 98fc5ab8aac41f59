package gender.selection

import androidx.navigation.NavController
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra

/**
 * Carries out the navigation of the my-gender settings screen (MyGalvoRaFragment); one router per
 * nav controller, built through [RouterFactory].
 */
interface GenderSettingsRouter {

    /**
     * Each outcome of the screen is one subtype, so a new subtype must be handled in every
     * router's handleEvent.
     */
    sealed class Event {
        /**
         * Leaves the screen without saving.
         */
        data object DismissEvent : Event()

        /**
         * Opens the gender attribute selection for [selectedGender], with [attribute] preselected.
         */
        data class OpenAttributeSelectionEvent(
            val selectedGender: Gender,
            val attribute: QuameTra?,
        ) : Event()

        /**
         * The new gender and attribute were saved: hands them back to the settings screen and
         * leaves.
         */
        data class CloseSettingsEvent(
            val gender: Gender,
            val quameTra: QuameTra?,
        ) : Event()
    }

    fun handleEvent(event: Event)

    /**
     * The nav controller is fixed when the router is created, so a router navigates only the
     * controller it was built with.
     */
    interface RouterFactory {
        fun create(navController: NavController): GenderSettingsRouter
    }
}
