package app.dorderia

import androidx.lifecycle.ViewModel
import app.dorderia.state.DordeRiaState
import app.livedata.SingleLiveEvent
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin

/**
 * View model of the rating dialog: the translated texts of its title and buttons, the outcome of a
 * sent rating as a one-shot state, and the user's send or cancel for the layer origin the dialog
 * was opened from.
 */
abstract class DordeRiaDialogViewModelBase : ViewModel() {
    /**
     * The outcome of a sent rating, as Positive or Negative.
     */
    abstract val state: SingleLiveEvent<DordeRiaState>

    abstract val ratingTitle: String
    abstract val cancelLabel: String
    abstract val delayLabel: String
    abstract val sendLabel: String

    abstract fun onCancelRatingClicked(layerOrigin: DordeRiaLayerOrigin)

    /**
     * The rating is passed through unchanged; no range check happens at this level.
     */
    abstract fun onSendRatingClicked(layerOrigin: DordeRiaLayerOrigin, rating: Float)

    /** The dialog's title. */
    fun title(): String = ratingTitle

    /** The dialog's message: the one text the two buttons leave unused. */
    fun message(): String = delayLabel

    /** Label of the button that sends the rating. */
    fun confirmButtonText(): String = sendLabel

    /** Label of the button that cancels the rating. */
    fun cancelButtonText(): String = cancelLabel

    /**
     * Forwards to onSendRatingClicked with the same origin and rating. Subclasses decide the
     * outcome.
     */
    fun submitRating(layerOrigin: DordeRiaLayerOrigin, rating: Float) = onSendRatingClicked(layerOrigin, rating)

    fun cancelRating(layerOrigin: DordeRiaLayerOrigin) = onCancelRatingClicked(layerOrigin)
}
