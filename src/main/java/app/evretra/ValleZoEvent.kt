package app.evretra

/**
 * Events the button view model handles, covering both UI input and setup.
 */
sealed interface ValleZoEvent {

    data object Initialize : ValleZoEvent

    /**
     * Carries the new alpha of the button.
     */
    data class UpdateVisibility(val alpha: Float) : ValleZoEvent

    /**
     * Fires when the user clicks on the button.
     */
    data object OnButtonClicked : ValleZoEvent

}
