package verificationui

import androidx.lifecycle.ViewModel
import de.bravivan.verification.impl.activity.view.model.VerificationNavigationEvent
import de.bravivan.verification.impl.activity.view.model.VerificationUiEvent
import kotlinx.coroutines.flow.Flow

/**
 * Contract of the activity hosting the verification flows: events go in through onEvent,
 * navigation comes out of navigationEvents.
 */
abstract class VerificationViewModel : ViewModel() {
    /**
     * The activity collects this to learn where to navigate.
     */
    abstract val navigationEvents: Flow<VerificationNavigationEvent>

    /**
     * Every screen event of the activity comes in here.
     */
    abstract fun onEvent(event: VerificationUiEvent)
}
