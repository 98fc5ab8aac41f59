/*
 * Exposes the factory that builds show-room presenters for a paywall offer.
 */
package app.paywall.showroom

interface ShowRoomComponent {
    fun getFactory(): ShowRoomPresenter.Factory
}
