package registration.searchgender.presenter

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import de.bravivan.authentication.registration.searchgender.view.RegistrationSelectSearchGenderFragment

/**
 * Subclasses perform injection into the search-gender registration fragment.
 */
abstract class SearchGenderPresenter {

    abstract fun inject(fragment: RegistrationSelectSearchGenderFragment)

    /**
     * Builds a presenter bound to one fragment and its navigation controller.
     */
    interface SearchGenderPresenterFactory {
        fun create(fragment: Fragment, navController: NavController): SearchGenderPresenter
    }
}
