/*
 * View model for the missing search gender prompt that exposes a translated title, an error
 * message and a navigation event. Opening customer service builds an intent through
 * CustomerServiceIntentFactory and publishes it wrapped in a StartCustomerServiceNavigationEvent
 * to observers of navigationEvent. Tracking and error messages are separate calls that do not
 * touch navigation.
 */
package customerservice

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import auth.StringIds
import de.bravivan.authentication.dialog.sensitive.domain.CustomerServiceIntentFactory
import de.bravivan.authentication.dialog.sensitive.domain.StartCustomerServiceNavigationEvent
import de.bravivan.authentication.dialog.sensitive.domain.tracking.MissingSearchGenderTrackingEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator

class CustomerServiceViewModel(
    private val customerServiceIntentFactory: CustomerServiceIntentFactory,
    private val trackEventUseCase: TrackEventUseCase,
    translator: Translator
) : DetailsFactory() {

    override val navigationEvent: SingleLiveEvent<StartCustomerServiceNavigationEvent> = SingleLiveEvent()
    /**
     * Holds an empty string until setErrorMessage replaces it, and assigning value must happen on
     * the main thread.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData("")
    /**
     * Looked up once at construction, so the stored string is not refreshed afterwards.
     */
    override val title = translator.getTranslation(StringIds.missingSearchGenderTitle)

    override fun trackMissingGender() {
        trackEventUseCase(MissingSearchGenderTrackingEvent)
    }

    override fun openCustomerService() {
        val intent = customerServiceIntentFactory.create()
        val startCustomerServiceNavigationEvent = StartCustomerServiceNavigationEvent(intent)

        // Setting value dispatches to active observers at once, so this method must run on the
        // main thread.
        navigationEvent.value = startCustomerServiceNavigationEvent
    }

    override fun setErrorMessage(message: String) {
        errorMessage.value = message
    }
}
