package showroom.di

/**
 * Implemented by the application: hands out the show-room dialog's component factory, which the
 * dialog uses to inject itself when it attaches.
 */
interface ShowRoomComponentProvider {
    /**
     * This returns the factory, not a component: each dialog builds its own component with
     * create(fragment).
     */
    fun showRoomComponentFactory(): ShowRoomDialogComponent.Factory
}
