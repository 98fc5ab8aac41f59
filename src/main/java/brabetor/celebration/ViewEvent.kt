/*
 * User and lifecycle actions the view reports to the view model.
 */
package brabetor.celebration

sealed class ViewEvent {
    data object ViewDialog : ViewEvent()
    data object OnCtaClicked : ViewEvent()
    data object OnCloseClicked : ViewEvent()
}
