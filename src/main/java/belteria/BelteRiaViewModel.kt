/*
 * Backs the quality-error dialog. It reads the QualityError from saved state, records one tracking
 * call when it is created, and exposes a string resource and a message for the layout. dismiss
 * emits an event that the fragment observes to close itself.
 */
package belteria

import androidx.lifecycle.SavedStateHandle
import app.android.ext.getRequired
import app.livedata.SingleLiveEvent
import app.resources.ids6.StringRes
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.contract.messaging.quality.model.MessageError.QualityError
import de.bravivan.messaging.quality.domain.TrackBelteRiaDialogUseCase
import util.singleton.SharedInstance

class BelteRiaViewModel @AssistedInject constructor(
    trackBelteRiaDialog: TrackBelteRiaDialogUseCase,
    @Assisted savedStateHandle: SavedStateHandle
) : QualityViewModel() {

    val resultLiveData = SingleLiveEvent<SharedInstance>()
    private val qualityError: MessageError.QualityError

    /**
     * Property initializers and init blocks run in declaration order, so this block has to stay
     * above messageResId and message, which both read qualityError.
     */
    init {
        qualityError = savedStateHandle.getRequired<MessageError.QualityError>("ERROR_UI_OBJECT")
        // This runs once per view model instance, so a configuration change that keeps the view
        // model does not track again.
        trackBelteRiaDialog(qualityError)
    }

    /**
     * Each listed QualityError subtype picks its own string, and there is no else branch.
     */
    override val messageResId = when (qualityError) {
            is QualityError.MessageCapReachedDay -> StringRes.messageCapReachedDay
            is QualityError.InitialMessageContainsContactData -> StringRes.initialMessageContainsContactData
            is QualityError.MessageCapReachedHour -> StringRes.messageCapReachedHour
            is QualityError.NotEnoughWordsError -> StringRes.notEnoughWords
            is QualityError.InitialMessagePasteNotAllowed -> StringRes.initialMessagePasteNotAllowed
            is QualityError.BlockedFreeshot -> StringRes.blockedFreeshot
        }

    override val message = qualityError.message

    override fun dismiss() {
        // SharedInstance carries no data; it only signals that the dialog should close.
        resultLiveData.value = SharedInstance
    }
}
