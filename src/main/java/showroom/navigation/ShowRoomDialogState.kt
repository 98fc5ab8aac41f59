package showroom.navigation

/** What the show-room dialog's view model tells its navigator. */
sealed class ShowRoomDialogState {
    /** The user confirmed the dialog: it closes. */
    object Closed : ShowRoomDialogState()
}
