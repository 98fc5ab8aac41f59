package showroom

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the show room
 * component from the application graph.
 */
interface ShowRoomComponentProvider {
    /**
     * This differs from showroom.di.ShowRoomComponentProvider, which hands out the dialog's
     * factory instead of a component.
     */
    fun showRoomComponent(): app.paywall.showroom.ShowRoomComponent
}
