package customerservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.authentication.dialog.sensitive.domain.StartCustomerServiceNavigationEvent

/**
 * Base of the view model behind the dialog shown when the use of sensitive data (the search
 * gender) was denied. The dialog calls the members below; CustomerServiceViewModel implements the
 * abstract ones.
 */
abstract class SensitiveDataUsageDeniedViewModel : ViewModel() {

    abstract val navigationEvent: LiveData<StartCustomerServiceNavigationEvent>

    /**
     * Text of the dialog's only button.
     */
    abstract val title: String

    /**
     * load() calls this every time it runs, with no guard against repeats.
     */
    abstract fun trackMissingGender()

    abstract fun openCustomerService()

    abstract fun setErrorMessage(message: String)

    /**
     * Derived from title rather than stored, so it always follows the subclass's value.
     */
    val neutralButtonText: String
        get() = title

    /**
     * Public entry for the dialog; implementations handle the message in setErrorMessage.
     */
    fun setMessage(message: String) = setErrorMessage(message)

    /**
     * Called once the dialog is built; tracks that it is shown.
     */
    fun load() = trackMissingGender()

    /**
     * The button opens the customer service.
     */
    fun onPositiveClick() = openCustomerService()
}

/**
 * The name CustomerServiceViewModel and CustomerServiceViewModelFactory use for the same base.
 */
typealias DetailsFactory = SensitiveDataUsageDeniedViewModel
