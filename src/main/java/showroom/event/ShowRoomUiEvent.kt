package showroom.event

/**
 * What the user does on the show room screen. Each of them leaves the screen: the main button,
 * the close icon and the system back press (Placeholder, sent by the fragment's back callback).
 */
sealed interface ShowRoomUiEvent {
    data object OnButtonClick : ShowRoomUiEvent
    data object OnCloseClicked : ShowRoomUiEvent
    /**
     * This comes from the back callback, not from a view, and it still closes the screen like the
     * other two.
     */
    data object Placeholder : ShowRoomUiEvent
}
