package showroom.event

/**
 * One-shot events from the show room view model to its fragment; the fragment closes the screen
 * on any of them.
 */
sealed interface Events {
    /**
     * It carries no data; the fragment only needs to know that it should close.
     */
    data object ButtonClicked : Events
}
