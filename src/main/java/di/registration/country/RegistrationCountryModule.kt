/*
 * Supplies the country dependencies for sign-up: the repository comes from the registration
 * activity's view model, and each provider call builds a new SelectedCountryFlowProviderImpl.
 */
package di.registration.country

import app.resources3.SelectedCountryFlowProviderImpl
import de.bravivan.authentication.registration.country.domain.SelectedCountryFlowProvider
import de.bravivan.authentication.registration.country.domain.SignUpCountryRepository
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity

class RegistrationCountryModule {

    fun provideSignUpCountryRepository(activity: LoginAndRegistrationActivity): SignUpCountryRepository {
        // The view model's countryFlowProvider serves as the repository.
        return activity.viewModel.countryFlowProvider
    }

    fun provideSelectedCountryFlowProvider(): SelectedCountryFlowProvider = SelectedCountryFlowProviderImpl()
}
