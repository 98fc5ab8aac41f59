// Stands in for the view state of the Usercentrics consent SDK's banner UI (not served by the
// registry), under the package the app's copy of its dialog controller
// (app.alignment.ConsentDialogController) imports.
package viewstate

/** What the banner's views keep while the dialog is open; disposed when the dialog goes. */
interface ViewState {
    fun dispose()
}

/** The banner's view state: once disposed, it stays disposed. */
class ViewStateImpl : ViewState {

    @Volatile
    var isDisposed: Boolean = false
        private set

    override fun dispose() {
        isDisposed = true
    }
}
