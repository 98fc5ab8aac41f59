package registration.searchgender.presenter

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import de.bravivan.authentication.registration.searchgender.view.RegistrationSelectSearchGenderFragment

/**
 * Subclasses perform injection into the search-gender registration fragment.
 */
abstract class SearchGenderPresenter {

    abstract fun inject(fragment: RegistrationSelectSearchGenderFragment)

    /**
     * Builds a presenter bound to the fragment's activity and its navigation controller.
     */
    interface SearchGenderPresenterFactory {
        fun create(activity: FragmentActivity, navController: NavController): SearchGenderPresenter
    }
}
